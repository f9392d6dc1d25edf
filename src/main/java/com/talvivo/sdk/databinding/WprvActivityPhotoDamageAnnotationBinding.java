/*
 * Holds typed references to the views of the wprv_activity_photo_damage_annotation layout, plus
 * static factories that return a binding either by inflating that layout or by wrapping a view
 * already inflated from it. Each factory without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). The inflate twins hand the layout id to
 * ViewDataBinding.inflateInternal, which returns a concrete subclass. That subclass's constructor
 * sets every field once, so the references stay fixed for the life of the binding.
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

/**
 * Abstract because the slot that each view occupies differs between the concrete subclasses; this
 * class only fixes the public field set they all fill.
 */
public abstract class WprvActivityPhotoDamageAnnotationBinding extends ViewDataBinding {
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

  /**
   * Root view of the layout; both concrete subclasses pass slot 0 of their bindings array here,
   * which is the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ScrollView containerSlidingMenu;

  @NonNull
  public final FrameLayout gifContainer;

  @NonNull
  public final ImageView howToGif;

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

  @NonNull
  public final TextSwitcher tvHint;

  @NonNull
  public final TextView tvHowTo;

  /**
   * Parameter order must match the casts in each subclass's private constructor: a swapped pair of
   * the same type binds the wrong view silently, while a swapped pair of different types fails
   * with ClassCastException.
   */
  protected WprvActivityPhotoDamageAnnotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomBar, WPClickableImageView butAnnotationMenu,
      ImageView butComment, WPClickableImageView butFinishAnnotations,
      WPClickableImageView butHowTo, ConstraintLayout container, ScrollView containerSlidingMenu,
      FrameLayout gifContainer, ImageView howToGif, NoteSurfaceView imageResult,
      RelativeLayout photoContainer, LinearLayout slidingMenuButtonContainer,
      FrameLayout slidingMenuVeil, FrameLayout topBar, TextView tvActionToast,
      TextView tvFinishAnnotations, TextSwitcher tvHint, TextView tvHowTo) {
    // _localFieldCount sizes the base class's tracking of observed fields; both subclasses in this
    // document pass 0.
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Inflates with no parent, so the new tree is detached and its root gets no layout params from a
   * parent.
   */
  @NonNull
  public static WprvActivityPhotoDamageAnnotationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoDamageAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<WprvActivityPhotoDamageAnnotationBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_damage_annotation, null, false, component);
  }

  @NonNull
  public static WprvActivityPhotoDamageAnnotationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityPhotoDamageAnnotationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<WprvActivityPhotoDamageAnnotationBinding>inflateInternal(inflater, R.layout.wprv_activity_photo_damage_annotation, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; view must be the root of that layout.
   */
  public static WprvActivityPhotoDamageAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityPhotoDamageAnnotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (WprvActivityPhotoDamageAnnotationBinding)bind(component, view, R.layout.wprv_activity_photo_damage_annotation);
  }
}
