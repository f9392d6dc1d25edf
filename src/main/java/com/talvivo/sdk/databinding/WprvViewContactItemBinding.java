/*
 * Gives typed access to the contact list item layout: eight public final fields reference its
 * container, two images and five text views. Static inflate and bind methods produce a binding for
 * layout wprv_view_contact_item. The plain inflate and bind overloads add the default component
 * and forward to the deprecated ones, which call ViewDataBinding directly. Concrete subclasses
 * locate the views and pass them in through the protected constructor.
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

public abstract class WprvViewContactItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmptyImg;

  @NonNull
  public final TextView tvFullName;

  protected WprvViewContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView imgArrow,
      ImageView imgProfile,
      TextView tvCell,
      TextView tvCompany,
      TextView tvEmail,
      TextView tvEmptyImg,
      TextView tvFullName) {
    // The parent records the component, root and local field count; the eight views are then
    // stored for direct use by callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgArrow = imgArrow;
    this.imgProfile = imgProfile;
    this.tvCell = tvCell;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvEmptyImg = tvEmptyImg;
    this.tvFullName = tvFullName;
  }

  @NonNull
  public static WprvViewContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to root; either way a non-null root supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_contact_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewContactItemBinding>inflateInternal(inflater, R.layout.wprv_view_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_contact_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root is returned unattached and must be added to a
    // container by the caller.
    return ViewDataBinding.<WprvViewContactItemBinding>inflateInternal(inflater, R.layout.wprv_view_contact_item, null, false, component);
  }

  public static WprvViewContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the cast only holds for a view inflated from
    // wprv_view_contact_item.
    return (WprvViewContactItemBinding)bind(component, view, R.layout.wprv_view_contact_item);
  }
}
