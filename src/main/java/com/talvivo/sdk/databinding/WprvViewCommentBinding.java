/*
 * Declares the typed view holder for the comment layout: six public final fields give direct
 * access to its views, and static inflate and bind methods create or attach a binding for that
 * layout. The overloads without a component fill in the default binding component and forward to
 * the deprecated ones. Those call into ViewDataBinding with the layout id wprv_view_comment. A
 * subclass supplies the actual views through the protected constructor.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butEqual;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerInitial;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView imgUnequal;

  @NonNull
  public final TextView tvInitialValue;

  protected WprvViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butEqual,
      LinearLayout container,
      LinearLayout containerInitial,
      AppCompatEditText editText,
      ImageView imgUnequal,
      TextView tvInitialValue) {
    // The views arrive already located in the inflated tree; this class only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.butEqual = butEqual;
    this.container = container;
    this.containerInitial = containerInitial;
    this.editText = editText;
    this.imgUnequal = imgUnequal;
    this.tvInitialValue = tvInitialValue;
  }

  @NonNull
  public static WprvViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvViewCommentBinding>inflateInternal(inflater, R.layout.wprv_view_comment, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WprvViewCommentBinding>inflateInternal(inflater, R.layout.wprv_view_comment, null, false, component);
  }

  public static WprvViewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wprv_view_comment; a binding for another layout
    // would not be this type.
    return (WprvViewCommentBinding)bind(component, view, R.layout.wprv_view_comment);
  }
}
