/*
 * Typed view holder for the counter layout. Eight public final fields expose the butEqual,
 * butMinus and butPlus image views, a lock image, a divider, and the title, count and
 * initial-value text views. Static inflate and bind methods build a binding for wprv_view_counter.
 * The non-deprecated overloads fetch the default component and delegate to the deprecated ones,
 * which go to ViewDataBinding, and a concrete subclass supplies the views through the protected
 * constructor.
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

public abstract class WprvViewCounterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butEqual;

  @NonNull
  public final ImageView butMinus;

  @NonNull
  public final ImageView butPlus;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInitialValue;

  protected WprvViewCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butEqual,
      ImageView butMinus,
      ImageView butPlus,
      View divider,
      ImageView imgLock,
      TextView title,
      TextView tvCount,
      TextView tvInitialValue) {
    // Views are stored as given; this class does no lookup, so a subclass must pass them in the
    // declared parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.butEqual = butEqual;
    this.butMinus = butMinus;
    this.butPlus = butPlus;
    this.divider = divider;
    this.imgLock = imgLock;
    this.title = title;
    this.tvCount = tvCount;
    this.tvInitialValue = tvInitialValue;
  }

  @NonNull
  public static WprvViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_counter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the counter layout id along with the caller's root and attach choice; component may
    // be null.
    return ViewDataBinding.<WprvViewCounterBinding>inflateInternal(inflater, R.layout.wprv_view_counter, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_counter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<WprvViewCounterBinding>inflateInternal(inflater, R.layout.wprv_view_counter, null, false, component);
  }

  public static WprvViewCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from wprv_view_counter; the result is cast to this type.
    return (WprvViewCounterBinding)bind(component, view, R.layout.wprv_view_counter);
  }
}
