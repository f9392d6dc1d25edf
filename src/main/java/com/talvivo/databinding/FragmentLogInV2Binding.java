/*
 * Holds the nine views of the fragment_log_in_v2 layout as final public fields. They include email
 * and password inputs of type TextEditWithErrorView, a Toolbar with its title text, a loading
 * indicator, an error container with its text, a network TextView and a connection Button.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal with R.layout.fragment_log_in_v2; bind does the same for an already inflated
 * view. The protected constructor only stores views a subclass has resolved.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.talvivo.view.TextEditWithErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentLogInV2Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like every other view field here.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final TextEditWithErrorView email;

  @NonNull
  public final TextView fragmentLaunchNetwork;

  @NonNull
  public final Button loginBtnConnection;

  /**
   * Shares its type with email, so these two constructor arguments can be swapped without a
   * compile error.
   */
  @NonNull
  public final TextEditWithErrorView password;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the subclass's slot order from avi through toolbar. Same-typed neighbours
   * such as the TextViews let a mismatch compile silently.
   */
  protected FragmentLogInV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      LinearLayout containerError,
      TextEditWithErrorView email,
      TextView fragmentLaunchNetwork,
      Button loginBtnConnection,
      TextEditWithErrorView password,
      TextView textError,
      TextView textToolbar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.containerError = containerError;
    this.email = email;
    this.fragmentLaunchNetwork = fragmentLaunchNetwork;
    this.loginBtnConnection = loginBtnConnection;
    this.password = password;
    this.textError = textError;
    this.textToolbar = textToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLogInV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_log_in_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLogInV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; a null root leaves it without parent layout params.
    return ViewDataBinding.<FragmentLogInV2Binding>inflateInternal(inflater, R.layout.fragment_log_in_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogInV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_log_in_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLogInV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with null root and attachToRoot false.
    return ViewDataBinding.<FragmentLogInV2Binding>inflateInternal(inflater, R.layout.fragment_log_in_v2, null, false, component);
  }

  public static FragmentLogInV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLogInV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_log_in_v2.
    return (FragmentLogInV2Binding)bind(component, view, R.layout.fragment_log_in_v2);
  }
}
