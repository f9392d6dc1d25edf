/*
 * Static factory for the argument-free navigation action from sign-up to the conclusion screen;
 * the class cannot be instantiated.
 */
package com.talvivo.fragment.log_in;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talvivo.R;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  public static NavDirections actionSignupToConclusion() {
    return new ActionOnlyNavDirections(R.id.action_signup_to_conclusion);
  }
}
