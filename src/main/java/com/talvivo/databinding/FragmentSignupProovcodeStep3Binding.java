/*
 * Holds references to the two buttons of the fragment_signup_proovcode_step3 layout, butLater and
 * butStart. Static factories either inflate that layout or attach to a view already inflated from
 * it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated forms, which pass the layout id to ViewDataBinding. The concrete binding chosen
 * there resolves both buttons and calls the protected constructor.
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

public abstract class FragmentSignupProovcodeStep3Binding extends ViewDataBinding {
  @NonNull
  public final Button butLater;

  @NonNull
  public final Button butStart;

  /**
   * Both parameters are Button, so only their position tells later from start; swapping them at
   * the call site compiles and wires the wrong buttons.
   */
  protected FragmentSignupProovcodeStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butLater,
      Button butStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butLater = butLater;
    this.butStart = butStart;
  }

  /**
   * Inflates a new copy of the layout, with root and attachToRoot used as LayoutInflater uses
   * them.
   */
  @NonNull
  public static FragmentSignupProovcodeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProovcodeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-parent form, so this class only ever
    // inflates fragment_signup_proovcode_step3.
    return ViewDataBinding.<FragmentSignupProovcodeStep3Binding>inflateInternal(inflater, R.layout.fragment_signup_proovcode_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupProovcodeStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProovcodeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach.
    return ViewDataBinding.<FragmentSignupProovcodeStep3Binding>inflateInternal(inflater, R.layout.fragment_signup_proovcode_step3, null, false, component);
  }

  public static FragmentSignupProovcodeStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignupProovcodeStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout; any other view makes the cast or the lookup
    // fail.
    return (FragmentSignupProovcodeStep3Binding)bind(component, view, R.layout.fragment_signup_proovcode_step3);
  }
}
