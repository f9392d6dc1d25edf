/*
 * Exposes the single WebView of the double-auth web view layout and creates or attaches its
 * binding. As with the other bindings here, the inflate and bind overloads without a component
 * delegate with DataBindingUtil.getDefaultComponent(). The delegates hand
 * R.layout.wprv_activity_double_auth_web_view to ViewDataBinding, which builds the subclass that
 * stores the view through the protected constructor.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityDoubleAuthWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * The subclass passes the WebView found at the root slot, and this constructor only stores it.
   */
  protected WprvActivityDoubleAuthWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * When root is given it supplies layout params, and attachToRoot decides whether the WebView is
   * also added to it.
   */
  @NonNull
  public static WprvActivityDoubleAuthWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityDoubleAuthWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WprvActivityDoubleAuthWebViewBinding)ViewDataBinding.<WprvActivityDoubleAuthWebViewBinding>inflateInternal(inflater, R.layout.wprv_activity_double_auth_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityDoubleAuthWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityDoubleAuthWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root itself.
    return (WprvActivityDoubleAuthWebViewBinding)ViewDataBinding.<WprvActivityDoubleAuthWebViewBinding>inflateInternal(inflater, R.layout.wprv_activity_double_auth_web_view, null, false, component);
  }

  public static WprvActivityDoubleAuthWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityDoubleAuthWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, since the lookup is by layout id.
    return (WprvActivityDoubleAuthWebViewBinding)bind(component, view, R.layout.wprv_activity_double_auth_web_view);
  }
}
