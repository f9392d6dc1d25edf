/*
 * Gives typed access to the views of the photo annotation screen and builds bindings for the
 * layout R.layout.wprv_activity_photo_annotation. The convenience inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass this
 * layout id to ViewDataBinding.inflateInternal or to the inherited bind. The concrete subclasses
 * find each view and pass it to the protected constructor, so every field is assigned once and
 * stays fixed for the life of the binding. annotationDetailPanel is a nested binding for an
 * included layout, not a view.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvActivityPhotoAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout annotationDetailContainer;

  /**
   * Nested binding for the included annotation container. Its views are reached through its own
   * fields, and its rebinds are driven through this binding.
   */
  @NonNull
  public final WprvViewAnnotationContainerBinding annotationDetailPanel;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final WPClickableImageView butAnnotationMenu;

  @NonNull
  public final ImageView butComment;

  @NonNull
  public final WPClickableImageView butFinishAnnotations;

  @NonNull
  public final WPClickableImageView butHowTo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ScrollView containerSlidingMenu;

  @NonNull
  public final FrameLayout gifContainer;

  @NonNull
  public final ImageView howToGif;

  /**
   * Typed as NoteSurfaceView, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final NoteSurfaceView imageResult;

  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final LinearLayout slidingMenuButtonContainer;

  @NonNull
  public final FrameLayout slidingMenuVeil;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvActionToast;

  @NonNull
  public final TextView tvFinishAnnotations;

  /**
   * A TextSwitcher rather than a TextView, so hint text set through setText goes into the next
   * child view, which is then shown in place of the current one.
   */
  @NonNull
  public final TextSwitcher tvHint;

  @NonNull
  public final TextView tvHowTo;

  /**
   * Only stores the views it is given. _localFieldCount is how many observable fields the subclass
   * tracks; both shown subclasses pass 1, for annotationDetailPanel.
   */
  protected WprvActivityPhotoAnnotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout annotationDetailContainer,
      WprvViewAnnotationContainerBinding annotationDetailPanel, FrameLayout bottomBar,
      WPClickableImageView butAnnotationMenu, ImageView butComment,
      WPClickableImageView butFinishAnnotations, WPClickableImageView butHowTo,
      ConstraintLayout container, ScrollView containerSlidingMenu, FrameLayout gifContainer,
      ImageView howToGif, NoteSurfaceView imageResult, RelativeLayout photoContainer,
      LinearLayout slidingMenuButtonContainer, FrameLayout slidingMenuVeil, FrameLayout topBar,
      TextView tvActionToast, TextView tvFinishAnnotations, TextSwitcher tvHint, TextView tvHowTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annotationDetailContainer = annotationDetailContainer;
    this.annotationDetailPanel = annotationDetailPanel;
    this.bottomBar = bottomBar;
    this.butAnnotationMenu = butAnnotationMenu;
    this.butComment = butComment;
    this.butFinishAnnotations = butFinishAnnotations;
    this.butHowTo = butHowTo;
    this.container = container;
    this.containerSlidingMenu = containerSlidingMenu;
    this.gifContainer = gifContainer;
    this.howToGif = howToGif;
    this.imageResult = imageResult;
    this.photoContainer = photoContainer;
    this.slidingMenuButtonContainer = slidingMenuButtonContainer;
    this.slidingMenuVeil = slidingMenuVeil;
    this.topBar = topBar;
    this.tvActionToast = tvActionToast;
    this.tvFinishAnnotations = tvFinishAnnotations;
    this.tvHint = tvHint;
    this.tvHowTo = tvHowTo;
  }

  @NonNull
  public static WprvActivityPhotoAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and no attach, so the returned root view has no parent and the
    // caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WprvActivityPhotoAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still supplies layout parameters for the
    // inflated view. When it is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding class registered for it.
    // Which subclass comes back depends on the layout variant the resources resolve to.
    return ViewDataBinding.<WprvActivityPhotoAnnotationBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_annotation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvActivityPhotoAnnotationBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_annotation, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static WprvActivityPhotoAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoAnnotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from wprv_activity_photo_annotation.
    return (WprvActivityPhotoAnnotationBinding)bind(component, view, R.layout.wprv_activity_photo_annotation);
  }
}
