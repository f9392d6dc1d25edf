/*
 * Holds the ImageView and TextView of the fragment_launch_cell_carousel layout as final public
 * fields. Overloads without a component supply DataBindingUtil.getDefaultComponent(). Every
 * inflate path ends in inflateInternal with R.layout.fragment_launch_cell_carousel, and every bind
 * path ends in the inherited bind lookup with the same id. The protected constructor only stores
 * views its subclass has found.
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

public abstract class FragmentLaunchCellCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carouselImage;

  @NonNull
  public final TextView carouselText;

  /**
   * Image first, text second; this order must match the arguments the subclass passes.
   */
  protected FragmentLaunchCellCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carouselImage,
      TextView carouselText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselImage = carouselImage;
    this.carouselText = carouselText;
  }

  @NonNull
  public static FragmentLaunchCellCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_launch_cell_carousel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLaunchCellCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; a null root leaves it without parent
    // layout params.
    return ViewDataBinding.<FragmentLaunchCellCarouselBinding>inflateInternal(inflater, R.layout.fragment_launch_cell_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLaunchCellCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_launch_cell_carousel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLaunchCellCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null root and attachToRoot false, for callers that attach the view
    // themselves.
    return ViewDataBinding.<FragmentLaunchCellCarouselBinding>inflateInternal(inflater, R.layout.fragment_launch_cell_carousel, null, false, component);
  }

  public static FragmentLaunchCellCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLaunchCellCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_launch_cell_carousel.
    return (FragmentLaunchCellCarouselBinding)bind(component, view, R.layout.fragment_launch_cell_carousel);
  }
}
