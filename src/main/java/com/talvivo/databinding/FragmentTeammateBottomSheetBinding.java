/*
 * Holds final references to the four id-bearing views of the fragment_teammate_bottom_sheet
 * layout: three LinearLayout containers and a name TextView. The inflate overloads build the tree
 * from that layout, and the bind overloads attach to a tree already built from it. Both paths
 * reach ViewDataBinding's static helpers with this layout's id. The overloads without a component
 * substitute DataBindingUtil's default and call through to the overload that takes one.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentTeammateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerCall;

  @NonNull
  public final LinearLayout containerEmail;

  @NonNull
  public final LinearLayout containerRemove;

  @NonNull
  public final TextView tvName;

  /**
   * The four views arrive already cast by a subclass; the fields are final, so a binding keeps the
   * same views for its whole life.
   */
  protected FragmentTeammateBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerCall, LinearLayout containerEmail,
      LinearLayout containerRemove, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCall = containerCall;
    this.containerEmail = containerEmail;
    this.containerRemove = containerRemove;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentTeammateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root immediately; when false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_teammate_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTeammateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_teammate_bottom_sheet and returns the binding
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentTeammateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_teammate_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeammateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_teammate_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTeammateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached; the caller is the one that places it
    // in a container.
    return ViewDataBinding.<FragmentTeammateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_teammate_bottom_sheet, null, false, component);
  }

  public static FragmentTeammateBottomSheetBinding bind(@NonNull View view) {
    // Reuses a tree already on screen rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTeammateBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the cast back to this class.
    return (FragmentTeammateBottomSheetBinding)bind(component, view, R.layout.fragment_teammate_bottom_sheet);
  }
}
