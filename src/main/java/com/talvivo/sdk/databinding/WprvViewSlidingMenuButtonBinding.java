/*
 * Declares the binding for the wprv_view_sliding_menu_button layout, exposing four children as
 * public final fields: two ImageViews and two TextViews. The concrete class finds them by id
 * during construction and passes them through the protected constructor, which only stores them.
 * The inflate and bind overloads follow the usual chain: without a component they use
 * DataBindingUtil.getDefaultComponent(), then the layout id goes to inflateInternal or bind.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewSlidingMenuButtonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views found by id, so each field refers to the same view
   * object for the binding's whole life.
   */
  @NonNull
  public final ImageView imgPart;

  @NonNull
  public final ImageView imgValid;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views arrive already found in the inflated tree; they are stored as given, in the
   * order imgPart, imgValid, tvInvalid, tvTitle.
   */
  protected WprvViewSlidingMenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPart,
      ImageView imgValid,
      TextView tvInvalid,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPart = imgPart;
    this.imgValid = imgValid;
    this.tvInvalid = tvInvalid;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WprvViewSlidingMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_sliding_menu_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewSlidingMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the button to root; root may be null, in which case the button is not
    // attached.
    return ViewDataBinding.<WprvViewSlidingMenuButtonBinding>inflateInternal(inflater, R.layout.wprv_view_sliding_menu_button, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewSlidingMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_sliding_menu_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewSlidingMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewSlidingMenuButtonBinding>inflateInternal(inflater, R.layout.wprv_view_sliding_menu_button, null, false, component);
  }

  public static WprvViewSlidingMenuButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewSlidingMenuButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (WprvViewSlidingMenuButtonBinding)bind(component, view, R.layout.wprv_view_sliding_menu_button);
  }
}
