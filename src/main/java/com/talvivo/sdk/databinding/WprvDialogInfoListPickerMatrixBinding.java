/*
 * Provides the abstract binding for the wprv_dialog_info_list_picker_matrix layout, giving typed
 * access to a back-choice image, a close image, a search field, a list and a title. Unlike the
 * plain info list picker, this layout has no validation button and has an extra ImageView for
 * going back a choice. Instances come from inflate, which builds the tree, or from bind, which
 * wraps an existing tree. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass constructor fills all five final fields
 * once, in the protected constructor's parameter order.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvDialogInfoListPickerMatrixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butBackChoice;

  @NonNull
  public final ImageView butClose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both leading parameters are ImageView, so swapping their order would compile but assign
   * butBackChoice and butClose the wrong views.
   */
  protected WprvDialogInfoListPickerMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butBackChoice,
      ImageView butClose,
      EditText etSearch,
      RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butBackChoice = butBackChoice;
    this.butClose = butClose;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WprvDialogInfoListPickerMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Root gains the view as a child only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_dialog_info_list_picker_matrix, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvDialogInfoListPickerMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvDialogInfoListPickerMatrixBinding>inflateInternal(inflater, R.layout.wprv_dialog_info_list_picker_matrix, root, attachToRoot, component);
  }

  @NonNull
  public static WprvDialogInfoListPickerMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with null root and false attachToRoot; the returned binding's root view
    // still needs a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_dialog_info_list_picker_matrix, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvDialogInfoListPickerMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvDialogInfoListPickerMatrixBinding>inflateInternal(inflater, R.layout.wprv_dialog_info_list_picker_matrix, null, false, component);
  }

  public static WprvDialogInfoListPickerMatrixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvDialogInfoListPickerMatrixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by R.layout.wprv_dialog_info_list_picker_matrix,
    // so view must be the root of that layout.
    return (WprvDialogInfoListPickerMatrixBinding)bind(component, view, R.layout.wprv_dialog_info_list_picker_matrix);
  }
}
