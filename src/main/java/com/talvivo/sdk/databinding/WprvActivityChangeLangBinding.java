/*
 * Typed binding for the layout wprv_activity_change_lang, exposing its RecyclerView and Toolbar as
 * final fields set once at construction. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind, with the short forms adding DataBindingUtil's default component.
 * WprvActivityChangeLangBindingImpl supplies the views.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityChangeLangBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the two views it found while mapping the layout; their order here must
   * match the order in which it passes them.
   */
  protected WprvActivityChangeLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WprvActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated four-argument form with the default component; that form still does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_activity_change_lang, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // root view itself.
    return ViewDataBinding.<WprvActivityChangeLangBinding>inflateInternal(inflater, R.layout.wprv_activity_change_lang, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_activity_change_lang, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvActivityChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.<WprvActivityChangeLangBinding>inflateInternal(inflater, R.layout.wprv_activity_change_lang, null, false, component);
  }

  public static WprvActivityChangeLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvActivityChangeLangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wprv_activity_change_lang.
    return (WprvActivityChangeLangBinding)bind(component, view, R.layout.wprv_activity_change_lang);
  }
}
