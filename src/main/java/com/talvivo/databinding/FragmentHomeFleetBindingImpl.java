/*
 * Builds the fleet-list binding from an inflated tree whose slot table includes two nested
 * layouts, a search bar and an offline view, each owning its own binding. Each lifecycle call is
 * passed on to those children: invalidation, the pending check, the lifecycle owner and execution.
 * So the parent reports pending work while any child has some, and one execution pass runs both
 * children. Two observable field slots are reserved, and onFieldChange marks one dirty bit per
 * slot; the layout itself writes no values.
 */
package com.talvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public class FragmentHomeFleetBindingImpl extends FragmentHomeFleetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total: the two include hosts are slots 1 and 2, and their nested
        // bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include named view_search_bar inside the slot 1 LinearLayout becomes binding slot 3,
        // built from R.layout.view_search_bar.
        sIncludes.setIncludes(1,
            new String[] {"view_search_bar"},
            new int[] {3},
            new int[] {R.layout.view_search_bar});
        // The offline include inside the slot 2 FrameLayout becomes slot 4, built from
        // R.layout.offline.
        sIncludes.setIncludes(2,
            new String[] {"offline"},
            new int[] {4},
            new int[] {R.layout.offline});
        // Plain ids take slots 5 to 10 after the includes, so slots 0 to 10 are each filled once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_action_add_fleet, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.no_report, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.btn_cta, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentHomeFleetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must match the IncludedLayouts size above and stay one above the highest slot,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFleetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field ids 0 and 1, the only range onFieldChange accepts.
        super(bindingComponent, root, 2
            , (com.talvivo.view.ButtonCtaView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.talvivo.databinding.ViewSearchBarBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.talvivo.databinding.OfflineBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks both children as contained in this binding, so a rebind request from either one is
        // routed through this binding.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.viewOffline);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the whole-layout flag and sits above the field bits 0x1 and 0x2,
                // so invalidation never looks like a field change.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the single scheduled pass finds
        // all three dirty.
        searchBar.invalidateAll();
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
        // A child invalidated on its own still counts as pending work for the parent, even when
        // the parent's flags are zero.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (viewOffline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so anything they observe follows this screen's lifecycle.
        searchBar.setLifecycleOwner(lifecycleOwner);
        viewOffline.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 with fieldId 0 mark dirty; for example localFieldId 1 sets 1L << 1 =
        // 0x2, leaving the 0x4 flag alone, and returning true asks for a rebind.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the children run, so an invalidation raised while they execute stays set
        // for a later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings as part of this pass.
        executeBindingsOn(searchBar);
        executeBindingsOn(viewOffline);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
