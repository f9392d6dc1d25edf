/*
 * Holds typed references to nine views of the wprv_activity_upload layout, among them two buttons,
 * a progress bar, an image and several text views. The protected constructor sets them once and
 * they stay final afterwards. The static inflate and bind overloads fill in the default
 * DataBindingComponent where it is missing and hand this layout id to ViewDataBinding, which
 * builds the concrete binding that supplies the views.
 */
package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public abstract class WprvActivityUploadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityUploadLayout;

  @NonNull
  public final Button awaitButton;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ProgressBar pbPhotoUpload;

  @NonNull
  public final TextView progressLoadingValue;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order activityUploadLayout through tvTitle. The Impl reads them from
   * bindings slots 1 to 9 in that same order, so reordering either side mismatches the casts.
   */
  protected WprvActivityUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityUploadLayout,
      Button awaitButton,
      ImageView imgCheck,
      ProgressBar pbPhotoUpload,
      TextView progressLoadingValue,
      Button retryButton,
      TextView tvAdvice,
      TextView tvSubtitle,
      TextView tvTitle) {
    // Base state is set up first; the view fields are then assigned once and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUploadLayout = activityUploadLayout;
    this.awaitButton = awaitButton;
    this.imgCheck = imgCheck;
    this.pbPhotoUpload = pbPhotoUpload;
    this.progressLoadingValue = progressLoadingValue;
    this.retryButton = retryButton;
    this.tvAdvice = tvAdvice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WprvActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_activity_upload, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WprvActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WprvActivityUploadBinding>inflateInternal(inflater, R.layout.wprv_activity_upload, root, attachToRoot, component);
  }

  @NonNull
  public static WprvActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wprv_activity_upload, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WprvActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<WprvActivityUploadBinding>inflateInternal(inflater, R.layout.wprv_activity_upload, null, false, component);
  }

  public static WprvActivityUploadBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WprvActivityUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class before the cast narrows it.
    return (WprvActivityUploadBinding)bind(component, view, R.layout.wprv_activity_upload);
  }
}
