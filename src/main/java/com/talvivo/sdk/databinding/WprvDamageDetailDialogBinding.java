/*
 * Binds the wprv_damage_detail_dialog layout and exposes seven of its child views. These are the
 * ImageViews butAddPhoto and butTrash, the TextViews butAnnotationValidate, tvAnnotationIndex and
 * tvAnnotationTitle, the LinearLayout containerPhoto, and the EditText editAnnotationComment. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with this layout id and DataBindingUtil.getDefaultComponent() when no
 * component is given. The layout has no binding expressions, so listeners, text and photos are
 * wired by callers through these final fields after inflation.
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

public abstract class WprvDamageDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butAddPhoto;

  /**
   * Typed as a TextView, so it is read and updated through TextView methods even though its name
   * suggests a button.
   */
  @NonNull
  public final TextView butAnnotationValidate;

  @NonNull
  public final ImageView butTrash;

  /**
   * Typed as a LinearLayout, so callers can add or remove child views in it without a cast.
   */
  @NonNull
  public final LinearLayout containerPhoto;

  /**
   * The EditText gives callers direct access to the comment text the user types.
   */
  @NonNull
  public final EditText editAnnotationComment;

  @NonNull
  public final TextView tvAnnotationIndex;

  @NonNull
  public final TextView tvAnnotationTitle;

  /**
   * The parameter order must match the order WprvDamageDetailDialogBindingImpl casts its slots, 1
   * through 7. Several parameters share a type, so a swap would compile yet misassign fields.
   */
  protected WprvDamageDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butAddPhoto,
      TextView butAnnotationValidate,
      ImageView butTrash,
      LinearLayout containerPhoto,
      EditText editAnnotationComment,
      TextView tvAnnotationIndex,
      TextView tvAnnotationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAddPhoto = butAddPhoto;
    this.butAnnotationValidate = butAnnotationValidate;
    this.butTrash = butTrash;
    this.containerPhoto = containerPhoto;
    this.editAnnotationComment = editAnnotationComment;
    this.tvAnnotationIndex = tvAnnotationIndex;
    this.tvAnnotationTitle = tvAnnotationTitle;
  }

  @NonNull
  public static WprvDamageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_damage_detail_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvDamageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which implementation class ViewDataBinding builds.
    return ViewDataBinding.<WprvDamageDetailDialogBinding>inflateInternal(inflater, R.layout.wprv_damage_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WprvDamageDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_damage_detail_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvDamageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, for example to be set as a dialog's content.
    return ViewDataBinding.<WprvDamageDetailDialogBinding>inflateInternal(inflater, R.layout.wprv_damage_detail_dialog, null, false, component);
  }

  public static WprvDamageDetailDialogBinding bind(@NonNull View view) {
    // For a view already inflated from wprv_damage_detail_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvDamageDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is wprv_damage_detail_dialog.
    return (WprvDamageDetailDialogBinding)bind(component, view, R.layout.wprv_damage_detail_dialog);
  }
}
