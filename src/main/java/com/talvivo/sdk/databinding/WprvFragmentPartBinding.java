/*
 * Creates or attaches bindings for the wprv_fragment_part layout and exposes two LinearLayouts,
 * butSignContainer and container. The subclass fills those in from its mapped view array. Short
 * overloads supply DataBindingUtil's default component and delegate to the forms that take one.
 * Those forms inflate through inflateInternal or wrap an existing view through the static bind
 * with this layout id.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvFragmentPartBinding extends ViewDataBinding {
  /**
   * Final and fixed at construction, so it always refers to the view found when the binding was
   * created.
   */
  @NonNull
  public final LinearLayout butSignContainer;

  @NonNull
  public final LinearLayout container;

  /**
   * Argument order matters: the subclass passes slot 1 as butSignContainer and slot 2 as
   * container.
   */
  protected WprvFragmentPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout butSignContainer,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butSignContainer = butSignContainer;
    this.container = container;
  }

  @NonNull
  public static WprvFragmentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component current at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_part, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvFragmentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvFragmentPartBinding>inflateInternal(inflater, R.layout.wprv_fragment_part, root, attachToRoot, component);
  }

  @NonNull
  public static WprvFragmentPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_part, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvFragmentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<WprvFragmentPartBinding>inflateInternal(inflater, R.layout.wprv_fragment_part, null, false, component);
  }

  public static WprvFragmentPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvFragmentPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id, which carries both container
    // fields.
    return (WprvFragmentPartBinding)bind(component, view, R.layout.wprv_fragment_part);
  }
}
