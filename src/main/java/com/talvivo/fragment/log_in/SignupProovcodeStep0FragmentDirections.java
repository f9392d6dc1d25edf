/*
 * Static factory for the argument-free action from the first proovcode sign-up step to the next
 * one; the private constructor prevents any instances.
 */
package com.talvivo.fragment.log_in;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talvivo.R;

public class SignupProovcodeStep0FragmentDirections {
  private SignupProovcodeStep0FragmentDirections() {
  }

  public static NavDirections actionProovcodeSignup0FragmentToProovcodeSignup1Fragment() {
    return new ActionOnlyNavDirections(R.id.action_proovcode_signup0_fragment_to_proovcode_signup1_fragment);
  }
}
