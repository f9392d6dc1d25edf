/*
 * Abstract binding for the mission detail layout: it exposes a button and five text views as final
 * fields and offers static inflate and bind entry points. The short overloads look up the default
 * component in DataBindingUtil and forward to the deprecated overloads, which pass
 * R.layout.activity_mission_detail to the runtime. The runtime builds the concrete subclass, which
 * fills these fields through the protected constructor from its mapped view array. Callers
 * therefore reach views through these fields instead of looking them up by ID.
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

public abstract class ActivityMissionDetailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed, so a caller may keep the reference for as
   * long as the binding lives.
   */
  @NonNull
  public final android.widget.Button butOpen;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvLastDate;

  @NonNull
  public final android.widget.TextView tvSender;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order must match the casts in the subclass constructor; for example, tvCode is the
   * second view argument and receives bindings[5], the slot registered for R.id.tv_code.
   */
  protected ActivityMissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button butOpen, android.widget.TextView tvCode, android.widget.TextView tvDescription, android.widget.TextView tvLastDate, android.widget.TextView tvSender, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butOpen = butOpen;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvLastDate = tvLastDate;
    this.tvSender = tvSender;
    this.tvTitle = tvTitle;
  }


  @NonNull
  public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflater takes layout parameters from it, and attachToRoot decides
    // whether the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mission_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the fixed layout ID to the runtime, which inflates it and returns the binding created
    // for that layout.
    return ViewDataBinding.<ActivityMissionDetailBinding>inflateInternal(inflater, R.layout.activity_mission_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes null and false, so no layout parameters
    // come from a container and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mission_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMissionDetailBinding>inflateInternal(inflater, R.layout.activity_mission_detail, null, false, component);
  }

  public static ActivityMissionDetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMissionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which binding to build; the cast assumes the view was
    // inflated from activity_mission_detail.
    return (ActivityMissionDetailBinding)bind(component, view, R.layout.activity_mission_detail);
  }
}
