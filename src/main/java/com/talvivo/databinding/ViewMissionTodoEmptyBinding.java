/*
 * Typed creation and binding for the view_mission_todo_empty layout, which exposes no child views.
 * The inflate overloads take an optional parent and attach flag, and the bind overloads wrap an
 * existing tree. Each one ends in a ViewDataBinding helper for R.layout.view_mission_todo_empty,
 * and DataBindingUtil.getDefaultComponent() is substituted when no component is supplied. Callers
 * use getRoot() to place the view.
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

public abstract class ViewMissionTodoEmptyBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, so this binding watches no observables.
   */
  protected ViewMissionTodoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  @NonNull
  public static ViewMissionTodoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_mission_todo_empty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMissionTodoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the empty-state layout id is passed for parented inflation.
    return ViewDataBinding.<ViewMissionTodoEmptyBinding>inflateInternal(inflater, R.layout.view_mission_todo_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMissionTodoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_mission_todo_empty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMissionTodoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is not attached and no container LayoutParams are
    // applied.
    return ViewDataBinding.<ViewMissionTodoEmptyBinding>inflateInternal(inflater, R.layout.view_mission_todo_empty, null, false, component);
  }

  public static ViewMissionTodoEmptyBinding bind(@NonNull View view) {
    // Adopts an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMissionTodoEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapped for R.layout.view_mission_todo_empty being this type.
    return (ViewMissionTodoEmptyBinding)bind(component, view, R.layout.view_mission_todo_empty);
  }
}
