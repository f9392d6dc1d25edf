/*
 * Binds two click listeners taken from a ShortCutViewHolder onto the two TextViews of the shortcut
 * compare item. setVm or an all-properties change from the holder sets dirty bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings read vm.onHideClick and vm.onShowClick
 * and apply them to the first and second TextView. No id table exists, so mapBindings fills slots
 * 0 to 2 only from views that carry binding expressions.
 */
package com.talvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivo.sdk.BR;

public class ViewShortcutCompareItemBindingImpl extends ViewShortcutCompareItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all three slots come from views that have binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ViewShortcutCompareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root at 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewShortcutCompareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, which setVm uses for the holder.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each layout tag is cleared, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit. It also replaces the all-ones starting value, and
                // because executeBindings tests 0x3, it alone reapplies both listeners.
                mDirtyFlags = 0x2L;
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
        // Only the vm id is accepted; a value that is not a ShortCutViewHolder makes the cast
        // throw ClassCastException, and any other id returns false without changing anything.
        if (BR.vm == variableId) {
            setVm((ShortCutViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ShortCutViewHolder Vm) {
        // Slot 0 moves observation from the old holder to the new one, so onFieldChange hears the
        // new holder's changes; passing null only drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that vm changed.
        notifyPropertyChanged(BR.vm);
        // The rebind is scheduled, not run, so several setVm calls before the next pass collapse
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, the one made in setVm.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ShortCutViewHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties change (field id 0) dirties the binding. A change naming one property
     * returns false and leaves the listeners as they are, since they are read as plain fields.
     */
    private boolean onChangeVm(ShortCutViewHolder Vm, int fieldId) {
        // 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnHideClickJavaLangObjectNullViewonClick = null;
        ShortCutViewHolder vm = mVm;
        android.view.View.OnClickListener vmOnShowClickJavaLangObjectNullViewonClick = null;

        // 0x3 matches a new holder or a refresh. When vm is null both listeners stay null, so any
        // earlier listener is removed from the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.onHideClick
                    vmOnHideClickJavaLangObjectNullViewonClick = vm.onHideClick;
                    // read vm.onShowClick
                    vmOnShowClickJavaLangObjectNullViewonClick = vm.onShowClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the hide listener and mboundView2 the show listener; a non-null
            // listener also makes its view clickable.
            this.mboundView1.setOnClickListener(vmOnHideClickJavaLangObjectNullViewonClick);
            this.mboundView2.setOnClickListener(vmOnShowClickJavaLangObjectNullViewonClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
