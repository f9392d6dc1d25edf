/*
 * Gives typed, final references to the compared container, the notification row and the
 * see-initial-photo text of the wprv_view_unsignaled_photo_veil layout, plus static factories that
 * inflate that layout or bind an existing view. Overloads without a component argument use
 * DataBindingUtil's default component and forward to their deprecated counterparts. Those
 * counterparts pass the layout id to ViewDataBinding.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewUnsignaledPhotoVeilBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout comparedContainer;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final TextView tvSeeInitialPhoto;

  /**
   * A subclass resolves the three views and passes them in; the count sets how many observable
   * fields ViewDataBinding tracks.
   */
  protected WprvViewUnsignaledPhotoVeilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout comparedContainer, LinearLayout notification,
      TextView tvSeeInitialPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comparedContainer = comparedContainer;
    this.notification = notification;
    this.tvSeeInitialPhoto = tvSeeInitialPhoto;
  }

  @NonNull
  public static WprvViewUnsignaledPhotoVeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // veil is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvViewUnsignaledPhotoVeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewUnsignaledPhotoVeilBinding>inflateInternal(inflater, R.layout.wprv_view_unsignaled_photo_veil, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewUnsignaledPhotoVeilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvViewUnsignaledPhotoVeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<WprvViewUnsignaledPhotoVeilBinding>inflateInternal(inflater, R.layout.wprv_view_unsignaled_photo_veil, null, false, component);
  }

  @NonNull
  public static WprvViewUnsignaledPhotoVeilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvViewUnsignaledPhotoVeilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this veil layout, and the cast assumes ViewDataBinding returns
    // the binding for this layout id.
    return (WprvViewUnsignaledPhotoVeilBinding)bind(component, view, R.layout.wprv_view_unsignaled_photo_veil);
  }
}
