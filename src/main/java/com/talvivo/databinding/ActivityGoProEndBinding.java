/*
 * Declares the binding type for the go-pro end layout, exposing its close button and title text
 * view. Static factories either inflate activity_go_pro_end, with or without a parent, or bind to
 * an existing tree inflated from it. The shorter overloads add DataBindingUtil's default
 * component, and the deprecated ones reach the base class helpers with the fixed layout id.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityGoProEndBinding extends ViewDataBinding {
  @NonNull
  public final Button butClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in this order from the concrete subclass: button, then title.
   */
  protected ActivityGoProEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butClose,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butClose = butClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGoProEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_go_pro_end, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoProEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters. With attachToRoot true, the inflated layout also becomes one
    // of root's children.
    return ViewDataBinding.<ActivityGoProEndBinding>inflateInternal(inflater, R.layout.activity_go_pro_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoProEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_go_pro_end, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoProEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoProEndBinding>inflateInternal(inflater, R.layout.activity_go_pro_end, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_go_pro_end layout, since the lookup is tied to
   * that layout id.
   */
  public static ActivityGoProEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGoProEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id selects this class's subclass, so the cast holds.
    return (ActivityGoProEndBinding)bind(component, view, R.layout.activity_go_pro_end);
  }
}
