/*
 * Binds the fragment_sending_proov_code layout, exposing its two buttons and its text view as
 * final fields for direct use after inflation. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and pass to the deprecated overloads,
 * which give the layout id to ViewDataBinding. The concrete subclass finds the views in the tree
 * and passes them to the constructor.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentSendingProovCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button butAction;

  @NonNull
  public final android.widget.Button butGoToReports;

  @NonNull
  public final android.widget.TextView tvSending;

  /**
   * Subclasses pass in the views found in the inflated tree. The fields are final, so each stays
   * fixed to the same view for the life of the binding.
   */
  protected FragmentSendingProovCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button butAction, android.widget.Button butGoToReports, android.widget.TextView tvSending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAction = butAction;
    this.butGoToReports = butGoToReports;
    this.tvSending = tvSending;
  }


  @NonNull
  public static FragmentSendingProovCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sending_proov_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendingProovCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentSendingProovCodeBinding>inflateInternal(inflater, R.layout.fragment_sending_proov_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendingProovCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sending_proov_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendingProovCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendingProovCodeBinding>inflateInternal(inflater, R.layout.fragment_sending_proov_code, null, false, component);
  }

  public static FragmentSendingProovCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSendingProovCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binding created for the existing view match this layout; the cast
    // narrows the general result to this class.
    return (FragmentSendingProovCodeBinding)bind(component, view, R.layout.fragment_sending_proov_code);
  }
}
