/*
 * Holds typed references for the wprv_activity_photo_scan layout, with static factories to inflate
 * it or bind an existing view. Most fields are views. miniature and photoContainer are instead
 * bindings of two included layouts, so callers reach those layouts' views through them. The
 * factories take the same route as the other binding classes here: the default component is filled
 * in, then inflateInternal or bind is called with this layout's id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.views.WPClickableImageView;

/**
 * Concrete subclasses decide which slot feeds each field, and they also manage the two nested
 * bindings.
 */
public abstract class WprvActivityPhotoScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final WPClickableImageView butBack;

  @NonNull
  public final Button butFinish;

  @NonNull
  public final WPClickableImageView butFlash;

  @NonNull
  public final WPClickableImageView butTakePhoto;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding rather than a view: the included miniature layout, whose own fields give its
   * views.
   */
  @NonNull
  public final WprvLayoutInitialMiniatureBinding miniature;

  @NonNull
  public final LinearLayout orientationBlockNotification;

  @NonNull
  public final FrameLayout orientationOverlay;

  /**
   * Also a nested binding, for the included photo container layout. The name matches a view field
   * in the damage annotation binding, but here it is not a view.
   */
  @NonNull
  public final WprvViewPhotoScanPhotoContainerBinding photoContainer;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Argument order must match the subclass's casts. The two nested binding parameters receive
   * slots 3 and 2 in WprvActivityPhotoScanBindingImpl.
   */
  protected WprvActivityPhotoScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomBar, WPClickableImageView butBack, Button butFinish,
      WPClickableImageView butFlash, WPClickableImageView butTakePhoto, ConstraintLayout container,
      WprvLayoutInitialMiniatureBinding miniature, LinearLayout orientationBlockNotification,
      FrameLayout orientationOverlay, WprvViewPhotoScanPhotoContainerBinding photoContainer,
      FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butBack = butBack;
    this.butFinish = butFinish;
    this.butFlash = butFlash;
    this.butTakePhoto = butTakePhoto;
    this.container = container;
    this.miniature = miniature;
    this.orientationBlockNotification = orientationBlockNotification;
    this.orientationOverlay = orientationOverlay;
    this.photoContainer = photoContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static WprvActivityPhotoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<WprvActivityPhotoScanBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_scan, null, false, component);
  }

  @NonNull
  public static WprvActivityPhotoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the given root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root.
    return ViewDataBinding.<WprvActivityPhotoScanBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_scan, root, attachToRoot, component);
  }

  /**
   * view must be the root of a wprv_activity_photo_scan tree.
   */
  public static WprvActivityPhotoScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the general ViewDataBinding that the base bind returns.
    return (WprvActivityPhotoScanBinding)bind(component, view, R.layout.wprv_activity_photo_scan);
  }
}
