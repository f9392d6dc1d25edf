/*
 * Finds the views of report_list_fragment2 once, hands them to the abstract binding, and keeps the
 * included offline binding in step with this one. Static tables give each view a slot in an
 * eleven-slot array: slot 0 is the root and slot 1 a frame. Slot 2 holds the included offline
 * layout placed inside slot 1, and slots 3 to 10 are views found by id. A long bit mask records
 * what needs rebinding; invalidateAll and changes in the included binding set it, and
 * executeBindings clears it. Rebinding only passes through to the offline binding, since this
 * layout binds no variables.
 */
package com.talvivo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivo.R;

public class ReportListFragment2BindingImpl extends ReportListFragment2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included offline layout sits inside the view at slot 1 and its binding goes to slot
        // 2, so mapBindings creates it there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"offline"},
            new int[] {2},
            new int[] {R.layout.offline});
        // Maps layout ids to array slots; for example R.id.progress_bar maps to slot 10, which the
        // constructor passes as progressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_no_result, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.no_report, 5);
        sViewsWithIds.put(R.id.report_list_title, 6);
        sViewsWithIds.put(R.id.report_list_sub_title, 7);
        sViewsWithIds.put(R.id.report_list_img, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ReportListFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 11 entries using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReportListFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched local fields; field 0 is the included offline binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.talvivo.databinding.OfflineBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included binding as a child makes its changes reach onFieldChange as
        // local field 0 and lets executeBindingsOn rebind it.
        setContainedBinding(this.viewOffline);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full refresh; the offline binding is invalidated too, so
                // both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        viewOffline.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a clean parent with a dirty offline
        // binding still reports true.
        if (viewOffline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewOffline.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewOffline((com.talvivo.databinding.OfflineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewOffline(com.talvivo.databinding.OfflineBinding ViewOffline, int fieldId) {
        // Only field id 0 sets the offline flag 0x1; any other id reports no change.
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
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change that arrives during
            // executeBindingsOn sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewOffline);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewOffline
        flag 1 (0x2L): null
    flag mapping end*/
}
