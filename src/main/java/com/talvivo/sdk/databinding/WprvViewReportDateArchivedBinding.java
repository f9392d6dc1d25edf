/*
 * Exposes the single TextView of the wprv_view_report_date_archived layout as the final field
 * tvDate, and offers static factories that inflate that layout or wrap a view already inflated
 * from it. All factories end in a ViewDataBinding helper keyed by
 * R.layout.wprv_view_report_date_archived, which lets the runtime pick the concrete subclass that
 * finds tvDate. Overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class WprvViewReportDateArchivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * tvDate is set once from the subclass and, being final, keeps pointing at the same view.
   */
  protected WprvViewReportDateArchivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static WprvViewReportDateArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_report_date_archived, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewReportDateArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<WprvViewReportDateArchivedBinding>inflateInternal(inflater, R.layout.wprv_view_report_date_archived, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewReportDateArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_report_date_archived, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewReportDateArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters apply.
    return ViewDataBinding.<WprvViewReportDateArchivedBinding>inflateInternal(inflater, R.layout.wprv_view_report_date_archived, null, false, component);
  }

  public static WprvViewReportDateArchivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewReportDateArchivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of this layout, since the layout id selects the binding
    // class that is built.
    return (WprvViewReportDateArchivedBinding)bind(component, view, R.layout.wprv_view_report_date_archived);
  }
}
