/*
 * Provides the abstract binding for the wprv_dialog_annotation_type layout, giving typed access to
 * its close ImageView and its RecyclerView. Instances come from the inflate overloads, which
 * create the view tree, or from bind, which attaches to a tree that already exists. The overloads
 * that lack a component argument fill in DataBindingUtil.getDefaultComponent() and delegate. The
 * subclass constructor fills the two view fields once from the views it has looked up, and because
 * the fields are final they never change afterwards.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvDialogAnnotationTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butClose;

  @NonNull
  public final RecyclerView recyclerView;

  protected WprvDialogAnnotationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butClose,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butClose = butClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WprvDialogAnnotationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root and attachToRoot follow LayoutInflater rules, so the view
    // is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_dialog_annotation_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvDialogAnnotationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvDialogAnnotationTypeBinding>inflateInternal(inflater, R.layout.wprv_dialog_annotation_type, root, attachToRoot, component);
  }

  @NonNull
  public static WprvDialogAnnotationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_dialog_annotation_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvDialogAnnotationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvDialogAnnotationTypeBinding>inflateInternal(inflater, R.layout.wprv_dialog_annotation_type, null, false, component);
  }

  public static WprvDialogAnnotationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvDialogAnnotationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing tree of this layout. The cast holds because the lookup
    // is keyed by R.layout.wprv_dialog_annotation_type.
    return (WprvDialogAnnotationTypeBinding)bind(component, view, R.layout.wprv_dialog_annotation_type);
  }
}
