/*
 * Binds the wprv_damage_detail_matrix_dialog layout and exposes eleven of its child views as final
 * fields. Beside the photo, comment and annotation views it has butAnnotationUpdate, the
 * LinearLayout estimatedMatrix, the plain View estimatedMatrixLine, and the TextView matrixPrice.
 * Static inflate overloads reach ViewDataBinding.inflateInternal, and bind overloads reach
 * ViewDataBinding.bind, with this layout id. Both use DataBindingUtil.getDefaultComponent() when
 * no component is supplied. The layout carries no expressions, so callers drive every view
 * directly through these references after inflation.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvDamageDetailMatrixDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butAddPhoto;

  /**
   * Separate from butAnnotationValidate; both are TextViews, so callers must take care to use the
   * right one.
   */
  @NonNull
  public final TextView butAnnotationUpdate;

  @NonNull
  public final TextView butAnnotationValidate;

  @NonNull
  public final ImageView butTrash;

  @NonNull
  public final LinearLayout containerPhoto;

  @NonNull
  public final EditText editAnnotationComment;

  /**
   * Typed as a LinearLayout, so its children can be changed without a cast.
   */
  @NonNull
  public final LinearLayout estimatedMatrix;

  /**
   * Held only as a View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View estimatedMatrixLine;

  /**
   * A TextView whose text is set by callers, since no expression fills it.
   */
  @NonNull
  public final TextView matrixPrice;

  @NonNull
  public final TextView tvAnnotationIndex;

  @NonNull
  public final TextView tvAnnotationTitle;

  /**
   * Arguments must follow the slot order used by WprvDamageDetailMatrixDialogBindingImpl, from 1
   * to 11. Many share TextView or LinearLayout types, so a swap compiles but binds the wrong view
   * to a field.
   */
  protected WprvDamageDetailMatrixDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butAddPhoto,
      TextView butAnnotationUpdate,
      TextView butAnnotationValidate,
      ImageView butTrash,
      LinearLayout containerPhoto,
      EditText editAnnotationComment,
      LinearLayout estimatedMatrix,
      View estimatedMatrixLine,
      TextView matrixPrice,
      TextView tvAnnotationIndex,
      TextView tvAnnotationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAddPhoto = butAddPhoto;
    this.butAnnotationUpdate = butAnnotationUpdate;
    this.butAnnotationValidate = butAnnotationValidate;
    this.butTrash = butTrash;
    this.containerPhoto = containerPhoto;
    this.editAnnotationComment = editAnnotationComment;
    this.estimatedMatrix = estimatedMatrix;
    this.estimatedMatrixLine = estimatedMatrixLine;
    this.matrixPrice = matrixPrice;
    this.tvAnnotationIndex = tvAnnotationIndex;
    this.tvAnnotationTitle = tvAnnotationTitle;
  }

  @NonNull
  public static WprvDamageDetailMatrixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_damage_detail_matrix_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvDamageDetailMatrixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what selects WprvDamageDetailMatrixDialogBindingImpl as the result.
    return ViewDataBinding.<WprvDamageDetailMatrixDialogBinding>inflateInternal(inflater, R.layout.wprv_damage_detail_matrix_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WprvDamageDetailMatrixDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_damage_detail_matrix_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvDamageDetailMatrixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, for example for a dialog's content view.
    return ViewDataBinding.<WprvDamageDetailMatrixDialogBinding>inflateInternal(inflater, R.layout.wprv_damage_detail_matrix_dialog, null, false, component);
  }

  public static WprvDamageDetailMatrixDialogBinding bind(@NonNull View view) {
    // For a view already inflated from wprv_damage_detail_matrix_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvDamageDetailMatrixDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for roots of this layout.
    return (WprvDamageDetailMatrixDialogBinding)bind(component, view, R.layout.wprv_damage_detail_matrix_dialog);
  }
}
