/*
 * Gives typed access to the view_go_pro_pick_footer layout and its butAction button. The inflate
 * overloads create a fresh view tree through inflateInternal, and the bind overloads wrap a view
 * already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. Either way, a subclass
 * constructor receives the button and stores it in butAction before the caller sees the binding.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewGoProPickFooterBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor. executeBindings in the implementation never touches it,
   * so any text or listener on it comes from callers.
   */
  @NonNull
  public final Button butAction;

  protected ViewGoProPickFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAction = butAction;
  }

  @NonNull
  public static ViewGoProPickFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_go_pro_pick_footer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewGoProPickFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoProPickFooterBinding>inflateInternal(inflater, R.layout.view_go_pro_pick_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoProPickFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attachToRoot is forced false and the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_go_pro_pick_footer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewGoProPickFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGoProPickFooterBinding>inflateInternal(inflater, R.layout.view_go_pro_pick_footer, null, false, component);
  }

  public static ViewGoProPickFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewGoProPickFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, so it must match the
    // layout the view came from.
    return (ViewGoProPickFooterBinding)bind(component, view, R.layout.view_go_pro_pick_footer);
  }
}
