/*
 * Declares the view fields of the wprv_view_photo_raw layout: a FrameLayout background, the photo
 * ImageView, header, note-count and mandatory texts, a nothing-to-declare container with its text
 * and check image, a camera icon, and the ic_ia icons and container. It also provides static
 * factories to inflate or bind the layout. The mini-photo and duo-compare bindings include this
 * layout and reach it through this type. Every inflate path ends in
 * ViewDataBinding.inflateInternal with the wprv_view_photo_raw id, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

@SuppressWarnings("unchecked")
public abstract class WprvViewPhotoRawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView icCamera;

  @NonNull
  public final ImageView icIa;

  @NonNull
  public final ImageView icIaAlone;

  @NonNull
  public final LinearLayout icIaAndDamage;

  @NonNull
  public final TextView icMandatory;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout nothingToDeclareContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvNothingToDeclare;

  /**
   * Parameters come in alphabetical order of field name, not in the views' slot order; the
   * subclass casts each array slot to match this order.
   */
  protected WprvViewPhotoRawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, ImageView icCamera, ImageView icIa, ImageView icIaAlone,
      LinearLayout icIaAndDamage, TextView icMandatory, ImageView imgCheck,
      LinearLayout nothingToDeclareContainer, ImageView photo, TextView tvHeader,
      TextView tvNoteCount, TextView tvNothingToDeclare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icCamera = icCamera;
    this.icIa = icIa;
    this.icIaAlone = icIaAlone;
    this.icIaAndDamage = icIaAndDamage;
    this.icMandatory = icMandatory;
    this.imgCheck = imgCheck;
    this.nothingToDeclareContainer = nothingToDeclareContainer;
    this.photo = photo;
    this.tvHeader = tvHeader;
    this.tvNoteCount = tvNoteCount;
    this.tvNothingToDeclare = tvNothingToDeclare;
  }

  @NonNull
  public static WprvViewPhotoRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewPhotoRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the layout-specific subclass the library builds for this layout id.
    return ViewDataBinding.<WprvViewPhotoRawBinding>inflateInternal(inflater, R.layout.wprv_view_photo_raw, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewPhotoRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewPhotoRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned view to a ViewGroup.
    return ViewDataBinding.<WprvViewPhotoRawBinding>inflateInternal(inflater, R.layout.wprv_view_photo_raw, null, false, component);
  }

  public static WprvViewPhotoRawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvViewPhotoRawBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout; the layout id passed selects the binding type.
    return (WprvViewPhotoRawBinding)bind(component, view, R.layout.wprv_view_photo_raw);
  }
}
