/*
 * Builds the report item binding by looking up thirteen views once and handing them to the parent
 * constructor. After that it keeps no expressions to update. mapBindings walks the root view and
 * fills a 14-slot array: slot 0 is the root and slots 1 to 13 come from the id-to-index table
 * built in the static block. Since nothing is bound, the dirty-flag methods only record whether a
 * rebind is pending, and executeBindings just clears that record.
 */
package com.talvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public class ViewReportItemV3BindingImpl extends ViewReportItemV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.report_item_iv_preview, 2);
        sViewsWithIds.put(R.id.report_proovcode, 3);
        sViewsWithIds.put(R.id.report_item_tv_title, 4);
        sViewsWithIds.put(R.id.report_item_tv_model, 5);
        sViewsWithIds.put(R.id.meta_container, 6);
        sViewsWithIds.put(R.id.report_item_tv_meta1, 7);
        sViewsWithIds.put(R.id.report_item_tv_meta2, 8);
        sViewsWithIds.put(R.id.tv_see_more, 9);
        sViewsWithIds.put(R.id.report_item_tv_date, 10);
        sViewsWithIds.put(R.id.report_item_do_settings, 11);
        sViewsWithIds.put(R.id.report_item_do_report, 12);
        sViewsWithIds.put(R.id.ic_report_item_do_report, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewReportItemV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest index in the table, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewReportItemV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. Arguments follow the parent's parameter order, not
        // slot order, so icReportItemDoReport comes from slot 13 right after card from slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag on the root, then setRootTag, records this binding on the root
        // so a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones starting value of mDirtyFlags with the single refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding has; requestRebind schedules executeBindings
            // rather than running it immediately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a flag set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the id and value are ignored and the result is
        // true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because there is nothing to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
