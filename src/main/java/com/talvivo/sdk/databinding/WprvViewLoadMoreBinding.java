/*
 * Gives typed access to the wprv_view_load_more layout, which exposes no named views, only a
 * bindable LoadMoreViewModel slot. The inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.wprv_view_load_more. They use DataBindingUtil.getDefaultComponent() when no component
 * is passed. setVm is left to a subclass such as WprvViewLoadMoreBindingImpl.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.LoadMoreViewModel;

public abstract class WprvViewLoadMoreBinding extends ViewDataBinding {
  /**
   * Returned by getVm; a subclass's setVm assigns it.
   */
  @Bindable
  protected LoadMoreViewModel mVm;

  /**
   * No view fields are passed up, because the layout exposes none by name.
   */
  protected WprvViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable LoadMoreViewModel vm);

  @Nullable
  public LoadMoreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WprvViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewLoadMoreBinding>inflateInternal(inflater, R.layout.wprv_view_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewLoadMoreBinding>inflateInternal(inflater, R.layout.wprv_view_load_more, null, false, component);
  }

  @NonNull
  public static WprvViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from R.layout.wprv_view_load_more; the result is cast to this
    // type.
    return (WprvViewLoadMoreBinding)bind(component, view, R.layout.wprv_view_load_more);
  }
}
