/*
 * Declares the view fields of the wprv_view_photo_scan_photo_container layout. They are a camera
 * preview surface with a focus rectangle and overlay image, a brightness SeekBar with minus and
 * plus buttons in their container, plain and landscape action-toast and retake texts, and two
 * nested title bindings, one plain and one vertical. Static factories inflate or bind the layout.
 * Every inflate path ends in ViewDataBinding.inflateInternal with this layout's id, bind goes
 * through the parent's bind, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.CameraPreviewSurface;
import com.talvivo.sdk.internal.FocusRectView;
import com.talvivo.sdk.internal.VerticalTextView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

@SuppressWarnings("unchecked")
public abstract class WprvViewPhotoScanPhotoContainerBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar brightnessBar;

  @NonNull
  public final LinearLayout brightnessBarContainer;

  @NonNull
  public final WPClickableImageView butBrightnessMinus;

  @NonNull
  public final WPClickableImageView butBrightnessPlus;

  @NonNull
  public final CameraPreviewSurface cameraPreview;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FocusRectView focusView;

  @NonNull
  public final ImageView imgOverlay;

  /**
   * Nested binding for an included title layout; it is a ViewDataBinding of its own, not a View.
   */
  @NonNull
  public final WprvViewPhotoTitleIndexBinding photoTitle;

  /**
   * Vertical counterpart of photoTitle, with its own binding type.
   */
  @NonNull
  public final WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical;

  @NonNull
  public final TextView tvActionToast;

  /**
   * The landscape copies use VerticalTextView rather than TextView.
   */
  @NonNull
  public final VerticalTextView tvActionToastLandscape;

  @NonNull
  public final TextView tvRetakePhoto;

  @NonNull
  public final VerticalTextView tvRetakePhotoLandscape;

  /**
   * Parameters are in alphabetical order of field name, and the concrete subclass must pass each
   * view in that same order; neighbours such as tvActionToast and tvRetakePhoto share a type, so
   * the compiler would not catch a swap.
   */
  protected WprvViewPhotoScanPhotoContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar brightnessBar, LinearLayout brightnessBarContainer,
      WPClickableImageView butBrightnessMinus, WPClickableImageView butBrightnessPlus,
      CameraPreviewSurface cameraPreview, RelativeLayout container, FocusRectView focusView,
      ImageView imgOverlay, WprvViewPhotoTitleIndexBinding photoTitle,
      WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical, TextView tvActionToast,
      VerticalTextView tvActionToastLandscape, TextView tvRetakePhoto,
      VerticalTextView tvRetakePhotoLandscape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessBar = brightnessBar;
    this.brightnessBarContainer = brightnessBarContainer;
    this.butBrightnessMinus = butBrightnessMinus;
    this.butBrightnessPlus = butBrightnessPlus;
    this.cameraPreview = cameraPreview;
    this.container = container;
    this.focusView = focusView;
    this.imgOverlay = imgOverlay;
    this.photoTitle = photoTitle;
    this.photoTitleVertical = photoTitleVertical;
    this.tvActionToast = tvActionToast;
    this.tvActionToastLandscape = tvActionToastLandscape;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvRetakePhotoLandscape = tvRetakePhotoLandscape;
  }

  @NonNull
  public static WprvViewPhotoScanPhotoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root supplies only
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewPhotoScanPhotoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewPhotoScanPhotoContainerBinding>inflateInternal(inflater, R.layout.wprv_view_photo_scan_photo_container, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewPhotoScanPhotoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewPhotoScanPhotoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<WprvViewPhotoScanPhotoContainerBinding>inflateInternal(inflater, R.layout.wprv_view_photo_scan_photo_container, null, false, component);
  }

  public static WprvViewPhotoScanPhotoContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvViewPhotoScanPhotoContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout; the layout id passed selects which binding type is
    // built.
    return (WprvViewPhotoScanPhotoContainerBinding)bind(component, view, R.layout.wprv_view_photo_scan_photo_container);
  }
}
