/*
 * Gives typed access to the wprv_view_mini_photo layout: a title TextView and photoContainer, a
 * nested WprvViewPhotoRawBinding. It declares no model variable. The inflate and bind overloads
 * resolve to ViewDataBinding with R.layout.wprv_view_mini_photo, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class WprvViewMiniPhotoBinding extends ViewDataBinding {
  /**
   * Holds a binding object rather than a view, so the nested layout's own views are reached
   * through it.
   */
  @NonNull
  public final WprvViewPhotoRawBinding photoContainer;

  @NonNull
  public final TextView title;

  /**
   * Both parts are handed in by a subclass that locates them, and they stay fixed afterwards.
   */
  protected WprvViewMiniPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WprvViewPhotoRawBinding photoContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoContainer = photoContainer;
    this.title = title;
  }

  @NonNull
  public static WprvViewMiniPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the inflated root to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewMiniPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewMiniPhotoBinding>inflateInternal(inflater, R.layout.wprv_view_mini_photo, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewMiniPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is neither attached nor given layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewMiniPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewMiniPhotoBinding>inflateInternal(inflater, R.layout.wprv_view_mini_photo, null, false, component);
  }

  @NonNull
  public static WprvViewMiniPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewMiniPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from R.layout.wprv_view_mini_photo; the result is cast to this
    // type.
    return (WprvViewMiniPhotoBinding)bind(component, view, R.layout.wprv_view_mini_photo);
  }
}
