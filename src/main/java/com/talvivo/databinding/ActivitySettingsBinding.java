/*
 * Binding for the activity_settings layout, exposing three CheckBoxes and one TextView. The static
 * inflate overloads create the view tree from the layout id, and the bind overloads wrap a tree
 * that has already been inflated. ViewDataBinding does the work in both cases and returns the
 * concrete subclass, with the overloads that lack a component supplying DataBindingUtil's default
 * one.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * CheckBox found by id during mapping; the subclass fills it from bindings[1].
   */
  @NonNull
  public final CheckBox cbHideOrientation;

  /**
   * Filled from bindings[2].
   */
  @NonNull
  public final CheckBox cbSkipModel;

  /**
   * Filled from bindings[3].
   */
  @NonNull
  public final CheckBox cbSkipSubcat;

  /**
   * TextView filled from bindings[4], the last mapped slot.
   */
  @NonNull
  public final TextView tvAffiliate;

  /**
   * Parameter order has to match the order the subclass reads slots 1 through 4, since all three
   * CheckBoxes share one type and a swap would still compile.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbHideOrientation,
      CheckBox cbSkipModel,
      CheckBox cbSkipSubcat,
      TextView tvAffiliate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHideOrientation = cbHideOrientation;
    this.cbSkipModel = cbSkipModel;
    this.cbSkipSubcat = cbSkipSubcat;
    this.tvAffiliate = tvAffiliate;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated tree or only supplies
    // layout params.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from activity_settings, so view must come from that layout for
    // the cast to hold.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
