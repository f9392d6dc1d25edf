/*
 * Gives typed access to the view_fleet_item_cell layout through four public final views: an arrow
 * image, a preview image, a subtitle and a title. A subclass constructor sets them once, in that
 * order. The inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and
 * those without a component argument fill in DataBindingUtil's default. The bind overloads wrap a
 * cell that is already inflated. Callers fill the cell by writing to these views directly.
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

public abstract class ViewFleetItemCellBinding extends ViewDataBinding {
  /**
   * Arrow image. It is the first view argument of the constructor.
   */
  @NonNull
  public final android.widget.ImageView imgArrow;

  /**
   * Preview image. It is the second view argument.
   */
  @NonNull
  public final android.widget.ImageView imgFleetItemPreview;

  /**
   * Subtitle text. It is the third view argument.
   */
  @NonNull
  public final android.widget.TextView tvSubtitle;

  /**
   * Title text. It is the fourth and last view argument.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ViewFleetItemCellBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgArrow, android.widget.ImageView imgFleetItemPreview, android.widget.TextView tvSubtitle, android.widget.TextView tvTitle) {
    // _localFieldCount is passed through unchanged and tells the base class how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned once here and never change afterwards, because they are final.
    this.imgArrow = imgArrow;
    this.imgFleetItemPreview = imgFleetItemPreview;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }


  @NonNull
  public static ViewFleetItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the cell is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_fleet_item_cell, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewFleetItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_fleet_item_cell and returns the binding typed as this class.
    return ViewDataBinding.<ViewFleetItemCellBinding>inflateInternal(inflater, R.layout.view_fleet_item_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFleetItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the cell's layout parameters are not resolved until it is
    // placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_fleet_item_cell, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewFleetItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the cell detached.
    return ViewDataBinding.<ViewFleetItemCellBinding>inflateInternal(inflater, R.layout.view_fleet_item_cell, null, false, component);
  }

  public static ViewFleetItemCellBinding bind(@NonNull View view) {
    // Wraps an existing cell view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewFleetItemCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the lookup for this layout id to this binding type.
    return (ViewFleetItemCellBinding)bind(component, view, R.layout.view_fleet_item_cell);
  }
}
