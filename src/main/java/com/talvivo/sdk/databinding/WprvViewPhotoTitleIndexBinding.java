/*
 * Exposes the four views of the wprv_view_photo_title_index layout, a LinearLayout and three
 * TextViews, as final fields, and offers static factories that either inflate that layout or wrap
 * a view already inflated from it. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.wprv_view_photo_title_index, and the data binding runtime uses that id to pick the
 * concrete subclass that fills the fields. The shorter overloads only add DataBindingUtil's
 * default component before delegating.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvViewPhotoTitleIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView tvIndexTotal;

  @NonNull
  public final TextView tvTagFinal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views they have already located, and the fields are final, so each field
   * points at the same view for the whole life of the binding.
   */
  protected WprvViewPhotoTitleIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background,
      TextView tvIndexTotal,
      TextView tvTagFinal,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.tvIndexTotal = tvIndexTotal;
    this.tvTagFinal = tvTagFinal;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WprvViewPhotoTitleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers never need to hold one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_photo_title_index, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewPhotoTitleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<WprvViewPhotoTitleIndexBinding>inflateInternal(inflater, R.layout.wprv_view_photo_title_index, root, attachToRoot, component);
  }

  @NonNull
  public static WprvViewPhotoTitleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_view_photo_title_index, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvViewPhotoTitleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<WprvViewPhotoTitleIndexBinding>inflateInternal(inflater, R.layout.wprv_view_photo_title_index, null, false, component);
  }

  public static WprvViewPhotoTitleIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvViewPhotoTitleIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the layout id decides
    // which binding class the runtime builds.
    return (WprvViewPhotoTitleIndexBinding)bind(component, view, R.layout.wprv_view_photo_title_index);
  }
}
