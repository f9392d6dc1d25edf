/*
 * Gives typed access to a ProgressBar, a RecyclerView, a SwipeRefreshLayout and the TextView
 * tvEmpty, plus a bindable ItemListViewHolder slot. The inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.wprv_view_loadable_recycler_view. They use
 * DataBindingUtil.getDefaultComponent() when no component is given. Which views are visible and
 * what the list holds is decided by a subclass's setVm, such as
 * WprvViewLoadableRecyclerViewBindingImpl.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.ItemListViewHolder;

public abstract class WprvViewLoadableRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The model is an ItemListViewHolder, read back by getVm and assigned by a subclass's setVm.
   */
  @Bindable
  protected ItemListViewHolder mVm;

  /**
   * The subclass locates the four views and hands them in; they stay fixed for the binding's life.
   */
  protected WprvViewLoadableRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVm(@Nullable ItemListViewHolder vm);

  @Nullable
  public ItemListViewHolder getVm() {
    return mVm;
  }

  @NonNull
  public static WprvViewLoadableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewLoadableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewLoadableRecyclerViewBinding>inflateInternal(inflater, R.layout.wprv_view_loadable_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewLoadableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view is neither attached nor given layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewLoadableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewLoadableRecyclerViewBinding>inflateInternal(inflater, R.layout.wprv_view_loadable_recycler_view, null, false, component);
  }

  @NonNull
  public static WprvViewLoadableRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewLoadableRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view tree inflated from R.layout.wprv_view_loadable_recycler_view and casts the
    // result to this type.
    return (WprvViewLoadableRecyclerViewBinding)bind(component, view, R.layout.wprv_view_loadable_recycler_view);
  }
}
