/*
 * Gives typed access to fragment_proov_code_pager, whose only exposed view is a ViewPager held in
 * the pager field. Instances come only from the static inflate and bind methods. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking forms. Those forms hand the layout id to the ViewDataBinding runtime, which
 * returns the concrete subclass.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentProovCodePagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  /**
   * The subclass passes slot 0 here, so pager is the layout's root view.
   */
  protected FragmentProovCodePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }


  @NonNull
  public static FragmentProovCodePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_proov_code_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProovCodePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only if attachToRoot is true. The type
    // argument must match the layout.
    return ViewDataBinding.<FragmentProovCodePagerBinding>inflateInternal(inflater, R.layout.fragment_proov_code_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProovCodePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_proov_code_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProovCodePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means no LayoutParams come from a container. The caller
    // attaches the root.
    return ViewDataBinding.<FragmentProovCodePagerBinding>inflateInternal(inflater, R.layout.fragment_proov_code_pager, null, false, component);
  }

  public static FragmentProovCodePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProovCodePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of fragment_proov_code_pager.
    return (FragmentProovCodePagerBinding)bind(component, view, R.layout.fragment_proov_code_pager);
  }
}
