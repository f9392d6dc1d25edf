/*
 * Declares the typed view holder for the photo validation and damage layout. Each public final
 * field keeps one view from the inflated hierarchy, or the binding of the included custom dialog
 * layout, so callers reach views without findViewById. The abstract class only stores references.
 * A concrete subclass looks the views up and passes them to the protected constructor. Callers get
 * an instance in one of two ways: a static inflate overload inflates a fresh hierarchy, or bind
 * wraps an already inflated root. Both go through the AndroidX ViewDataBinding machinery with the
 * layout resource fixed to wprv_activity_photo_validation_and_damage.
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

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

/**
 * Subclasses must supply every view listed below, and the fields are final, so the references stay
 * tied to the views of a single inflation for the binding's whole lifetime.
 */
public abstract class WprvActivityPhotoValidationAndDamageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final WPClickableImageView butBack;

  @NonNull
  public final ImageView butComment;

  @NonNull
  public final Button butHasDamage;

  @NonNull
  public final Button butHasDamageLandscape;

  @NonNull
  public final LinearLayout butIaCancel;

  @NonNull
  public final LinearLayout butIaRetakePhoto;

  @NonNull
  public final Button butNoDamage;

  @NonNull
  public final Button butNoDamageLandscape;

  @NonNull
  public final WPClickableImageView butRetakePhoto;

  @NonNull
  public final WPClickableImageView butValidatePhoto;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerDamage;

  @NonNull
  public final LinearLayout containerDamageLandscape;

  @NonNull
  public final LinearLayout containerRetake;

  @NonNull
  public final LinearLayout containerValidate;

  /**
   * Unlike the other fields this is not a view but the child binding of the included dialog
   * layout, and the dialog's own views are reached through its fields.
   */
  @NonNull
  public final WprvViewCustomDialogBinding dialog;

  @NonNull
  public final LinearLayout dialogDetailContainer;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout feedbackIa;

  @NonNull
  public final LinearLayout feedbackIaDetailContainer;

  @NonNull
  public final Button forgetOldAnnotationBtn;

  @NonNull
  public final TextView iaWarningSubtitle;

  @NonNull
  public final TextView iaWarningTitle;

  /**
   * Typed as the SDK's NoteSurfaceView rather than a plain view, so callers can use that class's
   * API without casting.
   */
  @NonNull
  public final NoteSurfaceView imageResult;

  @NonNull
  public final LinearLayout importOldAnnotation;

  @NonNull
  public final Button keepOldAnnotationBtn;

  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvRetakePhoto;

  @NonNull
  public final TextView tvTagFinal;

  @NonNull
  public final TextView tvValidatePhoto;

  /**
   * Receives views the subclass has already resolved and only assigns them. _bindingComponent and
   * _localFieldCount pass straight to ViewDataBinding, where the count sizes the table of observed
   * objects the subclass tracks.
   */
  protected WprvActivityPhotoValidationAndDamageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomBar, WPClickableImageView butBack, ImageView butComment,
      Button butHasDamage, Button butHasDamageLandscape, LinearLayout butIaCancel,
      LinearLayout butIaRetakePhoto, Button butNoDamage, Button butNoDamageLandscape,
      WPClickableImageView butRetakePhoto, WPClickableImageView butValidatePhoto,
      ConstraintLayout container, LinearLayout containerDamage, LinearLayout containerDamageLandscape,
      LinearLayout containerRetake, LinearLayout containerValidate, WprvViewCustomDialogBinding dialog,
      LinearLayout dialogDetailContainer, TextView dialogSubtitle, TextView dialogTitle,
      LinearLayout feedbackIa, LinearLayout feedbackIaDetailContainer, Button forgetOldAnnotationBtn,
      TextView iaWarningSubtitle, TextView iaWarningTitle, NoteSurfaceView imageResult,
      LinearLayout importOldAnnotation, Button keepOldAnnotationBtn, RelativeLayout photoContainer,
      FrameLayout topBar, TextView tvRetakePhoto, TextView tvTagFinal, TextView tvValidatePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butBack = butBack;
    this.butComment = butComment;
    this.butHasDamage = butHasDamage;
    this.butHasDamageLandscape = butHasDamageLandscape;
    this.butIaCancel = butIaCancel;
    this.butIaRetakePhoto = butIaRetakePhoto;
    this.butNoDamage = butNoDamage;
    this.butNoDamageLandscape = butNoDamageLandscape;
    this.butRetakePhoto = butRetakePhoto;
    this.butValidatePhoto = butValidatePhoto;
    this.container = container;
    this.containerDamage = containerDamage;
    this.containerDamageLandscape = containerDamageLandscape;
    this.containerRetake = containerRetake;
    this.containerValidate = containerValidate;
    this.dialog = dialog;
    this.dialogDetailContainer = dialogDetailContainer;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.feedbackIa = feedbackIa;
    this.feedbackIaDetailContainer = feedbackIaDetailContainer;
    this.forgetOldAnnotationBtn = forgetOldAnnotationBtn;
    this.iaWarningSubtitle = iaWarningSubtitle;
    this.iaWarningTitle = iaWarningTitle;
    this.imageResult = imageResult;
    this.importOldAnnotation = importOldAnnotation;
    this.keepOldAnnotationBtn = keepOldAnnotationBtn;
    this.photoContainer = photoContainer;
    this.topBar = topBar;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvTagFinal = tvTagFinal;
    this.tvValidatePhoto = tvValidatePhoto;
  }

  /**
   * Inflates the layout with the process-wide default binding component. When attachToRoot is true
   * the new hierarchy is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static WprvActivityPhotoValidationAndDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component. inflateInternal
   * inflates the layout resource and returns the binding the data binding framework creates for
   * it, typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static WprvActivityPhotoValidationAndDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvActivityPhotoValidationAndDamageBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_validation_and_damage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static WprvActivityPhotoValidationAndDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityPhotoValidationAndDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvActivityPhotoValidationAndDamageBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_validation_and_damage, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The view passed
   * in should be that layout's root.
   */
  public static WprvActivityPhotoValidationAndDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoValidationAndDamageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed by the layout resource, and the cast assumes the framework
    // returns this layout's binding type for it.
    return (WprvActivityPhotoValidationAndDamageBinding)bind(component, view, R.layout.wprv_activity_photo_validation_and_damage);
  }
}
