/*
 * Exposes the toolbar and the fragment container of the import-contact screen and provides the
 * inflate and bind factories for R.layout.wprv_activity_import_contact. The overloads without a
 * component forward with DataBindingUtil.getDefaultComponent(). Their targets call
 * ViewDataBinding, which returns a concrete subclass that fills both fields in the constructor.
 * The root layout has no public field here.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

/**
 * Only the toolbar and the fragment container are fields; the root view is reached through
 * getRoot().
 */
public abstract class WprvActivityImportContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order, container then toolbar, must match the subclass super call, which passes
   * bindings[2] and then bindings[1].
   */
  protected WprvActivityImportContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WprvActivityImportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params, and attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityImportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WprvActivityImportContactBinding)ViewDataBinding.<WprvActivityImportContactBinding>inflateInternal(inflater, R.layout.wprv_activity_import_contact, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityImportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvActivityImportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root, so the tree is not attached and gets no parent layout params.
    return (WprvActivityImportContactBinding)ViewDataBinding.<WprvActivityImportContactBinding>inflateInternal(inflater, R.layout.wprv_activity_import_contact, null, false, component);
  }

  public static WprvActivityImportContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvActivityImportContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by this layout id, so view must be that layout's root.
    return (WprvActivityImportContactBinding)bind(component, view, R.layout.wprv_activity_import_contact);
  }
}
