/*
 * Holds the views of the fragment_launch layout as final public fields: a CarouselView, two
 * TextViews and three Buttons. Callers reach them through these fields without looking them up.
 * The protected constructor only stores views that a subclass has already resolved. Static inflate
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and all end in
 * inflateInternal with R.layout.fragment_launch; bind does the same for a view that is already
 * inflated.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.jama.carouselview.CarouselView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentLaunchBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes afterward.
   */
  @NonNull
  public final CarouselView carouselLauncher;

  @NonNull
  public final TextView fragmentLaunchAppVersion;

  @NonNull
  public final Button fragmentLaunchConnectionButton;

  @NonNull
  public final Button fragmentLaunchCreationButton;

  @NonNull
  public final TextView fragmentLaunchNetwork;

  @NonNull
  public final Button fragmentLaunchProovcode;

  /**
   * The three Button parameters share a type, so swapping two of them in a caller compiles yet
   * wires the wrong view. The order must match the subclass's arguments.
   */
  protected FragmentLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselView carouselLauncher,
      TextView fragmentLaunchAppVersion,
      Button fragmentLaunchConnectionButton,
      Button fragmentLaunchCreationButton,
      TextView fragmentLaunchNetwork,
      Button fragmentLaunchProovcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselLauncher = carouselLauncher;
    this.fragmentLaunchAppVersion = fragmentLaunchAppVersion;
    this.fragmentLaunchConnectionButton = fragmentLaunchConnectionButton;
    this.fragmentLaunchCreationButton = fragmentLaunchCreationButton;
    this.fragmentLaunchNetwork = fragmentLaunchNetwork;
    this.fragmentLaunchProovcode = fragmentLaunchProovcode;
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_launch, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; root may be null, which leaves no parent
    // layout params.
    return ViewDataBinding.<FragmentLaunchBinding>inflateInternal(inflater, R.layout.fragment_launch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_launch, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with null root and attachToRoot false.
    return ViewDataBinding.<FragmentLaunchBinding>inflateInternal(inflater, R.layout.fragment_launch, null, false, component);
  }

  public static FragmentLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_launch, whose id is passed to select the
    // binding.
    return (FragmentLaunchBinding)bind(component, view, R.layout.fragment_launch);
  }
}
