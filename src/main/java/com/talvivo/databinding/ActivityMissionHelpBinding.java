/*
 * Abstract binding for the mission help layout, exposing its single close button. The inflate
 * overloads without a component fetch the default one from DataBindingUtil and delegate to the
 * deprecated overloads, which pass R.layout.activity_mission_help to the runtime. bind attaches a
 * binding to a tree that is already inflated. In every case the runtime builds the concrete
 * subclass, which supplies the button through the protected constructor.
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

public abstract class ActivityMissionHelpBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's array slot 1 and final afterwards.
   */
  @NonNull
  public final android.widget.Button butClose;

  /**
   * _localFieldCount is passed straight to the base class; the subclass gives 0.
   */
  protected ActivityMissionHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button butClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butClose = butClose;
  }


  @NonNull
  public static ActivityMissionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout parameters; attachToRoot chooses whether the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mission_help, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMissionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed, so this always yields a mission help binding.
    return ViewDataBinding.<ActivityMissionHelpBinding>inflateInternal(inflater, R.layout.activity_mission_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMissionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null root and attachToRoot false in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mission_help, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMissionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMissionHelpBinding>inflateInternal(inflater, R.layout.activity_mission_help, null, false, component);
  }

  public static ActivityMissionHelpBinding bind(@NonNull View view) {
    // For a view inflated earlier, for example by an activity, rather than one created here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMissionHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from activity_mission_help.
    return (ActivityMissionHelpBinding)bind(component, view, R.layout.activity_mission_help);
  }
}
