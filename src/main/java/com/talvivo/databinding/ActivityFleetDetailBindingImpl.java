/*
 * Builds the binding for the fleet detail screen: a LinearLayout root, a FrameLayout holding an
 * included search bar layout, a title TextView, a TabLayout and a ViewPager. The constructor finds
 * all six through mapBindings, makes this binding the parent of the search bar binding, and starts
 * with a full refresh queued. Invalidation, the pending check, the lifecycle owner and binding
 * execution are all passed on to the search bar, so parent and child refresh together. This layout
 * writes no values to its own views; a pass here only clears its flags and runs the child's
 * bindings.
 */
package com.talvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public class ActivityFleetDetailBindingImpl extends ActivityFleetDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the root, 1 the FrameLayout, 2 the search bar binding, and 3 to 5
        // the views found by id. The size must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Inside the view at slot 1, the include tagged view_search_bar is inflated from
        // view_search_bar, and its binding is stored in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"view_search_bar"},
            new int[] {2},
            new int[] {R.layout.view_search_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityFleetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFleetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0, whose dirty bit is 0x1. The views
        // are passed in the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.talvivo.databinding.ViewSearchBarBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of the search bar, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.searchBar);
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). Bit 0 (0x1) is left for change events on local field 0.
                mDirtyFlags = 0x2L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search bar counts as pending here too.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and only a change to the whole object (fieldId 0) counts. For
        // field 0 the shift yields 0x1, and returning true makes the base class request a rebind.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs the search bar's pending bindings within this same pass.
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
