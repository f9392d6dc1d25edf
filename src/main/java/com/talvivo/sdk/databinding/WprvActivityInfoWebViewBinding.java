/*
 * Typed handle for the info web view screen layout, exposing its top bar, two images, title text
 * and WebView as final fields. It declares no bindable variables. Every static inflate and bind
 * method resolves to R.layout.wprv_activity_info_web_view. They differ only in whether a parent,
 * an attach flag or an explicit binding component is given.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityInfoWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Each view reference is assigned once here; the subclass passes them in after casting the
   * matching slots found while scanning the layout.
   */
  protected WprvActivityInfoWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLock, LinearLayout topBar, ImageView tvClose,
      TextView tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLock = imgLock;
    this.topBar = topBar;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static WprvActivityInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
    // supplies layout parameters and the caller attaches the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvActivityInfoWebViewBinding>inflateInternal(inflater, R.layout.wprv_activity_info_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityInfoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WprvActivityInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvActivityInfoWebViewBinding>inflateInternal(inflater, R.layout.wprv_activity_info_web_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from wprv_activity_info_web_view instead of inflating a new one.
   */
  public static WprvActivityInfoWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityInfoWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WprvActivityInfoWebViewBinding)bind(component, view, R.layout.wprv_activity_info_web_view);
  }
}
