/*
 * Declares the typed view handles for the webview info layout: an action button, a container and a
 * RippleView. All inflate overloads end in inflateInternal with R.layout.wprv_view_info_webview,
 * and both bind overloads cast the base bind result for that id. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.talvivo.sdk.internal.views.RippleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewInfoWebviewBinding extends ViewDataBinding {
  /**
   * The three view fields are public and final, so they are set once in the constructor and read
   * directly by callers.
   */
  @NonNull
  public final Button butAction;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RippleView more;

  /**
   * The base class receives _localFieldCount before the fields are assigned. The parameter order
   * must match the order in which the subclass passes the views.
   */
  protected WprvViewInfoWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butAction,
      LinearLayout container,
      RippleView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAction = butAction;
    this.container = container;
    this.more = more;
  }

  /**
   * With a non-null root, attachToRoot chooses between adding the view to root and only using root
   * for layout parameters.
   */
  @NonNull
  public static WprvViewInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_info_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewInfoWebviewBinding>inflateInternal(inflater, R.layout.wprv_view_info_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view detached and without container layout parameters.
   */
  @NonNull
  public static WprvViewInfoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_info_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewInfoWebviewBinding>inflateInternal(inflater, R.layout.wprv_view_info_webview, null, false, component);
  }

  /**
   * view should be the root of the webview info layout, since that layout id is used to bind it.
   */
  public static WprvViewInfoWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewInfoWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for this layout id.
    return (WprvViewInfoWebviewBinding)bind(component, view, R.layout.wprv_view_info_webview);
  }
}
