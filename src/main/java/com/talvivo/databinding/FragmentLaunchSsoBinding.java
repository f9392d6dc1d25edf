/*
 * Holds the eight views of the fragment_launch_sso layout as final public fields. They are a
 * loading indicator, an error container with its text, an email input of type
 * TextEditWithErrorView, version and network TextViews, a title and a connection Button. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and funnel into inflateInternal
 * with R.layout.fragment_launch_sso; bind does the same for a view that already exists. The
 * protected constructor only stores views a subclass has resolved.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talvivo.view.TextEditWithErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentLaunchSsoBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and not reassigned.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final TextEditWithErrorView email;

  @NonNull
  public final TextView fragmentLaunchAppVersion;

  @NonNull
  public final TextView fragmentLaunchNetwork;

  @NonNull
  public final Button loginBtnConnection;

  @NonNull
  public final TextView loginTvTitle;

  @NonNull
  public final TextView textError;

  /**
   * Five parameters are TextViews, so a caller that swaps two of them compiles yet wires the wrong
   * view. The order must follow the subclass's arguments.
   */
  protected FragmentLaunchSsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      LinearLayout containerError,
      TextEditWithErrorView email,
      TextView fragmentLaunchAppVersion,
      TextView fragmentLaunchNetwork,
      Button loginBtnConnection,
      TextView loginTvTitle,
      TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.containerError = containerError;
    this.email = email;
    this.fragmentLaunchAppVersion = fragmentLaunchAppVersion;
    this.fragmentLaunchNetwork = fragmentLaunchNetwork;
    this.loginBtnConnection = loginBtnConnection;
    this.loginTvTitle = loginTvTitle;
    this.textError = textError;
  }

  @NonNull
  public static FragmentLaunchSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_launch_sso, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLaunchSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; a null root gives it no parent layout params.
    return ViewDataBinding.<FragmentLaunchSsoBinding>inflateInternal(inflater, R.layout.fragment_launch_sso, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLaunchSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_launch_sso, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLaunchSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with null root and attachToRoot false.
    return ViewDataBinding.<FragmentLaunchSsoBinding>inflateInternal(inflater, R.layout.fragment_launch_sso, null, false, component);
  }

  public static FragmentLaunchSsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLaunchSsoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_launch_sso, whose id selects the binding.
    return (FragmentLaunchSsoBinding)bind(component, view, R.layout.fragment_launch_sso);
  }
}
