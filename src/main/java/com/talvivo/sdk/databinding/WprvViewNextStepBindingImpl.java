/*
 * Binds the next-step layout, which has ids but no expressions, variables or observed fields. The
 * constructor maps a four-slot array (slot 0 is the container root, 1 the previous button, 2 the
 * separator, 3 the next button) and passes the slots to the parent in field order. The single
 * dirty bit is set by invalidateAll and cleared by executeBindings, which has no other work.
 */
package com.talvivo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WprvViewNextStepBindingImpl extends WprvViewNextStepBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings uses only the id table.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.talvivo.sdk.R.id.but_previous_step, 1);
    sViewsWithIds.put(com.talvivo.sdk.R.id.separator, 2);
    sViewsWithIds.put(com.talvivo.sdk.R.id.but_next_step, 3);
  }

  public WprvViewNextStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WprvViewNextStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields: nothing is observed, which is why onFieldChange returns false; the casts
    // reorder slots 3, 1, 0, 2 into the parent's field order.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[3]
      , (android.widget.Button) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      , (android.view.View) bindings[2]
      );
    this.butSignContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; hasPendingBindings reports true until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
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
