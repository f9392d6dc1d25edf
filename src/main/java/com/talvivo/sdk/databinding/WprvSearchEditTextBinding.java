/*
 * Describes the search field layout: a scan button and an edit text exposed as public fields, plus
 * a vm variable that the concrete subclass attaches to the edit text. The static inflate and bind
 * methods fill in the default binding component and end in the ViewDataBinding helpers keyed by
 * the search edit text layout id. setVm is left abstract so the subclass can register the vm for
 * change notices and mark its flags. getVm only reads the stored field.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvSearchEditTextBinding extends ViewDataBinding {
  @Bindable
  protected com.talvivo.databinding.SearchListViewHolder mVm;

  /**
   * This binding wires no listener onto butScan, so any click behavior comes from the caller.
   */
  @NonNull
  public final ImageView butScan;

  /**
   * The subclass attaches the vm's watcher, editor action listener and click listener to this
   * field.
   */
  @NonNull
  public final EditText editText;

  protected WprvSearchEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butScan,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butScan = butScan;
    this.editText = editText;
  }

  @NonNull
  public static WprvSearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_search_edit_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvSearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvSearchEditTextBinding>inflateInternal(inflater, R.layout.wprv_search_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static WprvSearchEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_search_edit_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvSearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvSearchEditTextBinding>inflateInternal(inflater, R.layout.wprv_search_edit_text, null, false, component);
  }

  public static WprvSearchEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvSearchEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (WprvSearchEditTextBinding)bind(component, view, R.layout.wprv_search_edit_text);
  }

  /**
   * Implementations must also take the previous vm's watcher off the edit text. Otherwise both vms
   * keep reacting to typing.
   */
  public abstract void setVm(@Nullable com.talvivo.databinding.SearchListViewHolder vm);

  @Nullable
  public com.talvivo.databinding.SearchListViewHolder getVm() {
    return mVm;
  }
}
