/*
 * Supplies the single navigation action that leads from the affiliate list to the add-affiliate
 * screen.
 */
package com.talvivo.fragment.affiliate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talvivo.R;

public class AffiliateListFragmentDirections {
  private AffiliateListFragmentDirections() {
  }

  public static NavDirections listToAdd() {
    return new ActionOnlyNavDirections(R.id.list_to_add);
  }
}
