/*
 * Declares the typed binding for the go-pro size-selection layout: a validate button, five images,
 * a seek bar and four text views. The concrete subclass supplies all eleven views through the
 * protected constructor, which stores each in a final field. Static inflate overloads route
 * through inflateInternal with this layout's id, defaulting the component to DataBindingUtil's,
 * and bind wraps a view that already exists.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentGoProSelectSizeBinding extends ViewDataBinding {
  @NonNull
  public final Button butValidate;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvSize0;

  @NonNull
  public final TextView tvSize1;

  @NonNull
  public final TextView tvSize2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eleven views arrive in a fixed order; img1 to img5 and the four text views share types, so a
   * swapped argument compiles yet binds the wrong view.
   */
  protected FragmentGoProSelectSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butValidate,
      ImageView img1,
      ImageView img2,
      ImageView img3,
      ImageView img4,
      ImageView img5,
      SeekBar seekBar,
      TextView tvSize0,
      TextView tvSize1,
      TextView tvSize2,
      TextView tvTitle) {
    // Passes the observable field count on to the parent before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.butValidate = butValidate;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.seekBar = seekBar;
    this.tvSize0 = tvSize0;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGoProSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there applies to every binding
    // made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_go_pro_select_size, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGoProSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentGoProSelectSizeBinding>inflateInternal(inflater, R.layout.fragment_go_pro_select_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoProSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_go_pro_select_size, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGoProSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return a view with no parent.
    return ViewDataBinding.<FragmentGoProSelectSizeBinding>inflateInternal(inflater, R.layout.fragment_go_pro_select_size, null, false, component);
  }

  public static FragmentGoProSelectSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGoProSelectSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view's binding belongs to another layout.
    return (FragmentGoProSelectSizeBinding)bind(component, view, R.layout.fragment_go_pro_select_size);
  }
}
