/*
 * Binding for the activity_add_teammate layout, giving typed access to its loading indicator,
 * validate button and email field. All inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout, taking DataBindingUtil's default component
 * when none is passed. bind attaches to a view already inflated from the layout.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.talvivo.view.TextEditWithErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityAddTeammateBinding extends ViewDataBinding {
  /**
   * These are final references filled by the subclass constructor. Each view's type must match
   * what the layout declares under its id.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button butValidate;

  @NonNull
  public final TextEditWithErrorView email;

  protected ActivityAddTeammateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      Button butValidate,
      TextEditWithErrorView email) {
    // Passes the root and the count of observed local fields up to ViewDataBinding before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.butValidate = butValidate;
    this.email = email;
  }

  @NonNull
  public static ActivityAddTeammateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_teammate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddTeammateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTeammateBinding>inflateInternal(inflater, R.layout.activity_add_teammate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTeammateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_teammate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddTeammateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddTeammateBinding>inflateInternal(inflater, R.layout.activity_add_teammate, null, false, component);
  }

  public static ActivityAddTeammateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddTeammateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTeammateBinding)bind(component, view, R.layout.activity_add_teammate);
  }
}
