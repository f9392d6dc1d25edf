/*
 * Gives typed access to the view_cell_empty_label layout, whose only exposed view is the TextView
 * tvLabel, set once by the implementing constructor. The static inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and the ones without a component argument
 * use DataBindingUtil's default. bind wraps a view that already exists. Callers write the label
 * text through tvLabel, since the layout binds no variables.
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

public abstract class ViewCellEmptyLabelBinding extends ViewDataBinding {
  /**
   * The label view. ViewCellEmptyLabelBindingImpl fills it from mapped slot 1.
   */
  @NonNull
  public final android.widget.TextView tvLabel;

  protected ViewCellEmptyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLabel) {
    // ViewCellEmptyLabelBindingImpl passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }


  @NonNull
  public static ViewCellEmptyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the label view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cell_empty_label, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCellEmptyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_cell_empty_label and returns its binding as this type.
    return ViewDataBinding.<ViewCellEmptyLabelBinding>inflateInternal(inflater, R.layout.view_cell_empty_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCellEmptyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters wait until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cell_empty_label, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCellEmptyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated view detached.
    return ViewDataBinding.<ViewCellEmptyLabelBinding>inflateInternal(inflater, R.layout.view_cell_empty_label, null, false, component);
  }

  public static ViewCellEmptyLabelBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCellEmptyLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the lookup for this layout id to this binding type.
    return (ViewCellEmptyLabelBinding)bind(component, view, R.layout.view_cell_empty_label);
  }
}
