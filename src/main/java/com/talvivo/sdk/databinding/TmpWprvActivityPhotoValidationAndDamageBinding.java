/*
 * Typed binding for the layout tmp_wprv_activity_photo_validation_and_damage, which exposes no
 * child views. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both keyed by this layout id, and the short forms only add
 * DataBindingUtil's default component. TmpWprvActivityPhotoValidationAndDamageBindingImpl extends
 * this class and runs the rebind cycle.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class TmpWprvActivityPhotoValidationAndDamageBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses build it; _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  protected TmpWprvActivityPhotoValidationAndDamageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TmpWprvActivityPhotoValidationAndDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the deprecated four-argument form with the default component; that form still
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tmp_wprv_activity_photo_validation_and_damage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TmpWprvActivityPhotoValidationAndDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return ViewDataBinding.<TmpWprvActivityPhotoValidationAndDamageBinding>inflateInternal(inflater, R.layout.tmp_wprv_activity_photo_validation_and_damage, root, attachToRoot, component);
  }

  @NonNull
  public static TmpWprvActivityPhotoValidationAndDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tmp_wprv_activity_photo_validation_and_damage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TmpWprvActivityPhotoValidationAndDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<TmpWprvActivityPhotoValidationAndDamageBinding>inflateInternal(inflater, R.layout.tmp_wprv_activity_photo_validation_and_damage, null, false, component);
  }

  public static TmpWprvActivityPhotoValidationAndDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TmpWprvActivityPhotoValidationAndDamageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds; the cast assumes the
    // view was inflated from this layout.
    return (TmpWprvActivityPhotoValidationAndDamageBinding)bind(component, view, R.layout.tmp_wprv_activity_photo_validation_and_damage);
  }
}
