/*
 * Exposes the views of the damage additional-photo camera screen as final, typed fields and
 * provides the static entry points that create them. Each inflate or bind overload without a
 * component forwards to its partner with DataBindingUtil.getDefaultComponent(). The partner passes
 * R.layout.wprv_activity_damage_additional_photo to ViewDataBinding, which returns one of the
 * concrete subclasses, and that subclass fills the fields through the protected constructor. The
 * fields are assigned once there, so they can be read as soon as inflate or bind returns.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lukelorusso.verticalseekbar.VerticalSeekBar;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.CameraPreviewSurface;
import com.talvivo.sdk.internal.FocusRectView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

/**
 * Abstract so that each layout variant can map its own view slots; Impl and LandImpl both extend
 * it and share exactly this field set, so code written against this type works with either.
 */
public abstract class WprvActivityDamageAdditionalPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityDamageAdditionnalCalqueImg;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final View blackCover;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final VerticalSeekBar brightnessBar;

  /**
   * Declared only as View, so code that needs methods of a more specific class has to cast it.
   */
  @NonNull
  public final View brightnessBarContainer;

  @NonNull
  public final WPClickableImageView butBack;

  @NonNull
  public final WPClickableImageView butBrightnessMinus;

  @NonNull
  public final WPClickableImageView butBrightnessPlus;

  @NonNull
  public final Button butFinish;

  @NonNull
  public final WPClickableImageView butFlash;

  @NonNull
  public final WPClickableImageView butRetakePhoto;

  @NonNull
  public final WPClickableImageView butTakePhoto;

  @NonNull
  public final CameraPreviewSurface cameraPreview;

  /**
   * The layout's root view: both subclasses fill it from bindings[0], the slot mapBindings uses
   * for the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerFinish;

  @NonNull
  public final LinearLayout containerRetake;

  @NonNull
  public final FocusRectView focusView;

  @NonNull
  public final ImageView imgOther1;

  @NonNull
  public final ImageView imgOther2;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final FrameLayout otherImageContainer;

  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvIndexTotal;

  @NonNull
  public final TextView tvRetakePhoto;

  @NonNull
  public final TextView tvTagFinal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the order the subclasses list their casts. Adding, removing or reordering
   * a view means changing this signature and both super calls together, or a view is stored in the
   * wrong field or a cast fails.
   */
  protected WprvActivityDamageAdditionalPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityDamageAdditionnalCalqueImg, LinearLayout background,
      View blackCover, LinearLayout bottomBar, VerticalSeekBar brightnessBar,
      View brightnessBarContainer, WPClickableImageView butBack,
      WPClickableImageView butBrightnessMinus, WPClickableImageView butBrightnessPlus,
      Button butFinish, WPClickableImageView butFlash, WPClickableImageView butRetakePhoto,
      WPClickableImageView butTakePhoto, CameraPreviewSurface cameraPreview,
      ConstraintLayout container, FrameLayout containerFinish, LinearLayout containerRetake,
      FocusRectView focusView, ImageView imgOther1, ImageView imgOther2, ImageView imgResult,
      FrameLayout otherImageContainer, RelativeLayout photoContainer, FrameLayout topBar,
      TextView tvIndexTotal, TextView tvRetakePhoto, TextView tvTagFinal, TextView tvTitle) {
    // Both subclasses pass 0 as _localFieldCount, so the binding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDamageAdditionnalCalqueImg = activityDamageAdditionnalCalqueImg;
    this.background = background;
    this.blackCover = blackCover;
    this.bottomBar = bottomBar;
    this.brightnessBar = brightnessBar;
    this.brightnessBarContainer = brightnessBarContainer;
    this.butBack = butBack;
    this.butBrightnessMinus = butBrightnessMinus;
    this.butBrightnessPlus = butBrightnessPlus;
    this.butFinish = butFinish;
    this.butFlash = butFlash;
    this.butRetakePhoto = butRetakePhoto;
    this.butTakePhoto = butTakePhoto;
    this.cameraPreview = cameraPreview;
    this.container = container;
    this.containerFinish = containerFinish;
    this.containerRetake = containerRetake;
    this.focusView = focusView;
    this.imgOther1 = imgOther1;
    this.imgOther2 = imgOther2;
    this.imgResult = imgResult;
    this.otherImageContainer = otherImageContainer;
    this.photoContainer = photoContainer;
    this.topBar = topBar;
    this.tvIndexTotal = tvIndexTotal;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvTagFinal = tvTagFinal;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. When root is given it supplies layout params for the top
   * view, and attachToRoot true also adds the new tree to it.
   */
  @NonNull
  public static WprvActivityDamageAdditionalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityDamageAdditionalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for the new root; the cast
    // only narrows the declared generic result.
    return (WprvActivityDamageAdditionalPhotoBinding)ViewDataBinding.<WprvActivityDamageAdditionalPhotoBinding>inflateInternal(inflater, R.layout.wprv_activity_damage_additional_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself, for example
   * through setContentView(getRoot()).
   */
  @NonNull
  public static WprvActivityDamageAdditionalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityDamageAdditionalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached, with no parent layout params
    // applied.
    return (WprvActivityDamageAdditionalPhotoBinding)ViewDataBinding.<WprvActivityDamageAdditionalPhotoBinding>inflateInternal(inflater, R.layout.wprv_activity_damage_additional_photo, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated instead of creating one; view should be the root of this
   * layout, because the lookup is keyed by its layout id.
   */
  public static WprvActivityDamageAdditionalPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityDamageAdditionalPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WprvActivityDamageAdditionalPhotoBinding)bind(component, view, R.layout.wprv_activity_damage_additional_photo);
  }
}
