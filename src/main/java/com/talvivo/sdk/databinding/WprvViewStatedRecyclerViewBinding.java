/*
 * Gives typed, final references to the progress bar, recycler list, swipe-refresh container and
 * empty-state text of the wprv_view_stated_recycler_view layout, along with static factories that
 * either inflate that layout or bind a view that is already inflated. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to the matching
 * deprecated overload. That overload passes the layout id to ViewDataBinding to create the
 * binding. The views are assigned once in the constructor, so callers reach them directly instead
 * of searching the view tree.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivo.sdk.R;

public abstract class WprvViewStatedRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Subclasses locate the four views and pass them in here; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected WprvViewStatedRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static WprvViewStatedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvViewStatedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewStatedRecyclerViewBinding>inflateInternal(inflater, R.layout.wprv_view_stated_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewStatedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvViewStatedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters until something adds it
    // to a parent.
    return ViewDataBinding.<WprvViewStatedRecyclerViewBinding>inflateInternal(inflater, R.layout.wprv_view_stated_recycler_view, null, false, component);
  }

  @NonNull
  public static WprvViewStatedRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvViewStatedRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes ViewDataBinding returns the
    // binding registered for this layout id.
    return (WprvViewStatedRecyclerViewBinding)bind(component, view, R.layout.wprv_view_stated_recycler_view);
  }
}
