/*
 * Wraps the activity_upload_background layout, whose only view with an id is a RecyclerView
 * exposed as a public final field. Instances come from the static inflate and bind methods. The
 * overloads without a component fill in DataBindingUtil's default component and defer to the
 * deprecated overloads, which call inflateInternal or the superclass bind with the layout id. The
 * protected constructor just stores the view its subclass passes, along with the local field
 * count.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityUploadBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityUploadBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityUploadBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_upload_background, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadBackgroundBinding>inflateInternal(inflater, R.layout.activity_upload_background, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_upload_background, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadBackgroundBinding>inflateInternal(inflater, R.layout.activity_upload_background, null, false, component);
  }

  public static ActivityUploadBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUploadBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is handed the layout id so it can pick the binding for this layout, and
    // the result is cast to this type.
    return (ActivityUploadBackgroundBinding)bind(component, view, R.layout.activity_upload_background);
  }
}
