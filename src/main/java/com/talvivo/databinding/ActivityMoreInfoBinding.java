/*
 * Abstract binding for the more-info layout. It declares no view fields, so it serves only as a
 * typed handle that the runtime returns. The inflate overloads without a component pass the
 * default from DataBindingUtil to the deprecated overloads, which hand R.layout.activity_more_info
 * to the runtime; bind wraps a tree that already exists. The concrete subclass is what the runtime
 * actually constructs.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityMoreInfoBinding extends ViewDataBinding {
  /**
   * No views are passed in, so the constructor only forwards to the base class.
   */
  protected ActivityMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters, and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_more_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this class; the runtime returns the concrete binding for the fixed
    // layout.
    return ViewDataBinding.<ActivityMoreInfoBinding>inflateInternal(inflater, R.layout.activity_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with no parent and attachToRoot false via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_more_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreInfoBinding>inflateInternal(inflater, R.layout.activity_more_info, null, false, component);
  }

  public static ActivityMoreInfoBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result, so the view must come from activity_more_info.
    return (ActivityMoreInfoBinding)bind(component, view, R.layout.activity_more_info);
  }
}
