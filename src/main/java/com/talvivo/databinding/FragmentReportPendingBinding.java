/*
 * Gives typed access to fragment_report_pending: a ViewPager, a TabLayout and the nested binding
 * of an included search bar. Instances come only from the static inflate and bind methods. The
 * default-component overloads fill in DataBindingUtil.getDefaultComponent(). All paths reach
 * ViewDataBinding with R.layout.fragment_report_pending, and the runtime builds the concrete
 * subclass that fills these fields.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;


public abstract class FragmentReportPendingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  /**
   * Holds the included layout's own binding rather than a View. Its views are reached through that
   * binding, and the subclass keeps it in step with this one.
   */
  @NonNull
  public final ViewSearchBarBinding searchBar;

  @NonNull
  public final TabLayout tabs;

  /**
   * The parameter order follows the field names, while the subclass's slots are pager 3, searchBar
   * 1 and tabs 2. Its casts must follow this list.
   */
  protected FragmentReportPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, ViewSearchBarBinding searchBar, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.searchBar = searchBar;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentReportPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_report_pending, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReportPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true. The type
    // argument must match the layout id.
    return ViewDataBinding.<FragmentReportPendingBinding>inflateInternal(inflater, R.layout.fragment_report_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_report_pending, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReportPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root gets no LayoutParams from a container.
    return ViewDataBinding.<FragmentReportPendingBinding>inflateInternal(inflater, R.layout.fragment_report_pending, null, false, component);
  }

  public static FragmentReportPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentReportPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_report_pending.
    return (FragmentReportPendingBinding)bind(component, view, R.layout.fragment_report_pending);
  }
}
