/*
 * Binds the photo-raw layout, which has twelve views found by id and no expressions, variables or
 * observed fields. The constructor maps a twelve-slot array, with slot 0 as the FrameLayout root
 * and slots 1 to 11 taken from the id table, then reorders the slots into the parent's field
 * order. One dirty bit marks a pending bind, and executeBindings only clears it. Host bindings
 * that include this layout drive it as a child through invalidateAll, hasPendingBindings and
 * executeBindingsOn.
 */
package com.talvivo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WprvViewPhotoRawBindingImpl extends WprvViewPhotoRawBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here must agree with the casts in the private constructor; for example ic_ia is
    // slot 9 and becomes icIa, the third view argument.
    sViewsWithIds.put(com.talvivo.sdk.R.id.ic_camera, 1);
    sViewsWithIds.put(com.talvivo.sdk.R.id.nothing_to_declare_container, 2);
    sViewsWithIds.put(com.talvivo.sdk.R.id.img_check, 3);
    sViewsWithIds.put(com.talvivo.sdk.R.id.tv_nothing_to_declare, 4);
    sViewsWithIds.put(com.talvivo.sdk.R.id.photo, 5);
    sViewsWithIds.put(com.talvivo.sdk.R.id.tv_header, 6);
    sViewsWithIds.put(com.talvivo.sdk.R.id.ic_mandatory, 7);
    sViewsWithIds.put(com.talvivo.sdk.R.id.ic_ia_and_damage, 8);
    sViewsWithIds.put(com.talvivo.sdk.R.id.ic_ia, 9);
    sViewsWithIds.put(com.talvivo.sdk.R.id.tv_note_count, 10);
    sViewsWithIds.put(com.talvivo.sdk.R.id.ic_ia_alone, 11);
  }

  public WprvViewPhotoRawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private WprvViewPhotoRawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields; the casts reorder slots into alphabetical field order, so slot 11
    // (ic_ia_alone) becomes icIaAlone, the fourth view argument.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      );
    this.background.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to the single bit; a host's invalidateAll calls this method directly on the
        // child.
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
    // With no observed fields, no change notification can dirty this binding.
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
