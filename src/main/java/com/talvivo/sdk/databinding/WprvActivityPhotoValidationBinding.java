/*
 * Typed view holder for the photo validation layout, reached through static inflate and bind
 * overloads that always use wprv_activity_photo_validation. A subclass resolves the views and
 * hands them to the protected constructor, which only stores them in final fields. Three fields
 * are child bindings of included layouts rather than views: the custom dialog, plus two photo
 * title index layouts, one horizontal and one vertical.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.VerticalTextView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

/**
 * Fields are public and final so activity code reads them directly. Portrait and landscape
 * variants of the next and previous buttons and of the final tag are separate fields, each
 * annotated non-null.
 */
public abstract class WprvActivityPhotoValidationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final WPClickableImageView butBack;

  @NonNull
  public final ImageView butComment;

  @NonNull
  public final WPClickableImageView butDelete;

  @NonNull
  public final WPClickableImageView butNext;

  @NonNull
  public final WPClickableImageView butNextLandscape;

  @NonNull
  public final WPClickableImageView butPrevious;

  @NonNull
  public final WPClickableImageView butPreviousLandscape;

  @NonNull
  public final WPClickableImageView butRetakePhoto;

  @NonNull
  public final WPClickableImageView butStartAnnotation;

  @NonNull
  public final WPClickableImageView butValidate;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerAnnotation;

  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final LinearLayout containerRetake;

  @NonNull
  public final LinearLayout containerValidate;

  @NonNull
  public final WprvViewCustomDialogBinding dialog;

  @NonNull
  public final NoteSurfaceView imageResult;

  @NonNull
  public final RelativeLayout photoContainer;

  /**
   * Child binding for an included layout, so its views are reached through this object rather than
   * as fields of this class.
   */
  @NonNull
  public final WprvViewPhotoTitleIndexBinding photoTitle;

  /**
   * A separate child binding for the vertical title layout. It has a different binding type from
   * photoTitle, so the two cannot be swapped.
   */
  @NonNull
  public final WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRetakePhoto;

  @NonNull
  public final TextView tvStartAnnotation;

  @NonNull
  public final TextView tvTagFinal;

  /**
   * Uses the SDK's VerticalTextView, unlike tvTagFinal, so code that needs that class's API can
   * call it without a cast.
   */
  @NonNull
  public final VerticalTextView tvTagFinalLandscape;

  @NonNull
  public final TextView tvValidate;

  /**
   * Each argument is assigned unchanged to the field of the same name. Callers must keep this
   * declared order, since many arguments share a type and a swapped pair would still compile.
   */
  protected WprvActivityPhotoValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomBar, LinearLayout bottomButtonsContainer,
      WPClickableImageView butBack, ImageView butComment, WPClickableImageView butDelete,
      WPClickableImageView butNext, WPClickableImageView butNextLandscape,
      WPClickableImageView butPrevious, WPClickableImageView butPreviousLandscape,
      WPClickableImageView butRetakePhoto, WPClickableImageView butStartAnnotation,
      WPClickableImageView butValidate, ConstraintLayout container, LinearLayout containerAnnotation,
      LinearLayout containerDelete, LinearLayout containerRetake, LinearLayout containerValidate,
      WprvViewCustomDialogBinding dialog, NoteSurfaceView imageResult, RelativeLayout photoContainer,
      WprvViewPhotoTitleIndexBinding photoTitle,
      WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical, FrameLayout topBar, TextView tvDelete,
      TextView tvRetakePhoto, TextView tvStartAnnotation, TextView tvTagFinal,
      VerticalTextView tvTagFinalLandscape, TextView tvValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.butBack = butBack;
    this.butComment = butComment;
    this.butDelete = butDelete;
    this.butNext = butNext;
    this.butNextLandscape = butNextLandscape;
    this.butPrevious = butPrevious;
    this.butPreviousLandscape = butPreviousLandscape;
    this.butRetakePhoto = butRetakePhoto;
    this.butStartAnnotation = butStartAnnotation;
    this.butValidate = butValidate;
    this.container = container;
    this.containerAnnotation = containerAnnotation;
    this.containerDelete = containerDelete;
    this.containerRetake = containerRetake;
    this.containerValidate = containerValidate;
    this.dialog = dialog;
    this.imageResult = imageResult;
    this.photoContainer = photoContainer;
    this.photoTitle = photoTitle;
    this.photoTitleVertical = photoTitleVertical;
    this.topBar = topBar;
    this.tvDelete = tvDelete;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvStartAnnotation = tvStartAnnotation;
    this.tvTagFinal = tvTagFinal;
    this.tvTagFinalLandscape = tvTagFinalLandscape;
    this.tvValidate = tvValidate;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static WprvActivityPhotoValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityPhotoValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil and returns the binding
    // created for it, typed by the explicit type argument.
    return ViewDataBinding.<WprvActivityPhotoValidationBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_validation, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, ready to be added to a container later.
   */
  @NonNull
  public static WprvActivityPhotoValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityPhotoValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvActivityPhotoValidationBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_validation, null, false, component);
  }

  /**
   * Builds the binding for a root view already inflated from this layout instead of inflating
   * again.
   */
  public static WprvActivityPhotoValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout matching this one, since the base bind is keyed by that
    // resource id.
    return (WprvActivityPhotoValidationBinding)bind(component, view, R.layout.wprv_activity_photo_validation);
  }
}
