/*
 * Provides the abstract binding for the wprv_fragment_contact layout. Its two members are
 * themselves bindings for included layouts: search is a WprvSearchEditTextBinding and statedList
 * is a WprvViewStatedRecyclerViewBinding, so callers reach the inner views through them rather
 * than directly. Instances come from the inflate overloads or from bind on an existing tree. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() before reaching
 * inflateInternal or the base bind with R.layout.wprv_fragment_contact.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talvivo.sdk.databinding.WprvSearchEditTextBinding;
import com.talvivo.sdk.databinding.WprvViewStatedRecyclerViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvFragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final WprvSearchEditTextBinding search;

  @NonNull
  public final WprvViewStatedRecyclerViewBinding statedList;

  /**
   * The subclass constructs both nested bindings first and passes them here, where they are kept
   * as final fields.
   */
  protected WprvFragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WprvSearchEditTextBinding search,
      WprvViewStatedRecyclerViewBinding statedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.statedList = statedList;
  }

  @NonNull
  public static WprvFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_contact, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvFragmentContactBinding>inflateInternal(inflater, R.layout.wprv_fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static WprvFragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root view to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_contact, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvFragmentContactBinding>inflateInternal(inflater, R.layout.wprv_fragment_contact, null, false, component);
  }

  public static WprvFragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvFragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.wprv_fragment_contact, so view must
    // be that layout's root.
    return (WprvFragmentContactBinding)bind(component, view, R.layout.wprv_fragment_contact);
  }
}
