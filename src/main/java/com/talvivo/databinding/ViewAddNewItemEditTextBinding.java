/*
 * Gives typed access to an edit text and its TextInputLayout in the view_add_new_item_edit_text
 * layout and creates bindings for it. Every inflate and bind variant ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. When the caller supplies no component,
 * DataBindingUtil's default is used, and the result is cast to this type.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.R;

public abstract class ViewAddNewItemEditTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * _localFieldCount is how many observable fields the subclass watches; it goes straight to
   * ViewDataBinding with the component and root.
   */
  protected ViewAddNewItemEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText2, TextInputLayout textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText2 = editText2;
    this.textInput = textInput;
  }

  @NonNull
  public static ViewAddNewItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the inflated view to root and only taking layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddNewItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAddNewItemEditTextBinding>inflateInternal(inflater, R.layout.view_add_new_item_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddNewItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddNewItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters until it is added to
    // a container.
    return ViewDataBinding.<ViewAddNewItemEditTextBinding>inflateInternal(inflater, R.layout.view_add_new_item_edit_text, null, false, component);
  }

  public static ViewAddNewItemEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddNewItemEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of a view inflated from this layout.
    return (ViewAddNewItemEditTextBinding)bind(component, view, R.layout.view_add_new_item_edit_text);
  }
}
