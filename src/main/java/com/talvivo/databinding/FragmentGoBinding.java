/*
 * Declares the typed binding for the go layout, exposing its launch button and toolbar. Subclasses
 * fill both fields through the protected constructor; callers obtain an instance from an inflate
 * overload, which routes through inflateInternal with this layout's id, or from bind on an
 * existing view. Overloads without a component use DataBindingUtil's default one.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentGoBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentLaunchConnectionButton;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentLaunchConnectionButton,
      Toolbar toolbar) {
    // Both views are final and set once here, so they stay tied to the views found at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLaunchConnectionButton = fragmentLaunchConnectionButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_go, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGoBinding>inflateInternal(inflater, R.layout.fragment_go, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_go, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentGoBinding>inflateInternal(inflater, R.layout.fragment_go, null, false, component);
  }

  public static FragmentGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout; another binding type makes it throw.
    return (FragmentGoBinding)bind(component, view, R.layout.fragment_go);
  }
}
