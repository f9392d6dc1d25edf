/*
 * Typed binding for the layout wprv_activity_report that keeps ten of its views as final fields.
 * These are the top bar with title and close texts, a main container, a sliding menu with its
 * container and button container, the overflow image, and the summary button and text. A subclass
 * supplies the views through the protected constructor, and the static inflate and bind overloads
 * create the binding from this layout id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout butShowSummary;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerSlidingMenu;

  @NonNull
  public final ImageView imgOverflow;

  @NonNull
  public final LinearLayout slidingMenu;

  @NonNull
  public final LinearLayout slidingMenuButtonContainer;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvShowSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in the alphabetical order of the fields. The subclass must pass the views in
   * exactly this order, because four LinearLayouts, two FrameLayouts and three TextViews share
   * types, and a swap would compile yet wire the wrong view.
   */
  protected WprvActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout butShowSummary,
      FrameLayout container,
      FrameLayout containerSlidingMenu,
      ImageView imgOverflow,
      LinearLayout slidingMenu,
      LinearLayout slidingMenuButtonContainer,
      LinearLayout topBar,
      TextView tvClose,
      TextView tvShowSummary,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butShowSummary = butShowSummary;
    this.container = container;
    this.containerSlidingMenu = containerSlidingMenu;
    this.imgOverflow = imgOverflow;
    this.slidingMenu = slidingMenu;
    this.slidingMenuButtonContainer = slidingMenuButtonContainer;
    this.topBar = topBar;
    this.tvClose = tvClose;
    this.tvShowSummary = tvShowSummary;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WprvActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated four-argument form with the default component, which still performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_activity_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, and the caller attaches the
    // root view.
    return ViewDataBinding.<WprvActivityReportBinding>inflateInternal(inflater, R.layout.wprv_activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_activity_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<WprvActivityReportBinding>inflateInternal(inflater, R.layout.wprv_activity_report, null, false, component);
  }

  public static WprvActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from wprv_activity_report; the layout id picks the binding
    // that ViewDataBinding.bind returns.
    return (WprvActivityReportBinding)bind(component, view, R.layout.wprv_activity_report);
  }
}
