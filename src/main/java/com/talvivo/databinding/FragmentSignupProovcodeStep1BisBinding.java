/*
 * Holds typed references to the three views of the fragment_signup_proovcode_step1_bis layout: a
 * loading indicator, a continue button and a phone input. It also offers static entry points that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling.
 * That sibling hands the layout id to ViewDataBinding, and the concrete binding resolved for that
 * layout looks up the views and passes them to the protected constructor. The fields are final and
 * are set only there.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.talvivo.view.TextEditWithErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentSignupProovcodeStep1BisBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextEditWithErrorView tvPhone;

  protected FragmentSignupProovcodeStep1BisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      Button btnContinue,
      TextEditWithErrorView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnContinue = btnContinue;
    this.tvPhone = tvPhone;
  }

  /**
   * Builds the binding by inflating a fresh copy of the layout; root and attachToRoot keep their
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentSignupProovcodeStep1BisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step1_bis, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProovcodeStep1BisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the null-parent variant, so the layout id is fixed and
    // callers cannot inflate a different layout through this class.
    return ViewDataBinding.<FragmentSignupProovcodeStep1BisBinding>inflateInternal(inflater, R.layout.fragment_signup_proovcode_step1_bis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupProovcodeStep1BisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step1_bis, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProovcodeStep1BisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root view is detached and the caller must add it to a container.
    return ViewDataBinding.<FragmentSignupProovcodeStep1BisBinding>inflateInternal(inflater, R.layout.fragment_signup_proovcode_step1_bis, null, false, component);
  }

  public static FragmentSignupProovcodeStep1BisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignupProovcodeStep1BisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from this layout; bind looks the binding up by the given
    // layout id.
    return (FragmentSignupProovcodeStep1BisBinding)bind(component, view, R.layout.fragment_signup_proovcode_step1_bis);
  }
}
