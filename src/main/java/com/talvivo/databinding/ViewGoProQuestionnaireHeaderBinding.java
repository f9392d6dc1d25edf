/*
 * Gives typed access to the view_go_pro_questionnaire_header layout and its two text views,
 * tvSubtitle and tvTitle. Both inflate paths go through inflateInternal with the header layout id,
 * and both bind paths go through the ViewDataBinding lookup. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() first. The constructor takes the subtitle before
 * the title, and subclasses must pass the views in that order: the two parameters share a type, so
 * a swap would still type-check.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewGoProQuestionnaireHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected ViewGoProQuestionnaireHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subtitle argument comes first, matching the slot order the implementation uses.
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewGoProQuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_go_pro_questionnaire_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewGoProQuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoProQuestionnaireHeaderBinding>inflateInternal(inflater, R.layout.view_go_pro_questionnaire_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoProQuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_go_pro_questionnaire_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewGoProQuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGoProQuestionnaireHeaderBinding>inflateInternal(inflater, R.layout.view_go_pro_questionnaire_header, null, false, component);
  }

  public static ViewGoProQuestionnaireHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewGoProQuestionnaireHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the header binding type, so the view must come from the header layout whose
    // id is passed here.
    return (ViewGoProQuestionnaireHeaderBinding)bind(component, view, R.layout.view_go_pro_questionnaire_header);
  }
}
