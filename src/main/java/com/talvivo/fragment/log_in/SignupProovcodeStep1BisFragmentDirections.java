/*
 * Static factory for the argument-free action from the phone-entry step to the second proovcode
 * step; the class cannot be instantiated.
 */
package com.talvivo.fragment.log_in;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talvivo.R;

public class SignupProovcodeStep1BisFragmentDirections {
  private SignupProovcodeStep1BisFragmentDirections() {
  }

  public static NavDirections actionProovcodeSignup1bisFragmentToProovcodeSignup2Fragment() {
    return new ActionOnlyNavDirections(R.id.action_proovcode_signup1bis_fragment_to_proovcode_signup2_fragment);
  }
}
