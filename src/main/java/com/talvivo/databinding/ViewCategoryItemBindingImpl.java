/*
 * Fills a category row from its CategoryViewHolder: the row's click listener and title come from
 * the holder, and an image is loaded from its url. setVm and property changes on the holder set
 * bits in mDirtyFlags, and requestRebind schedules executeBindings. That method takes and clears
 * the bits under the lock, then uses masks to decide which views to touch. A url-only change
 * reloads just the image, while replacing vm or a full invalidation also rewrites the listener and
 * title.
 */
package com.talvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivo.util.ImageBindingUtil;
import com.talvivo.sdk.BR;

public class ViewCategoryItemBindingImpl extends ViewCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because all three views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 3 holds the LinearLayout root, the ImageView and the TextView at
        // indices 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which setVm registers for vm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing each tag after mapping removes the marker that located the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both 0x7 and 0x5 in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false to tell the caller the value was not
        // used.
        if (BR.vm == variableId) {
            setVm((CategoryViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CategoryViewHolder Vm) {
        // Registers vm as local field 0 so its property changes arrive in onFieldChange. A new
        // holder replaces the previous registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks vm as replaced, which refreshes all three views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself see that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it holds vm.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CategoryViewHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change on the holder to dirty bits, returning true when a rebind is needed.
     */
    private boolean onChangeVm(CategoryViewHolder Vm, int fieldId) {
        // Field id 0 means the whole holder changed, so it is treated like setting vm again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
            synchronized(this) {
                    // Only the image depends on url, so url gets its own bit. For example, a url
                    // change sets 0x2: 0x2 & 0x7 is nonzero so the image reloads, but 0x2 & 0x5 is
                    // zero so the title and listener stay as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property, title included, sets no bit and triggers no refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so bits set during this pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmClickListener = null;
        java.lang.String vmTitle = null;
        java.lang.String vmUrl = null;
        // Read once, so the whole pass works from a single holder.
        CategoryViewHolder vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
            // The listener and title are read only when vm was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (vm != null) {
                        // read vm.clickListener
                        vmClickListener = vm.clickListener;
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            // url is read for any dirty bit. With a null vm, vmUrl stays null.
            if (vm != null) {
                // read vm.url
                vmUrl = vm.getUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every dirty bit, including with a null url when vm is null.
            ImageBindingUtil.loadImageFit(this.mboundView1, vmUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null vm this receives null, which removes the row's click listener.
            this.mboundView0.setOnClickListener(vmClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): url
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
