/*
 * Gives typed access to the fragment_missions_pager layout: an info ImageView, a BlockedViewPager
 * and a material TabLayout, each held in a final field. Callers get an instance only through the
 * static inflate and bind methods. The default-component overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking forms. Those forms
 * pass R.layout.fragment_missions_pager to the ViewDataBinding runtime, which returns the concrete
 * subclass.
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

public abstract class FragmentMissionsPagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgInfo;

  @NonNull
  public final com.talvivo.view.BlockedViewPager pager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  /**
   * Parameters follow the field names alphabetically: imgInfo, pager, tabs. That order is not the
   * slot order the subclass uses, so its casts must line up by type and name.
   */
  protected FragmentMissionsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgInfo, com.talvivo.view.BlockedViewPager pager, com.google.android.material.tabs.TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.pager = pager;
    this.tabs = tabs;
  }


  @NonNull
  public static FragmentMissionsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_missions_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMissionsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the pager layout under root and attaches it only when attachToRoot is true. The
    // type argument must agree with the layout id, or the returned object is not this type.
    return ViewDataBinding.<FragmentMissionsPagerBinding>inflateInternal(inflater, R.layout.fragment_missions_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissionsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_missions_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMissionsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a
    // container. The caller adds it to the hierarchy.
    return ViewDataBinding.<FragmentMissionsPagerBinding>inflateInternal(inflater, R.layout.fragment_missions_pager, null, false, component);
  }

  public static FragmentMissionsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMissionsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of fragment_missions_pager.
    return (FragmentMissionsPagerBinding)bind(component, view, R.layout.fragment_missions_pager);
  }
}
