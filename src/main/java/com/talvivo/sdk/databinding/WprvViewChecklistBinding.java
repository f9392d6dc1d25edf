/*
 * Entry points for the wprv_view_checklist layout, exposing eleven child views as final fields.
 * Among them are a RadioGroup with yes and no RadioButtons, three TextViews, two LinearLayouts,
 * two ImageViews and a plain View. The constructor only stores the views resolved by the Impl
 * subclass, in an order that matches its slots 1 to 11. All inflate and bind overloads end in a
 * ViewDataBinding call keyed by R.layout.wprv_view_checklist, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butEqual;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Same type as radioYes, so only the constructor order keeps the two apart.
   */
  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvInitialValue;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout valueContainer;

  protected WprvViewChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butEqual,
      LinearLayout container,
      View divider,
      ImageView imgLock,
      RadioGroup radioGroup,
      RadioButton radioNo,
      RadioButton radioYes,
      TextView title,
      TextView tvInitialValue,
      TextView tvValue,
      LinearLayout valueContainer) {
    // Parameters arrive in slot order. Several share a type (two ImageViews, two LinearLayouts,
    // two RadioButtons, three TextViews), so a reorder would still compile yet bind the wrong
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.butEqual = butEqual;
    this.container = container;
    this.divider = divider;
    this.imgLock = imgLock;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.title = title;
    this.tvInitialValue = tvInitialValue;
    this.tvValue = tvValue;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public static WprvViewChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_checklist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // this layout.
    return ViewDataBinding.<WprvViewChecklistBinding>inflateInternal(inflater, R.layout.wprv_view_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_checklist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is built detached, with no parent layout params.
    return ViewDataBinding.<WprvViewChecklistBinding>inflateInternal(inflater, R.layout.wprv_view_checklist, null, false, component);
  }

  public static WprvViewChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of wprv_view_checklist for the cast to hold.
    return (WprvViewChecklistBinding)bind(component, view, R.layout.wprv_view_checklist);
  }
}
