/*
 * Typed handle for the view_mission_input_code layout that exposes its LinearLayout named card.
 * The inflate overloads create a new view tree, either attached to a parent or detached, and the
 * bind overloads adopt an existing tree. Each path ends in a ViewDataBinding helper with
 * R.layout.view_mission_input_code, using DataBindingUtil.getDefaultComponent() when no component
 * is given. The subclass fills card from its mapped view array.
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

public abstract class ViewMissionInputCodeBinding extends ViewDataBinding {
  /**
   * This is set once from the constructor argument and never reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout card;

  /**
   * card is passed in by the Impl subclass as slot 1 of the array mapBindings produced.
   */
  protected ViewMissionInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }


  @NonNull
  public static ViewMissionInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(), which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_mission_input_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMissionInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only place here that names the input code layout for an attached or parented
    // inflation.
    return ViewDataBinding.<ViewMissionInputCodeBinding>inflateInternal(inflater, R.layout.view_mission_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMissionInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached tree and adds getRoot() wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_mission_input_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMissionInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the tree unattached.
    return ViewDataBinding.<ViewMissionInputCodeBinding>inflateInternal(inflater, R.layout.view_mission_input_code, null, false, component);
  }

  public static ViewMissionInputCodeBinding bind(@NonNull View view) {
    // This is for wrapping a view that was inflated some other way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMissionInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.view_mission_input_code being this type.
    return (ViewMissionInputCodeBinding)bind(component, view, R.layout.view_mission_input_code);
  }
}
