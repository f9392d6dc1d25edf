/*
 * Holds references to three views of the view_add_new_item_list layout: the FrameLayout
 * cliqueItem, the TextInputEditText editText2 and its TextInputLayout textInput. Static factories
 * either inflate that layout or bind to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms, which give the
 * layout id to ViewDataBinding.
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

public abstract class ViewAddNewItemListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cliqueItem;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editText2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInput;

  /**
   * The parameter order is cliqueItem, editText2, textInput. The subclass fills these from
   * bindings slots 0, 2 and 1 in that order, so the positions here and the slot indices there must
   * change together.
   */
  protected ViewAddNewItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout cliqueItem, com.google.android.material.textfield.TextInputEditText editText2, com.google.android.material.textfield.TextInputLayout textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cliqueItem = cliqueItem;
    this.editText2 = editText2;
    this.textInput = textInput;
  }


  /**
   * Inflates a new copy of the layout with the usual LayoutInflater meaning of root and
   * attachToRoot.
   */
  @NonNull
  public static ViewAddNewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_add_new_item_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAddNewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the null-parent form, so only view_add_new_item_list is
    // inflated.
    return ViewDataBinding.<ViewAddNewItemListBinding>inflateInternal(inflater, R.layout.view_add_new_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddNewItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_add_new_item_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAddNewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must attach.
    return ViewDataBinding.<ViewAddNewItemListBinding>inflateInternal(inflater, R.layout.view_add_new_item_list, null, false, component);
  }

  public static ViewAddNewItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAddNewItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout; otherwise the lookup or cast fails.
    return (ViewAddNewItemListBinding)bind(component, view, R.layout.view_add_new_item_list);
  }
}
