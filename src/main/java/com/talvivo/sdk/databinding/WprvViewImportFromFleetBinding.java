/*
 * Wraps the import-from-fleet layout, exposing its Button butImportFleet and its LinearLayout
 * container as public final fields set in the constructor. The static inflate overloads all
 * resolve to inflateInternal with this layout's id, adding the default component. The short forms
 * also pass a null parent with attachToRoot false. bind instead attaches a binding to an already
 * inflated view of this layout.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewImportFromFleetBinding extends ViewDataBinding {
  @NonNull
  public final Button butImportFleet;

  @NonNull
  public final LinearLayout container;

  /**
   * The views arrive button first and container second, matching the slots 1 and 2 that the Impl
   * fills.
   */
  protected WprvViewImportFromFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butImportFleet,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butImportFleet = butImportFleet;
    this.container = container;
  }

  @NonNull
  public static WprvViewImportFromFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_import_from_fleet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewImportFromFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate paths end here or in the parentless twin below, so a change of layout id
    // must be made in both calls and in bind.
    return ViewDataBinding.<WprvViewImportFromFleetBinding>inflateInternal(inflater, R.layout.wprv_view_import_from_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewImportFromFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_import_from_fleet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewImportFromFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewImportFromFleetBinding>inflateInternal(inflater, R.layout.wprv_view_import_from_fleet, null, false, component);
  }

  /**
   * Without a component argument, the default one held by DataBindingUtil is used.
   */
  public static WprvViewImportFromFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewImportFromFleetBinding bind(@NonNull View view, @Nullable Object component) {
    return (WprvViewImportFromFleetBinding)bind(component, view, R.layout.wprv_view_import_from_fleet);
  }
}
