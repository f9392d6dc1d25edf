/*
 * Declares the typed binding for the pending fleet-detail layout, exposing its RecyclerView and
 * the static ways to obtain an instance. inflate overloads that take a parent pass it and
 * attachToRoot through to inflateInternal, those without one inflate detached; overloads lacking a
 * component use DataBindingUtil's default. bind attaches a binding to a view that already exists.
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

public abstract class FragmentFleetDetailPendingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentFleetDetailPendingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The count passed up fixes how many observable fields the parent can watch; the concrete
    // class passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }


  @NonNull
  public static FragmentFleetDetailPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fleet_detail_pending, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFleetDetailPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen in one call keyed by this layout's id.
    return ViewDataBinding.<FragmentFleetDetailPendingBinding>inflateInternal(inflater, R.layout.fragment_fleet_detail_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFleetDetailPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fleet_detail_pending, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFleetDetailPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a view with no parent, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentFleetDetailPendingBinding>inflateInternal(inflater, R.layout.fragment_fleet_detail_pending, null, false, component);
  }

  public static FragmentFleetDetailPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFleetDetailPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view belongs to another layout's
    // type.
    return (FragmentFleetDetailPendingBinding)bind(component, view, R.layout.fragment_fleet_detail_pending);
  }
}
