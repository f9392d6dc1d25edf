/*
 * Gives typed access to the views of the view_report_item_v3 layout through thirteen public final
 * fields that the constructor fills once. The static inflate methods build the view tree and its
 * binding together, while bind wraps a tree that already exists. Each overload without a component
 * forwards DataBindingUtil's default component to a deprecated overload that takes one. The class
 * is abstract, so a concrete subclass must supply the views.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewReportItemV3Binding extends ViewDataBinding {

    public final LinearLayout card;

    public final ImageView icReportItemDoReport;

    public final LinearLayout metaContainer;

    public final TextView reportItemDoReport;

    public final TextView reportItemDoSettings;

    public final ImageView reportItemIvPreview;

    public final TextView reportItemTvDate;

    public final TextView reportItemTvMeta1;

    public final TextView reportItemTvMeta2;

    public final TextView reportItemTvModel;

    public final TextView reportItemTvTitle;

    public final TextView reportProovcode;

    public final TextView tvSeeMore;

    /**
     * Stores each view handed in by the subclass; the fields are final, so these references stay
     * fixed for the life of the binding. _localFieldCount tells the base class how many observable
     * slots to track.
     */
    protected ViewReportItemV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout card, ImageView icReportItemDoReport, LinearLayout metaContainer,
            TextView reportItemDoReport, TextView reportItemDoSettings,
            ImageView reportItemIvPreview, TextView reportItemTvDate, TextView reportItemTvMeta1,
            TextView reportItemTvMeta2, TextView reportItemTvModel, TextView reportItemTvTitle,
            TextView reportProovcode, TextView tvSeeMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icReportItemDoReport = icReportItemDoReport;
        this.metaContainer = metaContainer;
        this.reportItemDoReport = reportItemDoReport;
        this.reportItemDoSettings = reportItemDoSettings;
        this.reportItemIvPreview = reportItemIvPreview;
        this.reportItemTvDate = reportItemTvDate;
        this.reportItemTvMeta1 = reportItemTvMeta1;
        this.reportItemTvMeta2 = reportItemTvMeta2;
        this.reportItemTvModel = reportItemTvModel;
        this.reportItemTvTitle = reportItemTvTitle;
        this.reportProovcode = reportProovcode;
        this.tvSeeMore = tvSeeMore;
    }

    @NonNull
    public static ViewReportItemV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was installed with
        // DataBindingUtil.setDefaultComponent, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewReportItemV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it; either way the returned binding's root is the inflated view.
        return ViewDataBinding.<ViewReportItemV3Binding>inflateInternal(inflater, R.layout.view_report_item_v3, root, attachToRoot, component);
    }

    @NonNull
    public static ViewReportItemV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewReportItemV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the inflated view detached and without parent layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<ViewReportItemV3Binding>inflateInternal(inflater, R.layout.view_report_item_v3, null, false, component);
    }

    public static ViewReportItemV3Binding bind(@NonNull View view) {
        // The view should be the root of a tree inflated from view_report_item_v3, or the cast in
        // the overload below will not match this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewReportItemV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup returns a general binding, so the cast narrows it to this layout's type.
        return (ViewReportItemV3Binding)bind(component, view, R.layout.view_report_item_v3);
    }
}
