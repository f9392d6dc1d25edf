/*
 * Declares the binding type for the go-pro layout, exposing a loading indicator and a FrameLayout
 * container found in that layout. Static factories either inflate activity_go_pro or bind to an
 * existing tree inflated from it. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the ones that take one, which call the base class helpers with
 * the fixed layout id.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityGoProBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final FrameLayout container;

  /**
   * The concrete subclass passes views in this exact order: indicator first, then container.
   */
  protected ActivityGoProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.container = container;
  }

  @NonNull
  public static ActivityGoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_go_pro, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGoProBinding>inflateInternal(inflater, R.layout.activity_go_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoProBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_go_pro, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoProBinding>inflateInternal(inflater, R.layout.activity_go_pro, null, false, component);
  }

  /**
   * view must be the root of an activity_go_pro layout, since the lookup uses that fixed layout
   * id.
   */
  public static ActivityGoProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGoProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because that layout id maps to this class's concrete subclass.
    return (ActivityGoProBinding)bind(component, view, R.layout.activity_go_pro);
  }
}
