/*
 * Declares the binding type for the logo layout, exposing a loading indicator and a logo
 * ImageView. Static factories inflate activity_logo, with or without a parent, or bind to a tree
 * already inflated from it. The overloads without a component add DataBindingUtil's default
 * component, and all of them end in the base class helpers with the fixed layout id.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityLogoBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Views are supplied in this order by the concrete subclass: indicator, then logo image.
   */
  protected ActivityLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      ImageView imgLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.imgLogo = imgLogo;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_logo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters. With attachToRoot true, the inflated layout is also
    // attached to root.
    return ViewDataBinding.<ActivityLogoBinding>inflateInternal(inflater, R.layout.activity_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_logo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoBinding>inflateInternal(inflater, R.layout.activity_logo, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_logo layout, as the lookup is tied to that
   * layout id.
   */
  public static ActivityLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because activity_logo selects this class's concrete subclass.
    return (ActivityLogoBinding)bind(component, view, R.layout.activity_logo);
  }
}
