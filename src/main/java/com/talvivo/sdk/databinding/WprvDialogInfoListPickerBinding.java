/*
 * Provides the abstract binding for the wprv_dialog_info_list_picker layout, exposing its close
 * image, search field, list, title and validation button as typed, final fields. A caller either
 * inflates the layout, which creates the views and the binding together, or wraps an existing tree
 * with bind. Both routes converge on the overloads that take a component, and those default to
 * DataBindingUtil.getDefaultComponent() when none is given. The subclass constructor looks the
 * five views up once and passes them to the protected constructor in its parameter order.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvDialogInfoListPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butClose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button validationButton;

  /**
   * The parameter order must line up with the casts the subclass passes in: ImageView, EditText,
   * RecyclerView, TextView, Button.
   */
  protected WprvDialogInfoListPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butClose,
      EditText etSearch,
      RecyclerView recyclerView,
      TextView tvTitle,
      Button validationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butClose = butClose;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.validationButton = validationButton;
  }

  @NonNull
  public static WprvDialogInfoListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is added to root only when attachToRoot is true;
    // otherwise root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_dialog_info_list_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvDialogInfoListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvDialogInfoListPickerBinding>inflateInternal(inflater, R.layout.wprv_dialog_info_list_picker, root, attachToRoot, component);
  }

  @NonNull
  public static WprvDialogInfoListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the attaching variant with root null and attachToRoot false, so the caller
    // places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_dialog_info_list_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvDialogInfoListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvDialogInfoListPickerBinding>inflateInternal(inflater, R.layout.wprv_dialog_info_list_picker, null, false, component);
  }

  public static WprvDialogInfoListPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvDialogInfoListPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the lookup is keyed by
    // R.layout.wprv_dialog_info_list_picker before the cast.
    return (WprvDialogInfoListPickerBinding)bind(component, view, R.layout.wprv_dialog_info_list_picker);
  }
}
