/*
 * Exposes the root RelativeLayout of the offline layout and its two id-bearing children, a
 * TextView and an ImageView, as final fields. The inflate overloads create that layout's views and
 * the bind overloads wrap a tree already built from it. Each path ends in a ViewDataBinding helper
 * with R.layout.offline, and the overloads without a component first substitute DataBindingUtil's
 * default.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class OfflineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView editTextOffLine;

  @NonNull
  public final ImageView imageView2;

  /**
   * Unlike the other two views, container receives the layout's root view, which
   * OfflineBindingImpl reads from slot 0.
   */
  protected OfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView editTextOffLine, ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editTextOffLine = editTextOffLine;
    this.imageView2 = imageView2;
  }

  @NonNull
  public static OfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated
    // RelativeLayout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.offline, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.offline and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<OfflineBinding>inflateInternal(inflater, R.layout.offline, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.offline, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<OfflineBinding>inflateInternal(inflater, R.layout.offline, null, false, component);
  }

  public static OfflineBinding bind(@NonNull View view) {
    // Wraps an existing offline tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (OfflineBinding)bind(component, view, R.layout.offline);
  }
}
