/*
 * Declares the how-to screen's three handles: an image, a title and a content text. The protected
 * constructor stores them once. The inflate overloads without a component use DataBindingUtil's
 * default component and delegate to the ones that take one, which inflate fragment_how_to; bind
 * wraps an already inflated view.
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

public abstract class FragmentHowToBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * tvContent and tvTitle are both TextViews, so swapping them in the constructor call compiles
   * and silently swaps their text.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl fills these from slots 1 to 3 in this order.
   */
  protected FragmentHowToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_how_to, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_how_to and returns the binding created for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentHowToBinding>inflateInternal(inflater, R.layout.fragment_how_to, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_how_to, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the root.
    return ViewDataBinding.<FragmentHowToBinding>inflateInternal(inflater, R.layout.fragment_how_to, null, false, component);
  }

  public static FragmentHowToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHowToBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fragment_how_to layout id and the view, then narrows it to this
    // type.
    return (FragmentHowToBinding)bind(component, view, R.layout.fragment_how_to);
  }
}
