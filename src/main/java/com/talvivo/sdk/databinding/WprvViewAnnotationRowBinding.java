/*
 * Entry points for the wprv_view_annotation_row layout, exposing its three TextViews as final
 * fields. The constructor receives the views already resolved from the view tree by the Impl
 * subclass and only stores them. All inflate and bind overloads end in a ViewDataBinding call
 * keyed by R.layout.wprv_view_annotation_row. The shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewAnnotationRowBinding extends ViewDataBinding {
  /**
   * The view with id tv_index; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  protected WprvViewAnnotationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex,
      TextView tvNote,
      TextView tvTitle) {
    // The TextViews arrive in the same order as mapped slots 1 to 3 in the Impl subclass, so
    // swapping parameters would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WprvViewAnnotationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_annotation_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewAnnotationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewAnnotationRowBinding>inflateInternal(inflater, R.layout.wprv_view_annotation_row, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewAnnotationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_annotation_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewAnnotationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached.
    return ViewDataBinding.<WprvViewAnnotationRowBinding>inflateInternal(inflater, R.layout.wprv_view_annotation_row, null, false, component);
  }

  public static WprvViewAnnotationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewAnnotationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of wprv_view_annotation_row, because the cast depends on that.
    return (WprvViewAnnotationRowBinding)bind(component, view, R.layout.wprv_view_annotation_row);
  }
}
