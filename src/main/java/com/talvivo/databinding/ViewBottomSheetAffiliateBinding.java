/*
 * Holds references to the four buttons of the view_bottom_sheet_affiliate layout: call, close,
 * email and remove. Static factories either inflate that layout or attach to a view already
 * inflated from it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, which pass the layout id to ViewDataBinding. The concrete
 * binding chosen there resolves the buttons and calls the protected constructor.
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

public abstract class ViewBottomSheetAffiliateBinding extends ViewDataBinding {
  @NonNull
  public final Button butCall;

  @NonNull
  public final Button butClose;

  @NonNull
  public final Button butEmail;

  @NonNull
  public final Button butRemove;

  /**
   * All four parameters are Button, so only their position tells them apart; a caller that swaps
   * butCall and butRemove still compiles but wires each field to the wrong button.
   */
  protected ViewBottomSheetAffiliateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butCall,
      Button butClose,
      Button butEmail,
      Button butRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCall = butCall;
    this.butClose = butClose;
    this.butEmail = butEmail;
    this.butRemove = butRemove;
  }

  /**
   * Inflates a fresh copy of the layout, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewBottomSheetAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_bottom_sheet_affiliate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewBottomSheetAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-parent form, so this class always inflates
    // view_bottom_sheet_affiliate.
    return ViewDataBinding.<ViewBottomSheetAffiliateBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_affiliate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomSheetAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_bottom_sheet_affiliate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewBottomSheetAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<ViewBottomSheetAffiliateBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_affiliate, null, false, component);
  }

  public static ViewBottomSheetAffiliateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewBottomSheetAffiliateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind resolves the binding by
    // that layout id.
    return (ViewBottomSheetAffiliateBinding)bind(component, view, R.layout.view_bottom_sheet_affiliate);
  }
}
