/*
 * Typed handle for the view_mission_header layout that exposes its header TextView as tvHeader.
 * The inflate overloads create a fresh tree, and the bind overloads wrap an existing one. All of
 * them finish in ViewDataBinding helpers keyed by R.layout.view_mission_header, with the default
 * component filled in when none is passed. The concrete subclass extracts tvHeader from its mapped
 * view array and passes it into this constructor.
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

public abstract class ViewMissionHeaderBinding extends ViewDataBinding {
  /**
   * This is final and set only in the constructor, so it keeps pointing at the same TextView for
   * the binding's lifetime.
   */
  @NonNull
  public final android.widget.TextView tvHeader;

  /**
   * The Impl subclass supplies tvHeader from slot 1 of its mapped view array.
   */
  protected ViewMissionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }


  @NonNull
  public static ViewMissionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through, and the component comes from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_mission_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMissionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the point where the header layout id is chosen for inflation.
    return ViewDataBinding.<ViewMissionHeaderBinding>inflateInternal(inflater, R.layout.view_mission_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMissionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header is inflated detached and must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_mission_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMissionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means no LayoutParams come from a container.
    return ViewDataBinding.<ViewMissionHeaderBinding>inflateInternal(inflater, R.layout.view_mission_header, null, false, component);
  }

  public static ViewMissionHeaderBinding bind(@NonNull View view) {
    // This wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMissionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.view_mission_header is this type.
    return (ViewMissionHeaderBinding)bind(component, view, R.layout.view_mission_header);
  }
}
