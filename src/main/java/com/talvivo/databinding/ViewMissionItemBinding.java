/*
 * Typed handle for the view_mission_item layout that exposes seven views: the butOpen frame, the
 * container, the imgLogo image and four TextViews for title, sender, last date and open label. The
 * inflate overloads build a fresh tree and the bind overloads wrap an existing one. All of them
 * resolve through ViewDataBinding helpers keyed by R.layout.view_mission_item, using the default
 * component when none is passed. The subclass pulls each view out of its mapped array and hands
 * all seven to this constructor in one call.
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

public abstract class ViewMissionItemBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and assigned only in the constructor, so each one refers to
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final android.widget.FrameLayout butOpen;

  /**
   * The Impl subclass fills this from bindings[0], the layout root, so container is the same
   * LinearLayout getRoot() returns.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.ImageView imgLogo;

  @NonNull
  public final android.widget.TextView tvLastDate;

  @NonNull
  public final android.widget.TextView tvOpen;

  @NonNull
  public final android.widget.TextView tvSender;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameters follow field order, not slot order: the Impl passes slot 5 first for butOpen
   * and slot 2 last for tvTitle.
   */
  protected ViewMissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout butOpen, android.widget.LinearLayout container, android.widget.ImageView imgLogo, android.widget.TextView tvLastDate, android.widget.TextView tvOpen, android.widget.TextView tvSender, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butOpen = butOpen;
    this.container = container;
    this.imgLogo = imgLogo;
    this.tvLastDate = tvLastDate;
    this.tvOpen = tvOpen;
    this.tvSender = tvSender;
    this.tvTitle = tvTitle;
  }


  @NonNull
  public static ViewMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_mission_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single place the item layout id is used for parented inflation, which suits list
    // rows sized by their container.
    return ViewDataBinding.<ViewMissionItemBinding>inflateInternal(inflater, R.layout.view_mission_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_mission_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached with no container LayoutParams.
    return ViewDataBinding.<ViewMissionItemBinding>inflateInternal(inflater, R.layout.view_mission_item, null, false, component);
  }

  public static ViewMissionItemBinding bind(@NonNull View view) {
    // Wraps an existing item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMissionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.view_mission_item is this type.
    return (ViewMissionItemBinding)bind(component, view, R.layout.view_mission_item);
  }
}
