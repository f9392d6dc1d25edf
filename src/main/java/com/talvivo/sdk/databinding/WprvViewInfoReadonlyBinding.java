/*
 * Declares the typed view handles for the read-only info layout: a divider, a lock image, title
 * and value text, and the value container. The static inflate and bind overloads all resolve to
 * R.layout.wprv_view_info_readonly. Versions without a component fill in
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the base bind
 * and returns an instance whose fields point at the views.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewInfoReadonlyBinding extends ViewDataBinding {
  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgLockTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout valueContainer;

  /**
   * The base class receives _localFieldCount before the five view fields are assigned, and each
   * field keeps the reference it is given.
   */
  protected WprvViewInfoReadonlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ImageView imgLockTop,
      TextView tvTitle,
      TextView tvValue,
      LinearLayout valueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgLockTop = imgLockTop;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.valueContainer = valueContainer;
  }

  /**
   * With a non-null root, attachToRoot decides whether the inflated view is added to it or only
   * takes layout parameters from it.
   */
  @NonNull
  public static WprvViewInfoReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_info_readonly, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewInfoReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewInfoReadonlyBinding>inflateInternal(inflater, R.layout.wprv_view_info_readonly, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and has no container layout parameters.
   */
  @NonNull
  public static WprvViewInfoReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_info_readonly, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewInfoReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewInfoReadonlyBinding>inflateInternal(inflater, R.layout.wprv_view_info_readonly, null, false, component);
  }

  /**
   * The view passed in is looked up against the readonly layout id, so it should be that layout's
   * root.
   */
  public static WprvViewInfoReadonlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewInfoReadonlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding made for the readonly layout.
    return (WprvViewInfoReadonlyBinding)bind(component, view, R.layout.wprv_view_info_readonly);
  }
}
