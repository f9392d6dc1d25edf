/*
 * Gives typed access to five views of the view_search_bar layout, one of them an
 * AppCompatEditText, through public final fields that the constructor sets once. The static
 * inflate methods create the view tree and the binding together, and bind wraps a tree that
 * already exists. Each overload without a component passes DataBindingUtil's default component on
 * to a deprecated overload. A concrete subclass supplies the views.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewSearchBarBinding extends ViewDataBinding {

    public final ImageView butScan;

    public final FrameLayout container;

    public final AppCompatEditText etSearch;

    public final LinearLayout transitionContainer;

    public final TextView tvCancel;

    /**
     * Keeps the five views the subclass passes in; _localFieldCount goes to the base class as the
     * number of observable slots it tracks.
     */
    protected ViewSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView butScan, FrameLayout container,
            AppCompatEditText etSearch, LinearLayout transitionContainer,
            TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butScan = butScan;
        this.container = container;
        this.etSearch = etSearch;
        this.transitionContainer = transitionContainer;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is not
        // added to it.
        return ViewDataBinding.<ViewSearchBarBinding>inflateInternal(inflater, R.layout.view_search_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the new view detached and without parent layout parameters until
        // the caller places it.
        return ViewDataBinding.<ViewSearchBarBinding>inflateInternal(inflater, R.layout.view_search_bar, null, false, component);
    }

    public static ViewSearchBarBinding bind(@NonNull View view) {
        // The view should be the root of a view_search_bar tree for the result to be this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base class's general binding to this layout's type.
        return (ViewSearchBarBinding)bind(component, view, R.layout.view_search_bar);
    }
}
