/*
 * Binds the duo-compare layout: a clickable background root, an inner LinearLayout, a title and
 * two included wprv_view_photo_raw layouts exposed as photoContainerInitial and
 * photoContainerFinal. The constructor maps a five-slot array, hands four slots to the parent,
 * keeps the inner layout locally and registers both nested bindings. Local field 0 is the Final
 * container and 1 the Initial one, and a BR._all change on either sets that child's own dirty bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to both
 * children, Initial first, then Final.
 */
package com.talvivo.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivo.sdk.BR;

public class WprvViewMiniPhotoDuoCompareBindingImpl extends WprvViewMiniPhotoDuoCompareBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the inner layout holding both includes, 2 and 3 the two photo
    // layouts, 4 the title.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    // Both includes sit inside slot 1; the first wprv_view_photo_raw fills slot 2 and the second
    // fills slot 3, both built from the same layout id.
    sIncludes.setIncludes(1, 
        new String[] {"wprv_view_photo_raw", "wprv_view_photo_raw"},
        new int[] {2, 3},
        new int[] {com.talvivo.sdk.R.layout.wprv_view_photo_raw,
            com.talvivo.sdk.R.layout.wprv_view_photo_raw});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.talvivo.sdk.R.id.title, 4);
  }

  // views
  @NonNull
  private final LinearLayout contentLayout;

  public WprvViewMiniPhotoDuoCompareBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WprvViewMiniPhotoDuoCompareBindingImpl(
    androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes photoContainerFinal and slot 2 photoContainerInitial, so Final is the second
    // include and Initial the first; swapping these two casts would swap the pictures without any
    // type error.
    super(bindingComponent, root, 2
      , (com.talvivo.sdk.internal.views.WPClickableLinearLayout) bindings[0]
      , (com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) bindings[3]
      , (com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.background.setTag(null);
    // The parent class does not expose the inner layout, so the subclass keeps its own reference
    // to it.
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Both nested bindings are registered, so rebinds either one requests are routed through this
    // binding.
    setContainedBinding(this.photoContainerFinal);
    setContainedBinding(this.photoContainerInitial);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all bit; the child bits 0x1 and 0x2 stay clear because each child is
        // invalidated directly below.
        mDirtyFlags = 0x4L;
    }
    photoContainerInitial.invalidateAll();
    photoContainerFinal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (photoContainerInitial.hasPendingBindings()) {
        return true;
    }
    if (photoContainerFinal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    photoContainerInitial.setLifecycleOwner(lifecycleOwner);
    photoContainerFinal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Cases follow the field ids fixed at construction, 0 for Final and 1 for Initial; an
      // unknown id returns false.
      case 0 :
        return onChangePhotoContainerFinal((com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) object, fieldId);
      case 1 :
        return onChangePhotoContainerInitial((com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangePhotoContainerFinal(
      com.talvivo.sdk.databinding.WprvViewPhotoRawBinding PhotoContainerFinal, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // For example, a BR._all change on Final leaves mDirtyFlags at 0x1, and a later one on
            // Initial makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangePhotoContainerInitial(
      com.talvivo.sdk.databinding.WprvViewPhotoRawBinding PhotoContainerInitial, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first, so a child change raised while the children execute stays recorded.
      mDirtyFlags = 0;
    }
    // Both children run on every pass, whichever bits were set.
    executeBindingsOn(photoContainerInitial);
    executeBindingsOn(photoContainerFinal);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): photoContainerFinal
      flag 1 (0x2L): photoContainerInitial
      flag 2 (0x4L): null
  flag mapping end*/
}
