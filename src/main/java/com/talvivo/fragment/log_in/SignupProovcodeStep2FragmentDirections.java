/*
 * Wraps the step 2 to step 3 navigation action in a static factory that carries no arguments; the
 * private constructor means the class is never instantiated.
 */
package com.talvivo.fragment.log_in;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talvivo.R;

public class SignupProovcodeStep2FragmentDirections {
  private SignupProovcodeStep2FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProovcodeSignup2FragmentToProovcodeSignup3Fragment() {
    return new ActionOnlyNavDirections(R.id.action_proovcode_signup2_fragment_to_proovcode_signup3_fragment);
  }
}
