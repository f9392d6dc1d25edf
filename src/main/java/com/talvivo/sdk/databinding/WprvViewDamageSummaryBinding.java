/*
 * Typed holder for the damage summary layout, exposing a cellContainer LinearLayout and a tvEmpty
 * TextView as public final fields. Static inflate and bind methods build a binding for
 * wprv_view_damage_summary. The non-deprecated forms fill in the default component and delegate to
 * the deprecated ones.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewDamageSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final TextView tvEmpty;

  protected WprvViewDamageSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cellContainer,
      TextView tvEmpty) {
    // Only the two views are stored; the parent handles the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cellContainer = cellContainer;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static WprvViewDamageSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root, if any, is only used
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_damage_summary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewDamageSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewDamageSummaryBinding>inflateInternal(inflater, R.layout.wprv_view_damage_summary, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewDamageSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_damage_summary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewDamageSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewDamageSummaryBinding>inflateInternal(inflater, R.layout.wprv_view_damage_summary, null, false, component);
  }

  public static WprvViewDamageSummaryBinding bind(@NonNull View view) {
    // Uses the default component, then casts the looked-up binding; a view from another layout
    // breaks the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewDamageSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this view against wprv_view_damage_summary before the cast.
    return (WprvViewDamageSummaryBinding)bind(component, view, R.layout.wprv_view_damage_summary);
  }
}
