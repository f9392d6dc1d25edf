/*
 * Binds the fragment_signup_proovcode_step1 layout and exposes five views as final fields. These
 * are a loading indicator (avi), two TextEditWithErrorView inputs (email and password), a continue
 * button and a toolbar. The static inflate overloads create the tree, and bind wraps an existing
 * root. Forms without a component fill in DataBindingUtil's default one and delegate to the
 * deprecated forms, which pass the layout id to ViewDataBinding.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import com.talvivo.view.TextEditWithErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentSignupProovcodeStep1Binding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextEditWithErrorView email;

  @NonNull
  public final Button fragmentSignupBtnContinue;

  @NonNull
  public final TextEditWithErrorView password;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The concrete subclass passes these views in alphabetical id order (avi, email, button,
   * password, toolbar), matching its slot numbering. The fields are final once set.
   */
  protected FragmentSignupProovcodeStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      TextEditWithErrorView email,
      Button fragmentSignupBtnContinue,
      TextEditWithErrorView password,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.email = email;
    this.fragmentSignupBtnContinue = fragmentSignupBtnContinue;
    this.password = password;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSignupProovcodeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProovcodeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentSignupProovcodeStep1Binding>inflateInternal(inflater, R.layout.fragment_signup_proovcode_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupProovcodeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProovcodeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentSignupProovcodeStep1Binding>inflateInternal(inflater, R.layout.fragment_signup_proovcode_step1, null, false, component);
  }

  public static FragmentSignupProovcodeStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignupProovcodeStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root of this layout; the cast narrows the general binding to this
    // class.
    return (FragmentSignupProovcodeStep1Binding)bind(component, view, R.layout.fragment_signup_proovcode_step1);
  }
}
