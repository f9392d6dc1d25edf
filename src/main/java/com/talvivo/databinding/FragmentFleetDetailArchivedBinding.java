/*
 * Declares the typed binding for the archived fleet-detail layout and its factory methods. Every
 * inflate overload funnels into inflateInternal with this layout's id, and the overloads without a
 * component fill in DataBindingUtil's default one; bind wraps an already inflated view instead of
 * creating one. The concrete subclass supplies the RecyclerView through the protected constructor.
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

public abstract class FragmentFleetDetailArchivedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentFleetDetailArchivedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The local field count sizes the parent's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }


  @NonNull
  public static FragmentFleetDetailArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fleet_detail_archived, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFleetDetailArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from root.
    return ViewDataBinding.<FragmentFleetDetailArchivedBinding>inflateInternal(inflater, R.layout.fragment_fleet_detail_archived, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFleetDetailArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fleet_detail_archived, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFleetDetailArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentFleetDetailArchivedBinding>inflateInternal(inflater, R.layout.fragment_fleet_detail_archived, null, false, component);
  }

  public static FragmentFleetDetailArchivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFleetDetailArchivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another type makes it
    // throw ClassCastException.
    return (FragmentFleetDetailArchivedBinding)bind(component, view, R.layout.fragment_fleet_detail_archived);
  }
}
