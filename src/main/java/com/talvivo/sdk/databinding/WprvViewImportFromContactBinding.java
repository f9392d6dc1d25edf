/*
 * Exposes the import-from-contact layout as two Buttons, butImportContact and butImportMe, and a
 * LinearLayout named container. All three are public final and fixed at construction. Callers get
 * an instance through the inflate overloads, which all reach inflateInternal with this layout's
 * id, or through bind on a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default, and the parentless ones inflate detached with a null parent.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewImportFromContactBinding extends ViewDataBinding {
  @NonNull
  public final Button butImportContact;

  @NonNull
  public final Button butImportMe;

  @NonNull
  public final LinearLayout container;

  /**
   * The argument order is butImportContact, butImportMe, container, matching slots 1 to 3 in the
   * Impl. Because the first two share a type, swapping them would give each field the other button
   * without any cast failure.
   */
  protected WprvViewImportFromContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butImportContact,
      Button butImportMe,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butImportContact = butImportContact;
    this.butImportMe = butImportMe;
    this.container = container;
  }

  @NonNull
  public static WprvViewImportFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_import_from_contact, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewImportFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewImportFromContactBinding>inflateInternal(inflater, R.layout.wprv_view_import_from_contact, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout params
   * and the caller must add the root to a container itself.
   */
  @NonNull
  public static WprvViewImportFromContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_import_from_contact, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewImportFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewImportFromContactBinding>inflateInternal(inflater, R.layout.wprv_view_import_from_contact, null, false, component);
  }

  public static WprvViewImportFromContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewImportFromContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (WprvViewImportFromContactBinding)bind(component, view, R.layout.wprv_view_import_from_contact);
  }
}
