/*
 * Binding for the activity_proov_code layout, exposing its root FrameLayout as container. Each
 * inflate overload inflates the layout, and each bind overload attaches to a view that already
 * exists. Both paths hand the layout id to ViewDataBinding, which creates the concrete subclass.
 * Overloads without a component argument fill in DataBindingUtil's default component.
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

public abstract class ActivityProovCodeBinding extends ViewDataBinding {
  /**
   * Root FrameLayout of the layout, assigned once by the constructor and final afterwards.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Called only by subclasses, which pass in the view they already located, so no lookup happens
   * here.
   */
  protected ActivityProovCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }


  @NonNull
  public static ActivityProovCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_proov_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProovCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view comes back
    // unattached; with true, it is added to root.
    return ViewDataBinding.<ActivityProovCodeBinding>inflateInternal(inflater, R.layout.activity_proov_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProovCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_proov_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProovCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root carries no layout params from a container until one
    // adds it.
    return ViewDataBinding.<ActivityProovCodeBinding>inflateInternal(inflater, R.layout.activity_proov_code, null, false, component);
  }

  public static ActivityProovCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProovCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the cast holds only when view came from
    // activity_proov_code.
    return (ActivityProovCodeBinding)bind(component, view, R.layout.activity_proov_code);
  }
}
