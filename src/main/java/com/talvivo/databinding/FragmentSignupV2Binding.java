/*
 * Gives typed, final access to the eleven id-bearing views of the fragment_signup_v2 layout, from
 * the loading indicator and sign-up button to the terms checkbox and the two text-entry fields.
 * The static inflate overloads build a new view tree from that layout, while the bind overloads
 * wrap a tree that already exists. Both hand off to ViewDataBinding's static helpers with this
 * layout's id. The overloads that take no component supply DataBindingUtil's default and then call
 * the overload that takes one.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.talvivo.R;
import com.talvivo.view.TextEditWithErrorView;

public abstract class FragmentSignupV2Binding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final CheckBox cbCgvu;

  @NonNull
  public final LinearLayout cbContainer;

  @NonNull
  public final TextEditWithErrorView email;

  @NonNull
  public final RelativeLayout loginRlBtn;

  @NonNull
  public final TextView loginTvTitle;

  @NonNull
  public final TextEditWithErrorView password;

  @NonNull
  public final TextView passwordHelp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCgvu;

  /**
   * Receives views that a subclass has already looked up and cast; _localFieldCount goes to the
   * base class unchanged and tells it how many observable fields it tracks.
   */
  protected FragmentSignupV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, AppCompatButton btnSignup, CheckBox cbCgvu,
      LinearLayout cbContainer, TextEditWithErrorView email, RelativeLayout loginRlBtn,
      TextView loginTvTitle, TextEditWithErrorView password, TextView passwordHelp, Toolbar toolbar,
      TextView tvCgvu) {
    // Java requires the base call first; each final view field is then assigned once and cannot be
    // replaced for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnSignup = btnSignup;
    this.cbCgvu = cbCgvu;
    this.cbContainer = cbContainer;
    this.email = email;
    this.loginRlBtn = loginRlBtn;
    this.loginTvTitle = loginTvTitle;
    this.password = password;
    this.passwordHelp = passwordHelp;
    this.toolbar = toolbar;
    this.tvCgvu = tvCgvu;
  }

  @NonNull
  public static FragmentSignupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated root; when it
    // is true, the new tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal, so no cast is needed here,
    // unlike in bind.
    return ViewDataBinding.<FragmentSignupV2Binding>inflateInternal(inflater, R.layout.fragment_signup_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent there is nothing to read the root's layout_* attributes against, so the
    // caller sets layout parameters when adding the view somewhere.
    return ViewDataBinding.<FragmentSignupV2Binding>inflateInternal(inflater, R.layout.fragment_signup_v2, null, false, component);
  }

  public static FragmentSignupV2Binding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating one; the view is expected to be the root of a
    // fragment_signup_v2 tree, since that layout id is what the overload below passes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignupV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast back to this class.
    return (FragmentSignupV2Binding)bind(component, view, R.layout.fragment_signup_v2);
  }
}
