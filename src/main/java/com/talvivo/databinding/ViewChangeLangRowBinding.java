/*
 * Gives typed access to the view_change_lang_row layout through three public final views: the
 * check and flag ImageViews and the language TextView. The subclass constructor sets them once, in
 * that order. The inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and
 * those without a component argument use DataBindingUtil's default one. The bind overloads wrap an
 * inflated row. Row content is set through these fields, since the layout binds no variables.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewChangeLangRowBinding extends ViewDataBinding {
  /**
   * Check image, filled from mapped slot 1 in ViewChangeLangRowBindingImpl.
   */
  @NonNull
  public final ImageView imgCheck;

  /**
   * Flag image, from slot 2.
   */
  @NonNull
  public final ImageView imgFlag;

  /**
   * Language text, from slot 3.
   */
  @NonNull
  public final TextView tvLang;

  protected ViewChangeLangRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck,
      ImageView imgFlag,
      TextView tvLang) {
    // ViewChangeLangRowBindingImpl passes 0 for _localFieldCount because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgFlag = imgFlag;
    this.tvLang = tvLang;
  }

  @NonNull
  public static ViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The row joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_change_lang_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_change_lang_row via inflateInternal, typed as this binding.
    return ViewDataBinding.<ViewChangeLangRowBinding>inflateInternal(inflater, R.layout.view_change_lang_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's layout parameters are resolved only once it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_change_lang_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the row unattached.
    return ViewDataBinding.<ViewChangeLangRowBinding>inflateInternal(inflater, R.layout.view_change_lang_row, null, false, component);
  }

  public static ViewChangeLangRowBinding bind(@NonNull View view) {
    // Wraps an existing row, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewChangeLangRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up by this layout id to this type.
    return (ViewChangeLangRowBinding)bind(component, view, R.layout.view_change_lang_row);
  }
}
