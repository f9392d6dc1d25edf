/*
 * Declares the binding for the wprv_view_start_photoscan layout, exposing butStart, a
 * LinearLayout, and two TextViews, tvStart and tvSubtitle. The protected constructor just stores
 * the views the concrete class has already found. Callers get an instance from inflate, which
 * creates the layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewStartPhotoscanBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, the type the layout declares for but_start.
   */
  @NonNull
  public final LinearLayout butStart;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * _localFieldCount is 0 from the Impl; the three views follow the order of slots 1 to 3 of the
   * mapped array.
   */
  protected WprvViewStartPhotoscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout butStart,
      TextView tvStart,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butStart = butStart;
    this.tvStart = tvStart;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static WprvViewStartPhotoscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_start_photoscan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewStartPhotoscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<WprvViewStartPhotoscanBinding>inflateInternal(inflater, R.layout.wprv_view_start_photoscan, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewStartPhotoscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_start_photoscan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewStartPhotoscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the returned root to a container itself.
    return ViewDataBinding.<WprvViewStartPhotoscanBinding>inflateInternal(inflater, R.layout.wprv_view_start_photoscan, null, false, component);
  }

  public static WprvViewStartPhotoscanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewStartPhotoscanBinding bind(@NonNull View view, @Nullable Object component) {
    return (WprvViewStartPhotoscanBinding)bind(component, view, R.layout.wprv_view_start_photoscan);
  }
}
