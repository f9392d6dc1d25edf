/*
 * Holds the eight id-bearing views of the fragment_affiliate_list layout: an add button, a
 * TextView named emptyContainer, a LinearLayout named fullContainer, an overflow button, a
 * toolbar, and code, company and description texts. The static inflate overloads without a
 * component use DataBindingUtil's default component and defer to deprecated overloads that pass
 * the layout id to inflateInternal. bind defers to the superclass bind the same way. The
 * constructor stores the views its subclass supplies, each in the field of the same name.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentAffiliateListBinding extends ViewDataBinding {
  @NonNull
  public final Button butAdd;

  @NonNull
  public final TextView emptyContainer;

  @NonNull
  public final LinearLayout fullContainer;

  @NonNull
  public final Button overflow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDescription;

  /**
   * The views arrive in alphabetical order of their field names, and a subclass must pass them in
   * exactly this order. Adding a view to the layout means adding a parameter and a field here.
   */
  protected FragmentAffiliateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butAdd,
      TextView emptyContainer,
      LinearLayout fullContainer,
      Button overflow,
      Toolbar toolbar,
      TextView tvCode,
      TextView tvCompany,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAdd = butAdd;
    this.emptyContainer = emptyContainer;
    this.fullContainer = fullContainer;
    this.overflow = overflow;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentAffiliateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only affects the result when it is non-null: it supplies layout parameters, and with
    // attachToRoot true it also receives the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_affiliate_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAffiliateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAffiliateListBinding>inflateInternal(inflater, R.layout.fragment_affiliate_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAffiliateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_affiliate_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAffiliateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAffiliateListBinding>inflateInternal(inflater, R.layout.fragment_affiliate_list, null, false, component);
  }

  public static FragmentAffiliateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAffiliateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along lets the superclass choose the binding for this layout before the
    // cast.
    return (FragmentAffiliateListBinding)bind(component, view, R.layout.fragment_affiliate_list);
  }
}
