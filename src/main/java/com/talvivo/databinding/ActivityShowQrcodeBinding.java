/*
 * Binding for the activity_show_qrcode layout, exposing an ImageView, imgQrcode, and a TextView,
 * tvEmail. Callers get an instance either by inflating the layout through the static inflate
 * overloads or by wrapping an existing tree with bind. ViewDataBinding builds the concrete
 * subclass from the layout id, and the overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityShowQrcodeBinding extends ViewDataBinding {
  /**
   * ImageView found by id during mapping and assigned once.
   */
  @NonNull
  public final ImageView imgQrcode;

  /**
   * TextView found by id during mapping and assigned once.
   */
  @NonNull
  public final TextView tvEmail;

  /**
   * The subclass passes its views in slot order, image from index 1 and text from index 2.
   */
  protected ActivityShowQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQrcode,
      TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQrcode = imgQrcode;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_show_qrcode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id and attach choice vary; inflateInternal creates both the views and the
    // binding.
    return ViewDataBinding.<ActivityShowQrcodeBinding>inflateInternal(inflater, R.layout.activity_show_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_show_qrcode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree with no parent and no layout params from a container.
    return ViewDataBinding.<ActivityShowQrcodeBinding>inflateInternal(inflater, R.layout.activity_show_qrcode, null, false, component);
  }

  public static ActivityShowQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShowQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, which is what makes the
    // cast valid.
    return (ActivityShowQrcodeBinding)bind(component, view, R.layout.activity_show_qrcode);
  }
}
