/*
 * Declares the handles for the fleet-list layout: a search bar and an offline view held as nested
 * bindings, plus a refresh container, list, empty-state text, progress bar, add action and a
 * call-to-action view. Callers get an instance through the static inflate overloads, which fall
 * back to DataBindingUtil's default component and delegate to the overloads that take one, or
 * through bind for an already inflated view. The subclass constructor fills every final handle
 * once.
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

public abstract class FragmentHomeFleetBinding extends ViewDataBinding {
  @NonNull
  public final com.talvivo.view.ButtonCtaView btnCta;

  @NonNull
  public final android.widget.TextView butActionAddFleet;

  @NonNull
  public final android.widget.TextView noReport;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A nested binding, not a View; its inner views are reached through it, and the Impl subclass
   * forwards invalidation, execution and lifecycle calls to it.
   */
  @NonNull
  public final com.talvivo.databinding.ViewSearchBarBinding searchBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the included offline layout, kept in step with this one the same way as
   * searchBar.
   */
  @NonNull
  public final com.talvivo.databinding.OfflineBinding viewOffline;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the Impl subclass passes 2.
   */
  protected FragmentHomeFleetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.talvivo.view.ButtonCtaView btnCta, android.widget.TextView butActionAddFleet, android.widget.TextView noReport, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, com.talvivo.databinding.ViewSearchBarBinding searchBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, com.talvivo.databinding.OfflineBinding viewOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.butActionAddFleet = butActionAddFleet;
    this.noReport = noReport;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewOffline = viewOffline;
  }


  @NonNull
  public static FragmentHomeFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_fleet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_fleet and returns the binding created for that
    // layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentHomeFleetBinding>inflateInternal(inflater, R.layout.fragment_home_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_fleet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root with no parent and no parent-derived layout params, so
    // the caller must attach it.
    return ViewDataBinding.<FragmentHomeFleetBinding>inflateInternal(inflater, R.layout.fragment_home_fleet, null, false, component);
  }

  public static FragmentHomeFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the fragment_home_fleet layout id and the given view, then
    // narrows the result to this type.
    return (FragmentHomeFleetBinding)bind(component, view, R.layout.fragment_home_fleet);
  }
}
