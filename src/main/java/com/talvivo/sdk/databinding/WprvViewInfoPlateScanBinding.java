/*
 * Declares the typed view handles for the plate scan info layout and the static entry points that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.wprv_view_info_plate_scan. Both bind overloads cast the base bind result for that same
 * layout id, so a caller gets an instance whose fields already point at the views. Overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewInfoPlateScanBinding extends ViewDataBinding {
  /**
   * The seven view fields are public and final, so callers read the views directly but cannot
   * reassign them after construction.
   */
  @NonNull
  public final ImageView butEqual;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView icScan;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextView tvInitialValue;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. It goes to the base class
   * unchanged before any view field is assigned. The views arrive already found in the inflated
   * layout, and the fields keep those same references.
   */
  protected WprvViewInfoPlateScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butEqual,
      LinearLayout container,
      TextInputEditText editText,
      ImageView icScan,
      ImageView imgScan,
      TextInputLayout textInput,
      TextView tvInitialValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butEqual = butEqual;
    this.container = container;
    this.editText = editText;
    this.icScan = icScan;
    this.imgScan = imgScan;
    this.textInput = textInput;
    this.tvInitialValue = tvInitialValue;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters to the
   * new view. With true, the inflated view is also added to the root.
   */
  @NonNull
  public static WprvViewInfoPlateScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_info_plate_scan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewInfoPlateScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewInfoPlateScanBinding>inflateInternal(inflater, R.layout.wprv_view_info_plate_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the new view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static WprvViewInfoPlateScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_info_plate_scan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewInfoPlateScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewInfoPlateScanBinding>inflateInternal(inflater, R.layout.wprv_view_info_plate_scan, null, false, component);
  }

  /**
   * The base bind is keyed by the layout id, so view is expected to be the root of a
   * wprv_view_info_plate_scan layout.
   */
  public static WprvViewInfoPlateScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewInfoPlateScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for this layout id.
    return (WprvViewInfoPlateScanBinding)bind(component, view, R.layout.wprv_view_info_plate_scan);
  }
}
