/*
 * Entry points for the wprv_view_annotation_container layout, whose binding exposes no child
 * views. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.wprv_view_annotation_container. The shorter overloads only add DataBindingUtil's
 * default component, which is null unless one was set.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewAnnotationContainerBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 0.
   */
  protected WprvViewAnnotationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WprvViewAnnotationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_annotation_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewAnnotationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<WprvViewAnnotationContainerBinding>inflateInternal(inflater, R.layout.wprv_view_annotation_container, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewAnnotationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_annotation_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewAnnotationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, with no parent layout params.
    return ViewDataBinding.<WprvViewAnnotationContainerBinding>inflateInternal(inflater, R.layout.wprv_view_annotation_container, null, false, component);
  }

  public static WprvViewAnnotationContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewAnnotationContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on the binding made for
    // that layout id.
    return (WprvViewAnnotationContainerBinding)bind(component, view, R.layout.wprv_view_annotation_container);
  }
}
