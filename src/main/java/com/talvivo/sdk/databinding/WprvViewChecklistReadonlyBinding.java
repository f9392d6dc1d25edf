/*
 * Entry points for the wprv_view_checklist_readonly layout, exposing a divider View and two
 * TextViews, tvTitle and tvValue, as final fields. The constructor only stores views already
 * resolved from the view tree. Every inflate and bind overload ends in a ViewDataBinding call
 * keyed by R.layout.wprv_view_checklist_readonly. The shorter overloads fill in DataBindingUtil's
 * default component, which is null unless one was set.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewChecklistReadonlyBinding extends ViewDataBinding {
  /**
   * A plain View, with no narrower type declared.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  protected WprvViewChecklistReadonlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      TextView tvTitle,
      TextView tvValue) {
    // tvTitle and tvValue share a type, so their order here is the only thing keeping them apart.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static WprvViewChecklistReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_checklist_readonly, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewChecklistReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<WprvViewChecklistReadonlyBinding>inflateInternal(inflater, R.layout.wprv_view_checklist_readonly, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewChecklistReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_checklist_readonly, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewChecklistReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is built detached.
    return ViewDataBinding.<WprvViewChecklistReadonlyBinding>inflateInternal(inflater, R.layout.wprv_view_checklist_readonly, null, false, component);
  }

  public static WprvViewChecklistReadonlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewChecklistReadonlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (WprvViewChecklistReadonlyBinding)bind(component, view, R.layout.wprv_view_checklist_readonly);
  }
}
