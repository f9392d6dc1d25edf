/*
 * Wraps the view_teammate_cell layout and keeps its two TextViews, one for the e-mail and one for
 * the name. All inflate overloads go through ViewDataBinding.inflateInternal with this layout's
 * id. The overloads with no component fall back on DataBindingUtil.getDefaultComponent(). The bind
 * overloads wrap a view inflated earlier. ViewTeammateCellBindingImpl finds the views and passes
 * them to the protected constructor.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewTeammateCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views that are already found. Both final fields stay fixed for the life of the
   * binding.
   */
  protected ViewTeammateCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmail,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewTeammateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_teammate_cell, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTeammateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the view is not added to
    // it.
    return ViewDataBinding.<ViewTeammateCellBinding>inflateInternal(inflater, R.layout.view_teammate_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTeammateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_teammate_cell, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTeammateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewTeammateCellBinding>inflateInternal(inflater, R.layout.view_teammate_cell, null, false, component);
  }

  public static ViewTeammateCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewTeammateCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from view_teammate_cell.
    return (ViewTeammateCellBinding)bind(component, view, R.layout.view_teammate_cell);
  }
}
