/*
 * Wraps the view_reload_report_items layout and keeps its three views with ids: a LinearLayout, an
 * ImageView and a TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated.
 * ViewReloadReportItemsBindingImpl does the view lookup and passes the found views to the
 * protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ViewReloadReportItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout butAction;

  @NonNull
  public final ImageView icReload;

  @NonNull
  public final TextView txtReload;

  /**
   * The views arrive already found, so this constructor does no lookup. The fields are final and
   * point at the same views for the whole life of the binding.
   */
  protected ViewReloadReportItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout butAction, ImageView icReload, TextView txtReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAction = butAction;
    this.icReload = icReload;
    this.txtReload = txtReload;
  }

  @NonNull
  public static ViewReloadReportItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form below, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_reload_report_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewReloadReportItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only provides layout params unless attachToRoot is true. In that case the inflated view
    // is also added to root.
    return ViewDataBinding.<ViewReloadReportItemsBinding>inflateInternal(inflater, R.layout.view_reload_report_items, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReloadReportItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_reload_report_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewReloadReportItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned root view has no parent. Any layout params it
    // gets from a parent are therefore not applied.
    return ViewDataBinding.<ViewReloadReportItemsBinding>inflateInternal(inflater, R.layout.view_reload_report_items, null, false, component);
  }

  public static ViewReloadReportItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewReloadReportItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_reload_report_items.
    return (ViewReloadReportItemsBinding)bind(component, view, R.layout.view_reload_report_items);
  }
}
