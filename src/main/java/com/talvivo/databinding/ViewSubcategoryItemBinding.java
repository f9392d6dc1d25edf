/*
 * Sets up the binding for view_subcategory_item, which holds a SubCategoryViewHolder in mVm and
 * exposes three views. One of them is a RoundedImageView from the makeramen library. setVm is left
 * to the subclass, which observes the holder and schedules a rebind. getVm returns the last holder
 * set, or null before any. The overloads without a component forward DataBindingUtil's default
 * component.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivo.R;

public abstract class ViewSubcategoryItemBinding extends ViewDataBinding {

    @Bindable
    protected SubCategoryViewHolder mVm;

    public final FrameLayout frameLayout;

    public final ImageView imgRefresh;

    public final RoundedImageView imgSubcategory;

    /**
     * Keeps the three views passed by the subclass; _localFieldCount is the number of observable
     * slots the base class tracks.
     */
    protected ViewSubcategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, ImageView imgRefresh, RoundedImageView imgSubcategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imgRefresh = imgRefresh;
        this.imgSubcategory = imgSubcategory;
    }

    /**
     * An implementation must store the holder in mVm, since getVm only returns that field.
     */
    public abstract void setVm(@Nullable SubCategoryViewHolder Vm);

    @Nullable
    public SubCategoryViewHolder getVm() {
        return mVm;
    }

    @NonNull
    public static ViewSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ViewSubcategoryItemBinding>inflateInternal(inflater, R.layout.view_subcategory_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the new view detached until the caller places it.
        return ViewDataBinding.<ViewSubcategoryItemBinding>inflateInternal(inflater, R.layout.view_subcategory_item, null, false, component);
    }

    public static ViewSubcategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSubcategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view is the root of a view_subcategory_item tree.
        return (ViewSubcategoryItemBinding)bind(component, view, R.layout.view_subcategory_item);
    }
}
