/*
 * Declares the typed binding for the go-pro answer-picking layout, exposing a single RecyclerView
 * named gridview. The concrete subclass passes that view into the protected constructor. inflate
 * overloads go through inflateInternal with this layout's id, using DataBindingUtil's default
 * component when none is passed, and bind looks up a binding for an existing view.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentGoProPickAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridview;

  protected FragmentGoProPickAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridview) {
    // The local field count sets how many observables the parent can track; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    // Set once; the field always refers to the view found when the binding was built.
    this.gridview = gridview;
  }

  @NonNull
  public static FragmentGoProPickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_go_pro_pick_answer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGoProPickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; otherwise root only provides layout parameters.
    return ViewDataBinding.<FragmentGoProPickAnswerBinding>inflateInternal(inflater, R.layout.fragment_go_pro_pick_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoProPickAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_go_pro_pick_answer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGoProPickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<FragmentGoProPickAnswerBinding>inflateInternal(inflater, R.layout.fragment_go_pro_pick_answer, null, false, component);
  }

  public static FragmentGoProPickAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGoProPickAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the view's binding is not of this type.
    return (FragmentGoProPickAnswerBinding)bind(component, view, R.layout.fragment_go_pro_pick_answer);
  }
}
