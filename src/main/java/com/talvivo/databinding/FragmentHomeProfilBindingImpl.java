/*
 * Pulls the profile screen's 28 id-bearing views out of an inflated tree rooted at a ScrollView
 * and passes them, in slot order, to FragmentHomeProfilBinding's constructor. A static table maps
 * each view id to a slot, mapBindings fills the slot array in one walk, and the constructor casts
 * each entry to its field's type. With no variables or observed fields, the dirty flags only
 * record that a rebind was requested, and running the bindings clears them without touching any
 * view.
 */
package com.talvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeProfilBindingImpl extends FragmentHomeProfilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the superclass constructor's parameter order: slot n feeds parameter
        // n, so adding an id means renumbering here, in the cast list and in the array size
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.R.id.but_clearcache, 1);
        sViewsWithIds.put(com.talvivo.R.id.but_contact, 2);
        sViewsWithIds.put(com.talvivo.R.id.but_disconnect, 3);
        sViewsWithIds.put(com.talvivo.R.id.img_profil, 4);
        sViewsWithIds.put(com.talvivo.R.id.pastille, 5);
        sViewsWithIds.put(com.talvivo.R.id.pastille_profile, 6);
        sViewsWithIds.put(com.talvivo.R.id.tv_cgv, 7);
        sViewsWithIds.put(com.talvivo.R.id.tv_change_lang, 8);
        sViewsWithIds.put(com.talvivo.R.id.tv_company, 9);
        sViewsWithIds.put(com.talvivo.R.id.tv_delete_data, 10);
        sViewsWithIds.put(com.talvivo.R.id.tv_faq, 11);
        sViewsWithIds.put(com.talvivo.R.id.tv_fill_profile, 12);
        sViewsWithIds.put(com.talvivo.R.id.tv_forfait, 13);
        sViewsWithIds.put(com.talvivo.R.id.tv_grade, 14);
        sViewsWithIds.put(com.talvivo.R.id.tv_how_to, 15);
        sViewsWithIds.put(com.talvivo.R.id.tv_info_credit_number, 16);
        sViewsWithIds.put(com.talvivo.R.id.tv_logo, 17);
        // Slot 18 holds an ImageView even though its id starts with tv_; the cast below must stay
        // ImageView.
        sViewsWithIds.put(com.talvivo.R.id.tv_logo_view, 18);
        sViewsWithIds.put(com.talvivo.R.id.tv_name, 19);
        sViewsWithIds.put(com.talvivo.R.id.tv_parameters, 20);
        sViewsWithIds.put(com.talvivo.R.id.tv_policy, 21);
        sViewsWithIds.put(com.talvivo.R.id.tv_profile, 22);
        sViewsWithIds.put(com.talvivo.R.id.tv_qr_code, 23);
        sViewsWithIds.put(com.talvivo.R.id.tv_rank, 24);
        sViewsWithIds.put(com.talvivo.R.id.tv_share, 25);
        sViewsWithIds.put(com.talvivo.R.id.tv_team, 26);
        sViewsWithIds.put(com.talvivo.R.id.tv_version, 27);
        // The highest slot is 28, which is why 29 slots are requested below.
        sViewsWithIds.put(com.talvivo.R.id.upload_container, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeProfilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: slot 0 for the ScrollView root plus the 28 ids above; a smaller count would
        // drop the last views from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeProfilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields exist; each cast fails at construction if the
        // layout puts a different view type under that id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.talvivo.view.PastilleView) bindings[5]
            , (com.talvivo.view.PastilleView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup of the same view returns this
        // instance instead of remapping.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in the mapping below; setting it and calling
                // requestRebind schedules one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flags start as all ones, until the first pass
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: no observed fields were registered, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share one lock, so an invalidation racing this block is either
        // consumed now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
