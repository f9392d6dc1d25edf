/*
 * Wraps the view_template_cell layout and keeps its title TextView and description TextView. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id. The overloads
 * with no component use DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that
 * was inflated earlier. ViewTemplateCellBindingImpl finds the views and passes them in through the
 * protected constructor.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewTemplateCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Receives views that are already found. The final fields point at the same views for the whole
   * binding.
   */
  protected ViewTemplateCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ViewTemplateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_template_cell, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTemplateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gives layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ViewTemplateCellBinding>inflateInternal(inflater, R.layout.view_template_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTemplateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_template_cell, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTemplateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so no layout params from a parent
    // are applied.
    return ViewDataBinding.<ViewTemplateCellBinding>inflateInternal(inflater, R.layout.view_template_cell, null, false, component);
  }

  public static ViewTemplateCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewTemplateCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_template_cell.
    return (ViewTemplateCellBinding)bind(component, view, R.layout.view_template_cell);
  }
}
