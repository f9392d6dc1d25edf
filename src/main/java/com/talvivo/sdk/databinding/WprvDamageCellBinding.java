/*
 * Wraps the wprv_damage_cell layout in a binding that gives callers direct references to four
 * child views: ImageViews icOverflow and photo, and TextViews tvDescription and tvType. The
 * inflate and bind overloads all reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, defaulting the component to DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set once by the protected constructor. The layout binds no expressions, so
 * whatever they show is set by callers through these fields.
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

public abstract class WprvDamageCellBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it points to the same view for the binding's whole life.
   */
  @NonNull
  public final ImageView icOverflow;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvType;

  /**
   * The views arrive in the order WprvDamageCellBindingImpl reads its slot array, for example
   * tvType from slot 4. Swapping two same-typed arguments would compile but put the wrong view
   * behind a field.
   */
  protected WprvDamageCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icOverflow,
      ImageView photo,
      TextView tvDescription,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icOverflow = icOverflow;
    this.photo = photo;
    this.tvDescription = tvDescription;
    this.tvType = tvType;
  }

  @NonNull
  public static WprvDamageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false is the usual choice when root is a list container that adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_damage_cell, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvDamageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what selects WprvDamageCellBindingImpl for the returned instance.
    return ViewDataBinding.<WprvDamageCellBinding>inflateInternal(inflater, R.layout.wprv_damage_cell, root, attachToRoot, component);
  }

  @NonNull
  public static WprvDamageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the null-root overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_damage_cell, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvDamageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no container layout parameters.
    return ViewDataBinding.<WprvDamageCellBinding>inflateInternal(inflater, R.layout.wprv_damage_cell, null, false, component);
  }

  public static WprvDamageCellBinding bind(@NonNull View view) {
    // For a root already inflated from wprv_damage_cell, such as a recycled cell view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvDamageCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose layout is wprv_damage_cell.
    return (WprvDamageCellBinding)bind(component, view, R.layout.wprv_damage_cell);
  }
}
