/*
 * Declares the binding type for the form conclusion layout, which exposes a single success button.
 * It also offers static factories that either inflate that layout or bind to a view tree already
 * inflated from it. Every path ends in the base class helpers with the fixed layout id. The short
 * overloads only add DataBindingUtil's default component, and the concrete subclass supplies the
 * button it finds.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityFormConclusionBinding extends ViewDataBinding {
  @NonNull
  public final Button activityFormSuccessButton;

  /**
   * Receives the button after the subclass has found it. _localFieldCount is how many observed
   * fields the base class tracks for change events.
   */
  protected ActivityFormConclusionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activityFormSuccessButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFormSuccessButton = activityFormSuccessButton;
  }

  @NonNull
  public static ActivityFormConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent, which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_form_conclusion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFormConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, the inflated layout is also
    // added to root as a child.
    return ViewDataBinding.<ActivityFormConclusionBinding>inflateInternal(inflater, R.layout.activity_form_conclusion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_form_conclusion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFormConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here. Only the component varies.
    return ViewDataBinding.<ActivityFormConclusionBinding>inflateInternal(inflater, R.layout.activity_form_conclusion, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_form_conclusion layout, since the lookup is
   * keyed by that layout id.
   */
  public static ActivityFormConclusionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFormConclusionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the fixed layout id selects this class's concrete subclass.
    return (ActivityFormConclusionBinding)bind(component, view, R.layout.activity_form_conclusion);
  }
}
