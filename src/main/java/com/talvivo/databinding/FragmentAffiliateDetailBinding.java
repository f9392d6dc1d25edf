/*
 * Exposes the six id-bearing views of the fragment_affiliate_detail layout: a loading indicator, a
 * validate button, a logo image, and three text views for title, description and activation
 * description. Callers obtain an instance through the static inflate and bind methods. Those
 * without a component pass DataBindingUtil's default component to their deprecated counterparts,
 * which hand the layout id to inflateInternal or to the superclass bind. The protected constructor
 * only stores what the subclass passes, so every field is fixed for the life of the binding.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentAffiliateDetailBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button butValidate;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvActivationDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the superclass how many observable fields to track, and the subclass
   * passes 0. It and _bindingComponent go straight through to the superclass.
   */
  protected FragmentAffiliateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      Button butValidate,
      ImageView logo,
      TextView tvActivationDescription,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.butValidate = butValidate;
    this.logo = logo;
    this.tvActivationDescription = tvActivationDescription;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAffiliateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_affiliate_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAffiliateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAffiliateDetailBinding>inflateInternal(inflater, R.layout.fragment_affiliate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAffiliateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_affiliate_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAffiliateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent layout parameters,
    // ready for the caller to add.
    return ViewDataBinding.<FragmentAffiliateDetailBinding>inflateInternal(inflater, R.layout.fragment_affiliate_detail, null, false, component);
  }

  public static FragmentAffiliateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAffiliateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass pick the binding for this layout, and the result is then
    // cast to this type.
    return (FragmentAffiliateDetailBinding)bind(component, view, R.layout.fragment_affiliate_detail);
  }
}
