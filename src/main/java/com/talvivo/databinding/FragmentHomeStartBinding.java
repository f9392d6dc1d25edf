/*
 * Declares the start screen's handles: a title, a refresh image, an info container, a RecyclerView
 * list and an empty-state container. The protected constructor stores each one once in field
 * order. The inflate overloads without a component use DataBindingUtil's default component and
 * delegate to the overloads that take one, which inflate fragment_home_start; bind wraps a view
 * already inflated from that layout.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentHomeStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout containerRightsInfo;

  /**
   * A RecyclerView despite the gridView name; any grid arrangement depends on the layout manager
   * it is given.
   */
  @NonNull
  public final RecyclerView gridView;

  /**
   * Second LinearLayout handle; it shares its type with containerRightsInfo, so the two are easy
   * to swap in the constructor call.
   */
  @NonNull
  public final LinearLayout fragmentHomeEmptyLayout;

  /**
   * Views arrive in field order; the Impl fills them from slots 1 to 5.
   */
  protected FragmentHomeStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      ImageView imgRefresh,
      LinearLayout containerRightsInfo,
      RecyclerView gridView,
      LinearLayout fragmentHomeEmptyLayout) {
    // _localFieldCount sizes the observed-field table; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.imgRefresh = imgRefresh;
    this.containerRightsInfo = containerRightsInfo;
    this.gridView = gridView;
    this.fragmentHomeEmptyLayout = fragmentHomeEmptyLayout;
  }

  @NonNull
  public static FragmentHomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_start, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_start and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentHomeStartBinding>inflateInternal(inflater, R.layout.fragment_home_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_start, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentHomeStartBinding>inflateInternal(inflater, R.layout.fragment_home_start, null, false, component);
  }

  public static FragmentHomeStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the fragment_home_start layout id and the view, then narrows it
    // to this type.
    return (FragmentHomeStartBinding)bind(component, view, R.layout.fragment_home_start);
  }
}
