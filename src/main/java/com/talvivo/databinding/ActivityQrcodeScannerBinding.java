/*
 * Binding for the activity_qrcode_scanner layout, exposing an ImageView named butFlash and a
 * ZXingScannerView from the me.dm7 barcode scanner library. Callers either inflate the layout
 * through the static inflate overloads or attach to an existing tree through bind. Both routes
 * pass the layout id to ViewDataBinding, which builds the concrete subclass, and the overloads
 * without a component take DataBindingUtil's default one.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityQrcodeScannerBinding extends ViewDataBinding {
  /**
   * ImageView located by its id during mapping, assigned once and final.
   */
  @NonNull
  public final ImageView butFlash;

  /**
   * The scanner view from the library, held here so callers can reach it without a lookup.
   */
  @NonNull
  public final ZXingScannerView qrScannerView;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array: index 1 first, then
   * index 2.
   */
  protected ActivityQrcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butFlash,
      ZXingScannerView qrScannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butFlash = butFlash;
    this.qrScannerView = qrScannerView;
  }

  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_qrcode_scanner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_qrcode_scanner; the generic type only fixes the return type.
    return ViewDataBinding.<ActivityQrcodeScannerBinding>inflateInternal(inflater, R.layout.activity_qrcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_qrcode_scanner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the scanner view tree is returned without layout params
    // from a container.
    return ViewDataBinding.<ActivityQrcodeScannerBinding>inflateInternal(inflater, R.layout.activity_qrcode_scanner, null, false, component);
  }

  public static ActivityQrcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityQrcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view was inflated from a different layout.
    return (ActivityQrcodeScannerBinding)bind(component, view, R.layout.activity_qrcode_scanner);
  }
}
