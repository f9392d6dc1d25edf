/*
 * Static factory for the single argument-free navigation action from the code-input screen; the
 * private constructor blocks instantiation.
 */
package com.talvivo.fragment.log_in;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talvivo.R;

public class SignInProovCodeFragmentDirections {
  private SignInProovCodeFragmentDirections() {
  }

  public static NavDirections actionProovcodeInputFragmentToProovcodeSignup0Fragment() {
    return new ActionOnlyNavDirections(R.id.action_proovcode_input_fragment_to_proovcode_signup0_fragment);
  }
}
