/*
 * Binding for the activity_add_new_items layout that holds direct references to its save button,
 * progress bar and RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout, and the overloads without a component use DataBindingUtil's default one. bind
 * wraps a view already inflated from the layout.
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

public abstract class ActivityAddNewItemsBinding extends ViewDataBinding {
  /**
   * The view fields are set once by the constructor from the layout's views and are final, so a
   * rebind never swaps them.
   */
  @NonNull
  public final android.widget.Button butSave;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed local fields; it is passed on to ViewDataBinding
   * before the views are stored.
   */
  protected ActivityAddNewItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button butSave, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butSave = butSave;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }


  @NonNull
  public static ActivityAddNewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params; with true, the inflated
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_new_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewItemsBinding>inflateInternal(inflater, R.layout.activity_add_new_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_new_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewItemsBinding>inflateInternal(inflater, R.layout.activity_add_new_items, null, false, component);
  }

  public static ActivityAddNewItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddNewItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddNewItemsBinding)bind(component, view, R.layout.activity_add_new_items);
  }
}
