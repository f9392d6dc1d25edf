/*
 * Gives callers typed access to the image view and text view of the initial miniature layout.
 * Static factories either inflate that layout or attach a binding to a view already inflated from
 * it. The inflate and bind calls with fewer arguments add the default binding component and pass
 * on to the deprecated overloads. Those overloads hand the layout id to the ViewDataBinding
 * helpers, which build the concrete subclass that supplies the views through the protected
 * constructor.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvLayoutInitialMiniatureBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped for the layout's image id. The field is
   * final, so a rebind never swaps the view object.
   */
  @NonNull
  public final ImageView imgMiniInitial;

  @NonNull
  public final TextView tagInitial;

  protected WprvLayoutInitialMiniatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMiniInitial,
      TextView tagInitial) {
    // _localFieldCount is the number of observed slots the subclass needs. The subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMiniInitial = imgMiniInitial;
    this.tagInitial = tagInitial;
  }

  @NonNull
  public static WprvLayoutInitialMiniatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the root resolve its layout params against it even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_layout_initial_miniature, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvLayoutInitialMiniatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvLayoutInitialMiniatureBinding>inflateInternal(inflater, R.layout.wprv_layout_initial_miniature, root, attachToRoot, component);
  }

  @NonNull
  public static WprvLayoutInitialMiniatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_layout_initial_miniature, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvLayoutInitialMiniatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container. Use this
    // only when the caller adds the view and sets its params itself.
    return ViewDataBinding.<WprvLayoutInitialMiniatureBinding>inflateInternal(inflater, R.layout.wprv_layout_initial_miniature, null, false, component);
  }

  public static WprvLayoutInitialMiniatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvLayoutInitialMiniatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for the view. The result is cast down
    // to this type for callers.
    return (WprvLayoutInitialMiniatureBinding)bind(component, view, R.layout.wprv_layout_initial_miniature);
  }
}
