/*
 * Static factories that wrap each navigation action from the launch screen in a NavDirections that
 * carries no arguments. The private constructor blocks instantiation.
 */
package com.talvivo.fragment.log_in;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talvivo.R;

public class LaunchFragmentDirections {
  private LaunchFragmentDirections() {
  }

  public static NavDirections actionStartFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_start_fragment_to_login_fragment);
  }

      public static NavDirections actionStartToGoFragment() {
    return new ActionOnlyNavDirections(R.id.action_start_to_go_fragment);
  }

  public static NavDirections actionStartFragmentToNoAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_start_fragment_to_no_account_fragment);
  }
}
