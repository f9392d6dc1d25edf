/*
 * Exposes the checkbox and text view of the annotation damage row layout, together with static
 * ways to inflate that layout or bind a view built from it. The layout declares no variables, so
 * callers read and wire the two views directly. The concrete subclass hands in the views through
 * the protected constructor. The inflate and bind overloads with fewer arguments add the default
 * component and chain down to the deprecated overloads that name the layout id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvRowAnnotationDamageBinding extends ViewDataBinding {
  /**
   * The field is final and non-null, so the same checkbox stays with this binding. If the binding
   * is reused for another item, its checked state carries over until the caller sets it.
   */
  @NonNull
  public final CheckBox annotationDamageMultipleCheckbox;

  @NonNull
  public final TextView tvDamage;

  protected WprvRowAnnotationDamageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox annotationDamageMultipleCheckbox,
      TextView tvDamage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annotationDamageMultipleCheckbox = annotationDamageMultipleCheckbox;
    // Both views are assigned once here, and the binding never reassigns them afterwards.
    this.tvDamage = tvDamage;
  }

  @NonNull
  public static WprvRowAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_row_annotation_damage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvRowAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The helper returns the concrete subclass built for this layout. It is typed as this abstract
    // class so that callers depend only on the public fields.
    return ViewDataBinding.<WprvRowAnnotationDamageBinding>inflateInternal(inflater, R.layout.wprv_row_annotation_damage, root, attachToRoot, component);
  }

  @NonNull
  public static WprvRowAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_row_annotation_damage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvRowAnnotationDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // row to a container.
    return ViewDataBinding.<WprvRowAnnotationDamageBinding>inflateInternal(inflater, R.layout.wprv_row_annotation_damage, null, false, component);
  }

  public static WprvRowAnnotationDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvRowAnnotationDamageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WprvRowAnnotationDamageBinding)bind(component, view, R.layout.wprv_row_annotation_damage);
  }
}
