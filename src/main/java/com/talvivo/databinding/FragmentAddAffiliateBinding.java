/*
 * Gives typed access to the four id-bearing views of the fragment_add_affiliate layout: a loading
 * indicator, a validate button, a code entry view and a toolbar. The static inflate overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to inflateInternal. bind forwards the same way to the
 * superclass bind. The protected constructor stores the views its subclass has pulled out of the
 * view tree, so every field is set once and never changes.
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

public abstract class FragmentAddAffiliateBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button butValidate;

  @NonNull
  public final TextEditWithErrorView code;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in the order the subclass casts its binding slots, 1 through 4. Adding a view
   * to the layout means adding a parameter and field here and a matching cast in the subclass.
   */
  protected FragmentAddAffiliateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      Button butValidate,
      TextEditWithErrorView code,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.butValidate = butValidate;
    this.code = code;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_affiliate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAffiliateBinding>inflateInternal(inflater, R.layout.fragment_add_affiliate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent and without attaching, so the
    // caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_affiliate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAffiliateBinding>inflateInternal(inflater, R.layout.fragment_add_affiliate, null, false, component);
  }

  public static FragmentAddAffiliateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddAffiliateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAffiliateBinding)bind(component, view, R.layout.fragment_add_affiliate);
  }
}
