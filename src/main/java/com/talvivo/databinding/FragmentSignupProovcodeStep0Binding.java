/*
 * Binds the fragment_signup_proovcode_step0 layout and exposes its two buttons, butAction and
 * butStart, as final fields. Callers get an instance from the static inflate overloads, which
 * create the view tree, or from bind, which wraps an existing root. Overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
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

public abstract class FragmentSignupProovcodeStep0Binding extends ViewDataBinding {
  @NonNull
  public final Button butAction;

  @NonNull
  public final Button butStart;

  /**
   * The concrete subclass passes the buttons it found by id. They are assigned once here and never
   * replaced.
   */
  protected FragmentSignupProovcodeStep0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butAction,
      Button butStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAction = butAction;
    this.butStart = butStart;
  }

  @NonNull
  public static FragmentSignupProovcodeStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step0, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProovcodeStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentSignupProovcodeStep0Binding>inflateInternal(inflater, R.layout.fragment_signup_proovcode_step0, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupProovcodeStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step0, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProovcodeStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without layout parameters from any
    // parent.
    return ViewDataBinding.<FragmentSignupProovcodeStep0Binding>inflateInternal(inflater, R.layout.fragment_signup_proovcode_step0, null, false, component);
  }

  public static FragmentSignupProovcodeStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignupProovcodeStep0Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for this view; the cast fails if the view's binding
    // is of another class.
    return (FragmentSignupProovcodeStep0Binding)bind(component, view, R.layout.fragment_signup_proovcode_step0);
  }
}
