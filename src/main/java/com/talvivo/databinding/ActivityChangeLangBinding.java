/*
 * Gives callers a typed binding for the activity_change_lang layout and exposes its RecyclerView
 * as a public field. Inflating goes through ViewDataBinding.inflateInternal with that layout id,
 * and binding an existing view goes through ViewDataBinding's protected bind. In each case the
 * concrete subclass maps the views and passes the RecyclerView to this class's constructor. The
 * overloads without a component fetch DataBindingUtil's default component and delegate.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityChangeLangBinding extends ViewDataBinding {
  /**
   * This is the view with id recycler_view in the layout. It is final and assigned once in the
   * constructor from the view the subclass passes in.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityChangeLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_lang, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLangBinding>inflateInternal(inflater, R.layout.activity_change_lang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_lang, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLangBinding>inflateInternal(inflater, R.layout.activity_change_lang, null, false, component);
  }

  public static ActivityChangeLangBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_change_lang layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChangeLangBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeLangBinding)bind(component, view, R.layout.activity_change_lang);
  }
}
