/*
 * Holds typed references to the custom dialog layout as public final fields: negative and positive
 * buttons, a dialog LinearLayout, a FrameLayout container and a message TextView. Static inflate
 * and bind methods create a binding for wprv_view_custom_dialog. The overloads without a component
 * take the default one and forward to the deprecated versions that call ViewDataBinding. A
 * subclass provides the views via the protected constructor.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button butDialogNegative;

  @NonNull
  public final Button butDialogPositive;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final TextView message;

  protected WprvViewCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butDialogNegative,
      Button butDialogPositive,
      LinearLayout dialog,
      FrameLayout dialogContainer,
      TextView message) {
    // The parent keeps the component, root and field count; the five views follow in the same
    // order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.butDialogNegative = butDialogNegative;
    this.butDialogPositive = butDialogPositive;
    this.dialog = dialog;
    this.dialogContainer = dialogContainer;
    this.message = message;
  }

  @NonNull
  public static WprvViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is not null it supplies layout params; the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_custom_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewCustomDialogBinding>inflateInternal(inflater, R.layout.wprv_view_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_custom_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root.
    return ViewDataBinding.<WprvViewCustomDialogBinding>inflateInternal(inflater, R.layout.wprv_view_custom_dialog, null, false, component);
  }

  public static WprvViewCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding comes from wprv_view_custom_dialog.
    return (WprvViewCustomDialogBinding)bind(component, view, R.layout.wprv_view_custom_dialog);
  }
}
