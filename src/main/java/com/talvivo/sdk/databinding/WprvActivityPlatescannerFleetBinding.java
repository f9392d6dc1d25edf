/*
 * Typed binding for the layout wprv_activity_platescanner_fleet, which exposes no child views;
 * WprvActivityPlatescannerFleetBindingImpl extends it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind with this layout
 * id, and the short forms add DataBindingUtil's default component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityPlatescannerFleetBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses build it; the field count says how many observable fields the
   * subclass watches.
   */
  protected WprvActivityPlatescannerFleetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WprvActivityPlatescannerFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the deprecated four-argument form with the default component; that form still
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_activity_platescanner_fleet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvActivityPlatescannerFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new root detached, with root only supplying layout parameters.
    return ViewDataBinding.<WprvActivityPlatescannerFleetBinding>inflateInternal(inflater, R.layout.wprv_activity_platescanner_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityPlatescannerFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_activity_platescanner_fleet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvActivityPlatescannerFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all, so the caller must attach the returned root itself.
    return ViewDataBinding.<WprvActivityPlatescannerFleetBinding>inflateInternal(inflater, R.layout.wprv_activity_platescanner_fleet, null, false, component);
  }

  public static WprvActivityPlatescannerFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvActivityPlatescannerFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds; the cast assumes the view
    // came from this layout.
    return (WprvActivityPlatescannerFleetBinding)bind(component, view, R.layout.wprv_activity_platescanner_fleet);
  }
}
