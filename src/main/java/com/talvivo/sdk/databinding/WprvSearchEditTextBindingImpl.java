/*
 * Links the search edit text to a vm. Setting the vm registers it for field changes and marks
 * flags. executeBindings then moves the vm's text watcher, editor action listener and click
 * listener onto the edit text and copies the vm's searched text into it. A searchedText change on
 * the vm arrives through onFieldChange, which marks only the text flag, so the listeners are not
 * rewired. Flag bit 0 means a full refresh, bit 1 a new vm, and bit 2 the searched text.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WprvSearchEditTextBindingImpl extends WprvSearchEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_scan, 1);
        sViewsWithIds.put(com.talvivo.sdk.R.id.edit_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WprvSearchEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WprvSearchEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is needed: slot 0 holds the vm registration made in setVm.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x5 sets bits 0 and 2, so a full refresh both rewires the listeners and
                // reapplies the searched text.
                mDirtyFlags = 0x5L;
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
        // Only the vm id is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (com.talvivo.sdk.BR.vm == variableId) {
            setVm((com.talvivo.databinding.SearchListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.talvivo.databinding.SearchListViewHolder Vm) {
        // Registering first lets onFieldChange hear searchedText changes on the new vm. Passing
        // null drops the old registration.
        updateRegistration(0, Vm);
        // executeBindings only removes the watcher of the vm it is given, so the old vm's watcher
        // must come off here. Without this step the old vm would keep receiving every edit.
        if (this.mVm != null && this.mVm != Vm) {
            this.editText.removeTextChangedListener(this.mVm.watcher);
        }
        this.mVm = Vm;
        synchronized(this) {
            // 0x6 marks a new vm (bit 1) and its searched text (bit 2). For example, flags of 0
            // become 6, and the next pass runs both branches of executeBindings.
            mDirtyFlags |= 0x6L;
        }
        notifyPropertyChanged(com.talvivo.sdk.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the vm's searched text (a scanned code) is shown in the field
        if (localFieldId == 0 && fieldId == com.talvivo.sdk.BR.searchedText) {
            // Only bit 2 is set, so the next pass rewrites the text and leaves the listeners
            // alone. Returning true tells the base class that a rebind is needed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once after the flags are taken, and both branches below use that same
        // reference.
        com.talvivo.databinding.SearchListViewHolder vm = mVm;
        // the search field drives the vm's search: its watcher, editor action and click
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            // Removing before adding keeps a single copy of the watcher on the field. This matters
            // when the branch runs again for the same vm, as it does after invalidateAll.
            this.editText.removeTextChangedListener(vm.watcher);
            this.editText.addTextChangedListener(vm.watcher);
            this.editText.setOnEditorActionListener(vm.editorActionListener);
            this.editText.setOnClickListener(vm.onEditorClick);
        }
        // For example, a searchedText change gives flags 0x4. That fails the 0x3 test above and
        // passes this one, so only the text is set.
        if ((dirtyFlags & 0x4L) != 0 && vm != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vm.getSearchedText());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 2 (0x4L): vm.searchedText
    flag mapping end*/
    //end
}
