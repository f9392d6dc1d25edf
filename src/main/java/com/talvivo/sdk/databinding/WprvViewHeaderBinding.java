/*
 * Gives typed access to the header layout's two TextViews, a title and a mandatory-field label.
 * Both are held as public final fields set once in the constructor. The inflate overloads all
 * funnel into inflateInternal with the header layout id, and the shorter forms supply the default
 * component or a null parent with attachToRoot false. bind wraps an existing view inflated from
 * the same layout.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelMandatoryField;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this order, label first and then title; the Impl takes them
   * from array slots 1 and 2.
   */
  protected WprvViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelMandatoryField,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelMandatoryField = labelMandatoryField;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Either way, the default
   * component is supplied before delegating.
   */
  @NonNull
  public static WprvViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewHeaderBinding>inflateInternal(inflater, R.layout.wprv_view_header, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewHeaderBinding>inflateInternal(inflater, R.layout.wprv_view_header, null, false, component);
  }

  public static WprvViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (WprvViewHeaderBinding)bind(component, view, R.layout.wprv_view_header);
  }
}
