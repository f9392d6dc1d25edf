/*
 * Gives typed access to the views of one list item and to its ItemViewModel. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.wprv_view_item_item. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Storing the model and updating the views is left to a
 * subclass through the abstract setVm, such as WprvViewItemItemBindingImpl.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.ItemViewModel;
import com.talvivo.sdk.internal.views.WPClickableImageView;

public abstract class WprvViewItemItemBinding extends ViewDataBinding {
  @NonNull
  public final WPClickableImageView button;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgProfile;

  @Bindable
  protected ItemViewModel mVm;

  /**
   * The subclass finds the four views and hands them in, and they stay fixed for the binding's
   * life; _localFieldCount is the number of observable slots the subclass will register.
   */
  protected WprvViewItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WPClickableImageView button, FrameLayout imgContainer, ImageView imgEmpty,
      ImageView imgProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imgContainer = imgContainer;
    this.imgEmpty = imgEmpty;
    this.imgProfile = imgProfile;
  }

  public abstract void setVm(@Nullable ItemViewModel vm);

  @Nullable
  public ItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WprvViewItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewItemItemBinding>inflateInternal(inflater, R.layout.wprv_view_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is neither attached nor given layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewItemItemBinding>inflateInternal(inflater, R.layout.wprv_view_item_item, null, false, component);
  }

  @NonNull
  public static WprvViewItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree already inflated from R.layout.wprv_view_item_item and casts the result
    // to this type.
    return (WprvViewItemItemBinding)bind(component, view, R.layout.wprv_view_item_item);
  }
}
