/*
 * Creates or attaches bindings for the wprv_fragment_report layout. It exposes a BlockedViewPager
 * as pager, a TabLayout as tabs and a FrameLayout as tabsContainer, all set once through the
 * constructor by the implementing subclass. Overloads without a component supply DataBindingUtil's
 * default and delegate to the forms that take one. Those forms inflate through inflateInternal or
 * wrap an existing view through the static bind with this layout id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.talvivo.sdk.internal.BlockedViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvFragmentReportBinding extends ViewDataBinding {
  /**
   * Final and marked NonNull, so it holds the view mapped when the binding was built.
   */
  @NonNull
  public final BlockedViewPager pager;

  /**
   * Set once at construction, like the other view fields.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout tabsContainer;

  /**
   * Parameter order sets which mapped view fills which field; a subclass passing them out of order
   * would swap the fields.
   */
  protected WprvFragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockedViewPager pager,
      TabLayout tabs,
      FrameLayout tabsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
  }

  @NonNull
  public static WprvFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and forwards it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through; with attachToRoot false, root may still be used only
    // for layout parameters.
    return ViewDataBinding.<WprvFragmentReportBinding>inflateInternal(inflater, R.layout.wprv_fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static WprvFragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view is detached.
    return ViewDataBinding.<WprvFragmentReportBinding>inflateInternal(inflater, R.layout.wprv_fragment_report, null, false, component);
  }

  public static WprvFragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvFragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding comes from this fixed layout id and is narrowed to this class, giving direct
    // access to the three view fields.
    return (WprvFragmentReportBinding)bind(component, view, R.layout.wprv_fragment_report);
  }
}
