/*
 * Creates or attaches bindings for the wprv_fragment_import_old_annotation layout and adds no view
 * fields to the base class. Overloads without a component parameter pass DataBindingUtil's default
 * component to the matching overload. That overload inflates via inflateInternal, or wraps an
 * inflated view via the base bind using this layout id.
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

public abstract class WprvFragmentImportOldAnnotationBinding extends ViewDataBinding {
  /**
   * Stores nothing of its own; the count of observed fields comes from the subclass, which passes
   * 0.
   */
  protected WprvFragmentImportOldAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WprvFragmentImportOldAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the call matches the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_import_old_annotation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvFragmentImportOldAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass straight through; with attachToRoot true the root is already
    // added to root when this returns.
    return ViewDataBinding.<WprvFragmentImportOldAnnotationBinding>inflateInternal(inflater, R.layout.wprv_fragment_import_old_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static WprvFragmentImportOldAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_import_old_annotation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvFragmentImportOldAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<WprvFragmentImportOldAnnotationBinding>inflateInternal(inflater, R.layout.wprv_fragment_import_old_annotation, null, false, component);
  }

  public static WprvFragmentImportOldAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvFragmentImportOldAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from this fixed layout id before narrowing it to this class.
    return (WprvFragmentImportOldAnnotationBinding)bind(component, view, R.layout.wprv_fragment_import_old_annotation);
  }
}
