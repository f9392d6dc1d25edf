/*
 * Gives typed access to the view_category_item layout. Instead of exposing views, it carries one
 * bindable variable, vm, of type CategoryViewHolder. setVm is left to the implementing class,
 * which must both store the value and schedule a rebind, and getVm returns whatever was stored
 * last. The static inflate and bind overloads reach ViewDataBinding with the layout id, adding
 * DataBindingUtil's default component when none is given.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewCategoryItemBinding extends ViewDataBinding {
  /**
   * Written only through setVm in the implementing class, and null until a holder is set.
   */
  @Bindable
  protected CategoryViewHolder mVm;

  protected ViewCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ViewCategoryItemBindingImpl passes 1, reserving local field 0 for observing vm.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the value in mVm and requests a rebind so the row shows it.
   */
  public abstract void setVm(@Nullable CategoryViewHolder vm);

  @Nullable
  public CategoryViewHolder getVm() {
    // Returns the last value passed to setVm, or null if none was passed.
    return mVm;
  }

  @NonNull
  public static ViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the row is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_category_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_category_item via inflateInternal.
    return ViewDataBinding.<ViewCategoryItemBinding>inflateInternal(inflater, R.layout.view_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container resolves the root's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_category_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the row detached until the caller adds it.
    return ViewDataBinding.<ViewCategoryItemBinding>inflateInternal(inflater, R.layout.view_category_item, null, false, component);
  }

  public static ViewCategoryItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (ViewCategoryItemBinding)bind(component, view, R.layout.view_category_item);
  }
}
