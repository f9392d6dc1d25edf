/*
 * Supplies the single navigation action that leads from the add-affiliate screen to the detail
 * screen.
 */
package com.talvivo.fragment.affiliate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talvivo.R;

public class AddAffiliateFragmentDirections {
  private AddAffiliateFragmentDirections() {
  }

  public static NavDirections addToDetail() {
    return new ActionOnlyNavDirections(R.id.add_to_detail);
  }
}
