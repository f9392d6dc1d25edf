/*
 * Holds a reference to the single TextView tvTitle of the view_add_new_item_header layout. Static
 * factories inflate that layout or bind to a view already inflated from it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms,
 * which pass the layout id to ViewDataBinding.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewAddNewItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ViewAddNewItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }


  /**
   * Inflates a fresh copy of the header layout, attaching it to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ViewAddNewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_add_new_item_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAddNewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call or the null-parent form, so the layout id stays fixed.
    return ViewDataBinding.<ViewAddNewItemHeaderBinding>inflateInternal(inflater, R.layout.view_add_new_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddNewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_add_new_item_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAddNewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // by the caller.
    return ViewDataBinding.<ViewAddNewItemHeaderBinding>inflateInternal(inflater, R.layout.view_add_new_item_header, null, false, component);
  }

  public static ViewAddNewItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAddNewItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_add_new_item_header.
    return (ViewAddNewItemHeaderBinding)bind(component, view, R.layout.view_add_new_item_header);
  }
}
