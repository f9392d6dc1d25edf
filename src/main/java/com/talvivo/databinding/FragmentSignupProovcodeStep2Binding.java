/*
 * Holds typed references to the nine views of the fragment_signup_proovcode_step2 layout. These
 * are a loading indicator, an SMS code entry, a check image, two relative layouts, a resend label,
 * a toolbar, an error text and a subtitle. Static entry points either inflate that layout or
 * attach to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which pass the
 * layout id to ViewDataBinding. The concrete binding resolved there finds the views and hands them
 * to the protected constructor in a fixed order, and each final field is assigned once.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.talvivo.view.WPPinEntryEditText;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentSignupProovcodeStep2Binding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final WPPinEntryEditText etCodeSms;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout phoneConfirmmationRlFullcontent;

  @NonNull
  public final RelativeLayout phoneConfirmmationRlResend;

  @NonNull
  public final TextView phoneConfirmmationTvResend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhoneConfirmError;

  @NonNull
  public final TextView tvStep2Subtitle;

  /**
   * Arguments are matched by position, and several share a type: two RelativeLayouts and three
   * TextViews. A caller that swaps, say, tvPhoneConfirmError and tvStep2Subtitle still compiles
   * but binds the wrong views, so the order here must be kept.
   */
  protected FragmentSignupProovcodeStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      WPPinEntryEditText etCodeSms,
      ImageView imgCheck,
      RelativeLayout phoneConfirmmationRlFullcontent,
      RelativeLayout phoneConfirmmationRlResend,
      TextView phoneConfirmmationTvResend,
      Toolbar toolbar,
      TextView tvPhoneConfirmError,
      TextView tvStep2Subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.etCodeSms = etCodeSms;
    this.imgCheck = imgCheck;
    this.phoneConfirmmationRlFullcontent = phoneConfirmmationRlFullcontent;
    this.phoneConfirmmationRlResend = phoneConfirmmationRlResend;
    this.phoneConfirmmationTvResend = phoneConfirmmationTvResend;
    this.toolbar = toolbar;
    this.tvPhoneConfirmError = tvPhoneConfirmError;
    this.tvStep2Subtitle = tvStep2Subtitle;
  }

  /**
   * Inflates a new copy of the layout under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSignupProovcodeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProovcodeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call or the null-parent variant, so the layout id is fixed to
    // fragment_signup_proovcode_step2.
    return ViewDataBinding.<FragmentSignupProovcodeStep2Binding>inflateInternal(inflater, R.layout.fragment_signup_proovcode_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupProovcodeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProovcodeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false; the caller
    // must place the returned root itself.
    return ViewDataBinding.<FragmentSignupProovcodeStep2Binding>inflateInternal(inflater, R.layout.fragment_signup_proovcode_step2, null, false, component);
  }

  public static FragmentSignupProovcodeStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignupProovcodeStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout, since bind resolves the binding
    // by that layout id.
    return (FragmentSignupProovcodeStep2Binding)bind(component, view, R.layout.fragment_signup_proovcode_step2);
  }
}
