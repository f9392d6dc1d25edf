/*
 * Typed handle for the initial photo viewer layout. It exposes the root container, the photo area,
 * top and bottom bars, two text controls of each kind, a guideline, the NoteSurfaceView image and
 * two included photo title bindings. No variables are declared, and every view reference is set
 * once in the constructor. Every static inflate and bind method resolves to
 * R.layout.wprv_activity_initial_photo_viewer. They differ only in whether a parent, an attach
 * flag or an explicit binding component is given.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.VerticalTextView;

public abstract class WprvActivityInitialPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final VerticalTextView butFinishLandscape;

  @NonNull
  public final TextView butFinishPortrait;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NoteSurfaceView imageResult;

  @NonNull
  public final RelativeLayout photoContainer;

  /**
   * Included layouts are held as their own binding objects rather than raw views, so their inner
   * views and pending state are reached through them.
   */
  @NonNull
  public final WprvViewPhotoTitleIndexBinding photoTitle;

  @NonNull
  public final WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final VerticalTextView tvTagInitialLandscape;

  @NonNull
  public final TextView tvTagInitialPortrait;

  /**
   * Each value arrives from the subclass, which casts one slot of its bindings array to the
   * matching parameter type before calling this constructor.
   */
  protected WprvActivityInitialPhotoViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomBar, VerticalTextView butFinishLandscape,
      TextView butFinishPortrait, ConstraintLayout container, Guideline guideline,
      NoteSurfaceView imageResult, RelativeLayout photoContainer,
      WprvViewPhotoTitleIndexBinding photoTitle,
      WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical, LinearLayout topBar,
      VerticalTextView tvTagInitialLandscape, TextView tvTagInitialPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.butFinishLandscape = butFinishLandscape;
    this.butFinishPortrait = butFinishPortrait;
    this.container = container;
    this.guideline = guideline;
    this.imageResult = imageResult;
    this.photoContainer = photoContainer;
    this.photoTitle = photoTitle;
    this.photoTitleVertical = photoTitleVertical;
    this.topBar = topBar;
    this.tvTagInitialLandscape = tvTagInitialLandscape;
    this.tvTagInitialPortrait = tvTagInitialPortrait;
  }

  @NonNull
  public static WprvActivityInitialPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
    // supplies layout parameters and the caller attaches the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityInitialPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvActivityInitialPhotoViewerBinding>inflateInternal(inflater, R.layout.wprv_activity_initial_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityInitialPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityInitialPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvActivityInitialPhotoViewerBinding>inflateInternal(inflater, R.layout.wprv_activity_initial_photo_viewer, null, false, component);
  }

  /**
   * Wraps a view already inflated from wprv_activity_initial_photo_viewer instead of inflating a
   * new one.
   */
  public static WprvActivityInitialPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityInitialPhotoViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WprvActivityInitialPhotoViewerBinding)bind(component, view, R.layout.wprv_activity_initial_photo_viewer);
  }
}
