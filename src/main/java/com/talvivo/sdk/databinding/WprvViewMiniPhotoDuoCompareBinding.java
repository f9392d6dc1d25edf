/*
 * Declares the view fields of the wprv_view_mini_photo_duo_compare layout (a clickable background,
 * a title and two nested photo bindings named Initial and Final) along with static factories that
 * inflate the layout or attach a binding to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through the parent's bind, so
 * the concrete subclass chosen by the data binding library supplies the behavior. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.talvivo.sdk.internal.views.WPClickableLinearLayout;

@SuppressWarnings("unchecked")
public abstract class WprvViewMiniPhotoDuoCompareBinding extends ViewDataBinding {
  @NonNull
  public final WPClickableLinearLayout background;

  @NonNull
  public final WprvViewPhotoRawBinding photoContainerFinal;

  @NonNull
  public final WprvViewPhotoRawBinding photoContainerInitial;

  @NonNull
  public final TextView title;

  /**
   * Stores the views and nested bindings the subclass has already pulled from its mapped array;
   * _localFieldCount tells the parent how many observed fields to track.
   */
  protected WprvViewMiniPhotoDuoCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WPClickableLinearLayout background,
      WprvViewPhotoRawBinding photoContainerFinal, WprvViewPhotoRawBinding photoContainerInitial,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.photoContainerFinal = photoContainerFinal;
    this.photoContainerInitial = photoContainerInitial;
    this.title = title;
  }

  @NonNull
  public static WprvViewMiniPhotoDuoCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves only as the source of layout params unless attachToRoot is true, in which case
    // the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewMiniPhotoDuoCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewMiniPhotoDuoCompareBinding>inflateInternal(inflater, R.layout.wprv_view_mini_photo_duo_compare, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewMiniPhotoDuoCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewMiniPhotoDuoCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // ViewGroup itself.
    return ViewDataBinding.<WprvViewMiniPhotoDuoCompareBinding>inflateInternal(inflater, R.layout.wprv_view_mini_photo_duo_compare, null, false, component);
  }

  public static WprvViewMiniPhotoDuoCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvViewMiniPhotoDuoCompareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout; passing the layout id selects which binding type is
    // built.
    return (WprvViewMiniPhotoDuoCompareBinding)bind(component, view, R.layout.wprv_view_mini_photo_duo_compare);
  }
}
