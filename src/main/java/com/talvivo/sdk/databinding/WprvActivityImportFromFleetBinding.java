/*
 * Typed handle for the import-from-fleet screen layout. It exposes the included search bar binding
 * and the toolbar as fields, and holds an ItemListViewHolder view model that a subclass sets
 * through setVm. Every static inflate and bind method resolves to
 * R.layout.wprv_activity_import_from_fleet and returns an instance of this type. The overloads
 * differ only in whether a parent, an attach flag or an explicit binding component is supplied.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.ItemListViewHolder;

public abstract class WprvActivityImportFromFleetBinding extends ViewDataBinding {
  @NonNull
  public final WprvSearchEditTextBinding search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last view model given to setVm, which getVm returns; it is null before any call and after
   * setVm(null).
   */
  @Bindable
  protected ItemListViewHolder mVm;

  protected WprvActivityImportFromFleetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WprvSearchEditTextBinding search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this by registering the model for change events, storing it in mVm and
   * scheduling a rebind.
   */
  public abstract void setVm(@Nullable ItemListViewHolder vm);

  @Nullable
  public ItemListViewHolder getVm() {
    return mVm;
  }

  @NonNull
  public static WprvActivityImportFromFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
    // supplies layout parameters and the caller must attach the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityImportFromFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvActivityImportFromFleetBinding>inflateInternal(inflater, R.layout.wprv_activity_import_from_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityImportFromFleetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityImportFromFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvActivityImportFromFleetBinding>inflateInternal(inflater, R.layout.wprv_activity_import_from_fleet, null, false, component);
  }

  /**
   * Wraps a view already inflated from wprv_activity_import_from_fleet instead of inflating a new
   * one.
   */
  public static WprvActivityImportFromFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityImportFromFleetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WprvActivityImportFromFleetBinding)bind(component, view, R.layout.wprv_activity_import_from_fleet);
  }
}
