/*
 * Gives callers a typed binding for the activity_fleet_detail layout with four public final
 * references: a ViewPager, a TabLayout, a TextView and a ViewSearchBarBinding. The constructor
 * takes these from a concrete subclass and only stores them. The inflate overloads pass the layout
 * id to ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding's
 * protected bind. The overloads without a component first look up DataBindingUtil's default
 * component.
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

public abstract class ActivityFleetDetailBinding extends ViewDataBinding {
  /**
   * The layout's ViewPager, assigned once in the constructor.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  /**
   * This is another binding object rather than a View, so the search bar's own views are reached
   * through its fields.
   */
  @NonNull
  public final com.talvivo.databinding.ViewSearchBarBinding searchBar;

  /**
   * The layout's TabLayout, assigned once in the constructor alongside pager.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order matters because each argument is stored in the field of the same name. If two
   * arguments of the same type were swapped, the error would not show up at compile time.
   */
  protected ActivityFleetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager pager, com.talvivo.databinding.ViewSearchBarBinding searchBar, com.google.android.material.tabs.TabLayout tabs, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.searchBar = searchBar;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }


  @NonNull
  public static ActivityFleetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_fleet_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFleetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetDetailBinding>inflateInternal(inflater, R.layout.activity_fleet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_fleet_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFleetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetDetailBinding>inflateInternal(inflater, R.layout.activity_fleet_detail, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_fleet_detail layout.
   */
  public static ActivityFleetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFleetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFleetDetailBinding)bind(component, view, R.layout.activity_fleet_detail);
  }
}
