/*
 * Declares the typed binding for the go-pro info layout: a loading indicator, a continue button
 * and three TextEditWithErrorView inputs named company, firstName and name. The protected
 * constructor receives those views from the concrete subclass in that parameter order. Static
 * inflate overloads route through inflateInternal with this layout's id, filling in
 * DataBindingUtil's default component when none is given, and bind wraps a view that is already
 * inflated.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.talvivo.view.TextEditWithErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentGoProInfoBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextEditWithErrorView company;

  @NonNull
  public final TextEditWithErrorView firstName;

  @NonNull
  public final TextEditWithErrorView name;

  /**
   * Parameter order must match the slot casts in the subclass, since three arguments share the
   * same type and a swap would still compile.
   */
  protected FragmentGoProInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      Button btnContinue,
      TextEditWithErrorView company,
      TextEditWithErrorView firstName,
      TextEditWithErrorView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnContinue = btnContinue;
    this.company = company;
    this.firstName = firstName;
    this.name = name;
  }

  @NonNull
  public static FragmentGoProInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_go_pro_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGoProInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding in one step; root and attachToRoot behave as
    // for LayoutInflater.
    return ViewDataBinding.<FragmentGoProInfoBinding>inflateInternal(inflater, R.layout.fragment_go_pro_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoProInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_go_pro_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGoProInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view without parent layout parameters.
    return ViewDataBinding.<FragmentGoProInfoBinding>inflateInternal(inflater, R.layout.fragment_go_pro_info, null, false, component);
  }

  public static FragmentGoProInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGoProInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another layout's type fails this cast with ClassCastException.
    return (FragmentGoProInfoBinding)bind(component, view, R.layout.fragment_go_pro_info);
  }
}
