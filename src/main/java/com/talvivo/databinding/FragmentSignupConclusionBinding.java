/*
 * Binds the fragment_signup_conclusion layout and exposes its single continue button as a final
 * field. Inflating or binding through the static overloads that take no component uses
 * DataBindingUtil's default component, then goes through the deprecated overloads. Those overloads
 * pass the layout id so that ViewDataBinding creates the matching concrete binding.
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

public abstract class FragmentSignupConclusionBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentSignupBtnContinue;

  /**
   * The concrete subclass supplies the button it found by id while mapping the view tree. The
   * field never changes after construction.
   */
  protected FragmentSignupConclusionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentSignupBtnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSignupBtnContinue = fragmentSignupBtnContinue;
  }

  @NonNull
  public static FragmentSignupConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_conclusion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view stays detached;
    // with null root and false, as in the two-argument form, no parent is involved.
    return ViewDataBinding.<FragmentSignupConclusionBinding>inflateInternal(inflater, R.layout.fragment_signup_conclusion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_conclusion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupConclusionBinding>inflateInternal(inflater, R.layout.fragment_signup_conclusion, null, false, component);
  }

  public static FragmentSignupConclusionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of this layout for the cast below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignupConclusionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupConclusionBinding)bind(component, view, R.layout.fragment_signup_conclusion);
  }
}
