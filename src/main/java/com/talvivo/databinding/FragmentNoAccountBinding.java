/*
 * Gives typed access to the fragment_no_account layout: two LinearLayout sections and an appcompat
 * Toolbar, each stored in a final field. Instances come only from the static inflate and bind
 * methods. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). Every
 * path ends in ViewDataBinding, either in inflateInternal with R.layout.fragment_no_account or in
 * the inherited bind, so the runtime chooses the concrete class that fills these fields.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentNoAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentNoAccountAlreadyPartnerLayout;

  @NonNull
  public final LinearLayout fragmentNoAccountCreationLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the three views unchanged. The subclass supplies them from slots 1, 2 and 3 of its
   * mapped array.
   */
  protected FragmentNoAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentNoAccountAlreadyPartnerLayout,
      LinearLayout fragmentNoAccountCreationLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNoAccountAlreadyPartnerLayout = fragmentNoAccountAlreadyPartnerLayout;
    this.fragmentNoAccountCreationLayout = fragmentNoAccountCreationLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_no_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_no_account under root and attaches it only if attachToRoot is true, then
    // returns the binding for the new tree. The type argument must match the layout.
    return ViewDataBinding.<FragmentNoAccountBinding>inflateInternal(inflater, R.layout.fragment_no_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_no_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the new root gets no LayoutParams from a container.
    // The caller must attach it.
    return ViewDataBinding.<FragmentNoAccountBinding>inflateInternal(inflater, R.layout.fragment_no_account, null, false, component);
  }

  public static FragmentNoAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNoAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view. The cast succeeds only for the
    // root of fragment_no_account.
    return (FragmentNoAccountBinding)bind(component, view, R.layout.fragment_no_account);
  }
}
