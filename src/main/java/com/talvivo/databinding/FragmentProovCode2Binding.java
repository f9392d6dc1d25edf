/*
 * Gives typed access to the fragment_proov_code2 layout. It exposes two Buttons, a
 * WPPinEntryEditText, an ImageView, a ProgressBar, a TextView and the layout's root ScrollView,
 * each as a final field. The static inflate and bind methods are the only way to get an instance.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the versions that take one. Those versions pass R.layout.fragment_proov_code2 to the
 * ViewDataBinding runtime, which builds the concrete subclass.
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

public abstract class FragmentProovCode2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button butAction;

  @NonNull
  public final android.widget.Button butPasteProovcode;

  @NonNull
  public final com.talvivo.view.WPPinEntryEditText etProovcode;

  @NonNull
  public final android.widget.ImageView imgFound;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The subclass fills this field from slot 0, so it is the layout's root view, not a child.
   */
  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvTryLeft;

  /**
   * Parameters run in alphabetical order of field name. The subclass's slots follow a different
   * order: but_action is slot 6 but comes first here. Each cast must therefore match this list,
   * not the table.
   */
  protected FragmentProovCode2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button butAction, android.widget.Button butPasteProovcode, com.talvivo.view.WPPinEntryEditText etProovcode, android.widget.ImageView imgFound, android.widget.ProgressBar progressBar, android.widget.ScrollView scrollView, android.widget.TextView tvTryLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAction = butAction;
    this.butPasteProovcode = butPasteProovcode;
    this.etProovcode = etProovcode;
    this.imgFound = imgFound;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvTryLeft = tvTryLeft;
  }


  @NonNull
  public static FragmentProovCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_proov_code2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProovCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true. The type
    // argument must match the layout id for the returned object to be this type.
    return ViewDataBinding.<FragmentProovCode2Binding>inflateInternal(inflater, R.layout.fragment_proov_code2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProovCode2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_proov_code2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProovCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no LayoutParams from a container. The
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentProovCode2Binding>inflateInternal(inflater, R.layout.fragment_proov_code2, null, false, component);
  }

  public static FragmentProovCode2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProovCode2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_proov_code2.
    return (FragmentProovCode2Binding)bind(component, view, R.layout.fragment_proov_code2);
  }
}
