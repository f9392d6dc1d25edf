/*
 * Wraps the view_upload_items layout and keeps a ProgressBar and four TextViews for the date,
 * percent, step and title. All inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout's id. The overloads with no component use DataBindingUtil.getDefaultComponent(). The bind
 * overloads wrap a view inflated earlier. ViewUploadItemsBindingImpl finds the five views and
 * hands them to the protected constructor in that order.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewUploadItemsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the order in which ViewUploadItemsBindingImpl passes its slots 1
   * to 5. Otherwise the TextView fields would point at the wrong views.
   */
  protected ViewUploadItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView tvDate,
      TextView tvPercent,
      TextView tvStep,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewUploadItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_upload_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewUploadItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ViewUploadItemsBinding>inflateInternal(inflater, R.layout.view_upload_items, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUploadItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_upload_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewUploadItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewUploadItemsBinding>inflateInternal(inflater, R.layout.view_upload_items, null, false, component);
  }

  public static ViewUploadItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewUploadItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from view_upload_items.
    return (ViewUploadItemsBinding)bind(component, view, R.layout.view_upload_items);
  }
}
