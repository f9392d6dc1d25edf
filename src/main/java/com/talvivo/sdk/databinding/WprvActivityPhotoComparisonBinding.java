/*
 * Gives typed access to the views of the photo comparison screen and builds bindings for
 * R.layout.wprv_activity_photo_comparison. Three fields, dialog, photoTitle and
 * photoTitleVertical, are bindings of included layouts; the rest are views. The non-deprecated
 * inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which hand the layout id to ViewDataBinding. Subclasses locate the views and
 * set every field once through the protected constructor.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvActivityPhotoComparisonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final WPClickableImageView butBack;

  @NonNull
  public final WPClickableImageView butDifferent;

  @NonNull
  public final WPClickableImageView butSimilar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerDifferent;

  @NonNull
  public final LinearLayout containerSimilar;

  /**
   * Nested binding of an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final WprvViewCustomDialogBinding dialog;

  @NonNull
  public final NoteSurfaceView imageResult;

  @NonNull
  public final RelativeLayout photoContainer;

  /**
   * photoTitle and photoTitleVertical are separate included bindings, both held on every instance,
   * so calling code must choose which one to update.
   */
  @NonNull
  public final WprvViewPhotoTitleIndexBinding photoTitle;

  @NonNull
  public final WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Only stores what it is given. _localFieldCount is the number of observed fields; the shown
   * subclass passes 3, one per included binding.
   */
  protected WprvActivityPhotoComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBar, WPClickableImageView butBack,
      WPClickableImageView butDifferent, WPClickableImageView butSimilar,
      ConstraintLayout container, LinearLayout containerDifferent, LinearLayout containerSimilar,
      WprvViewCustomDialogBinding dialog, NoteSurfaceView imageResult, RelativeLayout photoContainer,
      WprvViewPhotoTitleIndexBinding photoTitle,
      WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butBack = butBack;
    this.butDifferent = butDifferent;
    this.butSimilar = butSimilar;
    this.container = container;
    this.containerDifferent = containerDifferent;
    this.containerSimilar = containerSimilar;
    this.dialog = dialog;
    this.imageResult = imageResult;
    this.photoContainer = photoContainer;
    this.photoTitle = photoTitle;
    this.photoTitleVertical = photoTitleVertical;
    this.topBar = topBar;
  }

  @NonNull
  public static WprvActivityPhotoComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; attach getRoot() to a parent yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WprvActivityPhotoComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot set to true also adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whichever binding class is registered for this layout id.
    return ViewDataBinding.<WprvActivityPhotoComparisonBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_comparison, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the four-argument overload, with a null root and no attach.
    return ViewDataBinding.<WprvActivityPhotoComparisonBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_comparison, null, false, component);
  }

  public static WprvActivityPhotoComparisonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoComparisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from wprv_activity_photo_comparison.
    return (WprvActivityPhotoComparisonBinding)bind(component, view, R.layout.wprv_activity_photo_comparison);
  }
}
