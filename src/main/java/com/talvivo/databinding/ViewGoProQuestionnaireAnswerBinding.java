/*
 * Gives typed access to the view_go_pro_questionnaire_answer layout through its cell field, an
 * AnswerView. inflate creates a new tree via inflateInternal, while bind wraps one already
 * inflated from that layout. The overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate. The subclass constructor stores the
 * AnswerView found in the tree, so cell is set before any caller receives the binding.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talvivo.view.AnswerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class ViewGoProQuestionnaireAnswerBinding extends ViewDataBinding {
  /**
   * Final and non-null. No binding pass writes to it, so its content comes only from code that
   * uses this field.
   */
  @NonNull
  public final AnswerView cell;

  protected ViewGoProQuestionnaireAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnswerView cell) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the view exactly as the subclass found it; the field is never reassigned.
    this.cell = cell;
  }

  @NonNull
  public static ViewGoProQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_go_pro_questionnaire_answer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewGoProQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoProQuestionnaireAnswerBinding>inflateInternal(inflater, R.layout.view_go_pro_questionnaire_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoProQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_go_pro_questionnaire_answer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewGoProQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGoProQuestionnaireAnswerBinding>inflateInternal(inflater, R.layout.view_go_pro_questionnaire_answer, null, false, component);
  }

  public static ViewGoProQuestionnaireAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewGoProQuestionnaireAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the questionnaire answer layout id so the binding built matches this type; the view
    // should come from that layout.
    return (ViewGoProQuestionnaireAnswerBinding)bind(component, view, R.layout.view_go_pro_questionnaire_answer);
  }
}
