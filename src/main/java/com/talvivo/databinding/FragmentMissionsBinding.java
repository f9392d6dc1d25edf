/*
 * Gives typed access to the fragment_missions layout through two final view fields, a RecyclerView
 * and the SwipeRefreshLayout. Instances come only from the static inflate and bind methods. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * forms that take one. Those forms hand the layout id to the ViewDataBinding runtime, which picks
 * and builds the concrete subclass.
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

public abstract class FragmentMissionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only stores the view references it is given. The subclass finds those views in the inflated
   * tree and passes them in, so both fields are set once and are non-null from then on.
   */
  protected FragmentMissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }


  @NonNull
  public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_missions, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_missions under root and attaches the result only
    // when attachToRoot is true. It then returns the binding built for the new view tree. The type
    // argument must match the layout, or the returned object will not be this type.
    return ViewDataBinding.<FragmentMissionsBinding>inflateInternal(inflater, R.layout.fragment_missions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_missions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means no parent generates LayoutParams for the
    // new root view. The caller must add the root to a container itself.
    return ViewDataBinding.<FragmentMissionsBinding>inflateInternal(inflater, R.layout.fragment_missions, null, false, component);
  }

  public static FragmentMissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds or creates the binding for a view that is already inflated. The
    // cast holds only when view is the root of fragment_missions.
    return (FragmentMissionsBinding)bind(component, view, R.layout.fragment_missions);
  }
}
