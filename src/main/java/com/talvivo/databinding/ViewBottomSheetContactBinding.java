/*
 * Gives typed access to the view_bottom_sheet_contact layout through three buttons held in public
 * final fields. A subclass constructor sets those fields once. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. bind wraps a view that already exists, and all routes
 * return the concrete instance through this abstract type.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewBottomSheetContactBinding extends ViewDataBinding {
  /**
   * Primary action button. The mapping in ViewBottomSheetContactBindingImpl fills it from slot 1.
   */
  @NonNull
  public final Button butAction;

  /**
   * Second action button, filled from slot 2.
   */
  @NonNull
  public final Button butAction2;

  /**
   * Close button, filled from slot 3.
   */
  @NonNull
  public final Button butClose;

  protected ViewBottomSheetContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butAction,
      Button butAction2,
      Button butClose) {
    // _localFieldCount tells the base class how many observable fields to track.
    // ViewBottomSheetContactBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.butAction = butAction;
    this.butAction2 = butAction2;
    this.butClose = butClose;
  }

  @NonNull
  public static ViewBottomSheetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component filled in. When
    // attachToRoot is true, the inflated tree is added to root and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_bottom_sheet_contact, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewBottomSheetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_bottom_sheet_contact and returns its binding typed as
    // this class.
    return ViewDataBinding.<ViewBottomSheetContactBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomSheetContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_bottom_sheet_contact, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewBottomSheetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree detached from any parent.
    return ViewDataBinding.<ViewBottomSheetContactBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_contact, null, false, component);
  }

  public static ViewBottomSheetContactBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewBottomSheetContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup, keyed by this layout id, to the concrete binding type.
    return (ViewBottomSheetContactBinding)bind(component, view, R.layout.view_bottom_sheet_contact);
  }
}
