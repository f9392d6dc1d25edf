/*
 * Typed binding for the layout wprv_activity_platescanner that holds sixteen of its views as final
 * fields: controls, the scanner image, the camera preview surface, title texts and containers. A
 * subclass hands the views to the protected constructor. The static inflate and bind overloads
 * create the binding from this layout id, and the short forms add DataBindingUtil's default
 * component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talvivo.sdk.internal.CameraPreviewSurface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityPlatescannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butBarcode;

  @NonNull
  public final ImageView butCamera;

  @NonNull
  public final ImageView butClose;

  @NonNull
  public final ImageView butFlash;

  /**
   * This field is a Button, unlike the other but fields, which are ImageViews.
   */
  @NonNull
  public final Button butRestartScan;

  @NonNull
  public final ImageView butZoom;

  @NonNull
  public final ImageView imgScanner;

  @NonNull
  public final FrameLayout photoContainer;

  /**
   * Typed as the SDK's own CameraPreviewSurface, so its methods are reachable without a cast.
   */
  @NonNull
  public final CameraPreviewSurface surfaceCameraPreview;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ConstraintLayout wprvActivityPlatescannerConstraintlayout;

  @NonNull
  public final ImageView wprvActivityVinscannerArrowDown;

  @NonNull
  public final ImageView wprvActivityVinscannerHelper;

  @NonNull
  public final TextView wprvActivityVinscannerSubtitle;

  @NonNull
  public final TextView wprvActivityVinscannerTitle;

  @NonNull
  public final TextView wprvTextview2;

  /**
   * Parameters follow the alphabetical order of the fields. The subclass must pass the views in
   * exactly this order, because many share a type, such as the eight ImageViews and three
   * TextViews, and a swap would compile yet wire the wrong view.
   */
  protected WprvActivityPlatescannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butBarcode,
      ImageView butCamera,
      ImageView butClose,
      ImageView butFlash,
      Button butRestartScan,
      ImageView butZoom,
      ImageView imgScanner,
      FrameLayout photoContainer,
      CameraPreviewSurface surfaceCameraPreview,
      LinearLayout topBar,
      ConstraintLayout wprvActivityPlatescannerConstraintlayout,
      ImageView wprvActivityVinscannerArrowDown,
      ImageView wprvActivityVinscannerHelper,
      TextView wprvActivityVinscannerSubtitle,
      TextView wprvActivityVinscannerTitle,
      TextView wprvTextview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butBarcode = butBarcode;
    this.butCamera = butCamera;
    this.butClose = butClose;
    this.butFlash = butFlash;
    this.butRestartScan = butRestartScan;
    this.butZoom = butZoom;
    this.imgScanner = imgScanner;
    this.photoContainer = photoContainer;
    this.surfaceCameraPreview = surfaceCameraPreview;
    this.topBar = topBar;
    this.wprvActivityPlatescannerConstraintlayout = wprvActivityPlatescannerConstraintlayout;
    this.wprvActivityVinscannerArrowDown = wprvActivityVinscannerArrowDown;
    this.wprvActivityVinscannerHelper = wprvActivityVinscannerHelper;
    this.wprvActivityVinscannerSubtitle = wprvActivityVinscannerSubtitle;
    this.wprvActivityVinscannerTitle = wprvActivityVinscannerTitle;
    this.wprvTextview2 = wprvTextview2;
  }

  @NonNull
  public static WprvActivityPlatescannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated four-argument form with the default component; that form still
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_activity_platescanner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvActivityPlatescannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // root view itself.
    return ViewDataBinding.<WprvActivityPlatescannerBinding>inflateInternal(inflater, R.layout.wprv_activity_platescanner, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityPlatescannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_activity_platescanner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvActivityPlatescannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all, so the root view comes back detached.
    return ViewDataBinding.<WprvActivityPlatescannerBinding>inflateInternal(inflater, R.layout.wprv_activity_platescanner, null, false, component);
  }

  public static WprvActivityPlatescannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvActivityPlatescannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the cast assumes the view
    // was inflated from this layout.
    return (WprvActivityPlatescannerBinding)bind(component, view, R.layout.wprv_activity_platescanner);
  }
}
