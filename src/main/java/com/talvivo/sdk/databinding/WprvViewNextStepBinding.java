/*
 * Declares the view fields of the wprv_view_next_step layout (previous and next buttons, a
 * separator view and their LinearLayout container) with static factories that inflate or bind it.
 * The inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, and bind
 * goes through the parent's bind; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The layout has no nested bindings.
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

@SuppressWarnings("unchecked")
public abstract class WprvViewNextStepBinding extends ViewDataBinding {
  @NonNull
  public final Button butNextStep;

  @NonNull
  public final Button butPreviousStep;

  @NonNull
  public final LinearLayout butSignContainer;

  @NonNull
  public final View separator;

  /**
   * Keeps the four views the subclass took from its mapped array; the fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected WprvViewNextStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butNextStep, Button butPreviousStep, LinearLayout butSignContainer, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butNextStep = butNextStep;
    this.butPreviousStep = butPreviousStep;
    this.butSignContainer = butSignContainer;
    this.separator = separator;
  }

  @NonNull
  public static WprvViewNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the new view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewNextStepBinding>inflateInternal(inflater, R.layout.wprv_view_next_step, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WprvViewNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the view unattached and without parent layout
    // params.
    return ViewDataBinding.<WprvViewNextStepBinding>inflateInternal(inflater, R.layout.wprv_view_next_step, null, false, component);
  }

  public static WprvViewNextStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WprvViewNextStepBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout for the returned binding to be of this type.
    return (WprvViewNextStepBinding)bind(component, view, R.layout.wprv_view_next_step);
  }
}
