/*
 * Sets up the binding for view_shortcut_compare_item, whose only state is the ShortCutViewHolder
 * kept in mVm; it exposes no view fields. setVm is left abstract for the subclass, and getVm
 * returns the holder last set, or null before any call. The inflate and bind overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewShortcutCompareItemBinding extends ViewDataBinding {

    @Bindable
    protected ShortCutViewHolder mVm;

    /**
     * Stores no views; only the component, root and observable-slot count go to the base class.
     */
    protected ViewShortcutCompareItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must store the holder and schedule a rebind, because this class reads mVm only
     * in getVm.
     */
    public abstract void setVm(@Nullable ShortCutViewHolder Vm);

    @Nullable
    public ShortCutViewHolder getVm() {
        return mVm;
    }

    @NonNull
    public static ViewShortcutCompareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShortcutCompareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is not
        // added to it.
        return ViewDataBinding.<ViewShortcutCompareItemBinding>inflateInternal(inflater, R.layout.view_shortcut_compare_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShortcutCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShortcutCompareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view stays detached until the caller adds it.
        return ViewDataBinding.<ViewShortcutCompareItemBinding>inflateInternal(inflater, R.layout.view_shortcut_compare_item, null, false, component);
    }

    public static ViewShortcutCompareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShortcutCompareItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view is the root of a view_shortcut_compare_item tree.
        return (ViewShortcutCompareItemBinding)bind(component, view, R.layout.view_shortcut_compare_item);
    }
}
