/*
 * Entry points for the wprv_view_change_lang_row layout, exposing five child views as final
 * fields: an AVLoadingIndicatorView, a LinearLayout, two ImageViews and a TextView. The
 * constructor stores the views the Impl subclass has already resolved, in a fixed order that
 * matches its slot numbers. All inflate and bind overloads end in a ViewDataBinding call keyed by
 * R.layout.wprv_view_change_lang_row. The shorter overloads add DataBindingUtil's default
 * component.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewChangeLangRowBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout cliqueItem;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView imgFound;

  @NonNull
  public final TextView tvLang;

  protected WprvViewChangeLangRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      LinearLayout cliqueItem,
      ImageView flag,
      ImageView imgFound,
      TextView tvLang) {
    // Parameters follow slot order 1 to 5 of the Impl id map. Because flag and imgFound share a
    // type, swapping them would still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.cliqueItem = cliqueItem;
    this.flag = flag;
    this.imgFound = imgFound;
    this.tvLang = tvLang;
  }

  @NonNull
  public static WprvViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_change_lang_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewChangeLangRowBinding>inflateInternal(inflater, R.layout.wprv_view_change_lang_row, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_change_lang_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewChangeLangRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is built detached.
    return ViewDataBinding.<WprvViewChangeLangRowBinding>inflateInternal(inflater, R.layout.wprv_view_change_lang_row, null, false, component);
  }

  public static WprvViewChangeLangRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewChangeLangRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is this layout's root.
    return (WprvViewChangeLangRowBinding)bind(component, view, R.layout.wprv_view_change_lang_row);
  }
}
