/*
 * Binding for the activity_block_feature layout, holding its butContact and butGoPro buttons and
 * its tvTitle text view. All inflate overloads go through ViewDataBinding.inflateInternal with
 * that layout id, filling in DataBindingUtil's default component when none is given. bind builds
 * the binding around an already inflated view.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ActivityBlockFeatureBinding extends ViewDataBinding {
  /**
   * The views are set once in the constructor and never reassigned, so holders of this binding may
   * keep the references.
   */
  @NonNull
  public final Button butContact;

  @NonNull
  public final Button butGoPro;

  @NonNull
  public final TextView tvTitle;

  protected ActivityBlockFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butContact,
      Button butGoPro,
      TextView tvTitle) {
    // ViewDataBinding gets the root and the observed-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.butContact = butContact;
    this.butGoPro = butGoPro;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBlockFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_block_feature, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBlockFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockFeatureBinding>inflateInternal(inflater, R.layout.activity_block_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_block_feature, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBlockFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockFeatureBinding>inflateInternal(inflater, R.layout.activity_block_feature, null, false, component);
  }

  public static ActivityBlockFeatureBinding bind(@NonNull View view) {
    // The view must be the root of this layout, inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBlockFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlockFeatureBinding)bind(component, view, R.layout.activity_block_feature);
  }
}
