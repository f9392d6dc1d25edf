/*
 * Typed handle for the view_new_report_cell layout that exposes its butGoToReports Button so
 * callers can attach a click handler. The inflate overloads create the tree, either under a parent
 * or detached, and the bind overloads wrap an existing tree. All of them resolve through
 * ViewDataBinding helpers keyed by R.layout.view_new_report_cell, with
 * DataBindingUtil.getDefaultComponent() used when no component is given. The subclass supplies the
 * button from its mapped view array.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewNewReportCellBinding extends ViewDataBinding {
  /**
   * This is final and assigned once in the constructor, so a listener set on it stays on the same
   * Button.
   */
  @NonNull
  public final Button butGoToReports;

  /**
   * The Impl subclass passes the Button from slot 1 of its mapped array.
   */
  protected ViewNewReportCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butGoToReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butGoToReports = butGoToReports;
  }

  @NonNull
  public static ViewNewReportCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added, and the caller's parent and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_new_report_cell, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewNewReportCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the point where the report cell layout id is used for parented inflation.
    return ViewDataBinding.<ViewNewReportCellBinding>inflateInternal(inflater, R.layout.view_new_report_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewReportCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The cell is inflated detached, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_new_report_cell, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewNewReportCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no attachment and no LayoutParams from a container.
    return ViewDataBinding.<ViewNewReportCellBinding>inflateInternal(inflater, R.layout.view_new_report_cell, null, false, component);
  }

  public static ViewNewReportCellBinding bind(@NonNull View view) {
    // Wraps a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewNewReportCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.view_new_report_cell is this type.
    return (ViewNewReportCellBinding)bind(component, view, R.layout.view_new_report_cell);
  }
}
