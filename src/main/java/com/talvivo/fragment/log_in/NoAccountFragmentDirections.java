/*
 * Static factory for the single argument-free navigation action from the no-account screen; the
 * private constructor blocks instantiation.
 */
package com.talvivo.fragment.log_in;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talvivo.R;

public class NoAccountFragmentDirections {
  private NoAccountFragmentDirections() {
  }

  public static NavDirections actionProovcodeSignup0FragmentToProovcodeSignup1Fragment() {
    return new ActionOnlyNavDirections(R.id.action_proovcode_signup0_fragment_to_proovcode_signup1_fragment);
  }
}
