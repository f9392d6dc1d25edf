/*
 * Gives typed access to the views of the report_list_fragment2 layout and creates bindings for it.
 * The constructor passes the component, root and watched-field count to ViewDataBinding, then
 * stores nine references; one of them is the binding of an included offline layout. The static
 * inflate and bind methods all end in ViewDataBinding's inflateInternal or bind with this layout
 * id. They fill in DataBindingUtil's default component when the caller gives none and cast the
 * result to this type.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivo.R;

public abstract class ReportListFragment2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout noReport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reportListImg;

  @NonNull
  public final TextView reportListSubTitle;

  @NonNull
  public final TextView reportListTitle;

  @NonNull
  public final FrameLayout searchNoResult;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the included offline layout rather than a plain view, so that layout's own views
   * are reached through this object.
   */
  @NonNull
  public final OfflineBinding viewOffline;

  /**
   * Protected, so only a subclass that has already located every view can build the binding; each
   * argument must be the view of the matching id in the layout.
   */
  protected ReportListFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout noReport, ProgressBar progressBar, RecyclerView recyclerView, ImageView reportListImg,
      TextView reportListSubTitle, TextView reportListTitle, FrameLayout searchNoResult,
      SwipeRefreshLayout swipeRefreshLayout, OfflineBinding viewOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noReport = noReport;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reportListImg = reportListImg;
    this.reportListSubTitle = reportListSubTitle;
    this.reportListTitle = reportListTitle;
    this.searchNoResult = searchNoResult;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewOffline = viewOffline;
  }

  @NonNull
  public static ReportListFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. As with LayoutInflater,
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportListFragment2Binding>inflateInternal(inflater, R.layout.report_list_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static ReportListFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ReportListFragment2Binding>inflateInternal(inflater, R.layout.report_list_fragment2, null, false, component);
  }

  public static ReportListFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a report_list_fragment2 layout, since bind looks
    // up the binding class by this layout id.
    return (ReportListFragment2Binding)bind(component, view, R.layout.report_list_fragment2);
  }
}
