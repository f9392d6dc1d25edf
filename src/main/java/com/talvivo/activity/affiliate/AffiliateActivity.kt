/*
 * Hosts the affiliate screens in a navigation graph and shares one activity-scoped
 * AffiliateViewModel with them, so any error they emit on its errorEmitter is shown here by
 * ErrorHandler. Back presses are routed through the navigation controller. From the detail screen,
 * Back returns straight to the list. Elsewhere, Back falls through to the default behaviour.
 */
package com.talvivo.activity.affiliate

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import com.talvivo.R
import com.talvivo.sdk.internal.BaseActivity
import com.talvivo.fragment.affiliate.AffiliateDetailFragment
import com.talvivo.util.ErrorHandler
import com.talvivo.sdk.internal.KeyboardUtil
import com.talvivo.viewmodel.AffiliateViewModel

class AffiliateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_affiliate)

        // Scoping the view model to this activity gives the fragments that ask for it through
        // their activity the same instance, so one observer here covers all their errors.
        ViewModelProviders.of(this).get(AffiliateViewModel::class.java).apply {
            errorEmitter.observe(this@AffiliateActivity, Observer {
                ErrorHandler.handle(this@AffiliateActivity, it)
            })
        }
    }

    /**
     * Intercept back action to navigate in navigator
     */
    override fun onBackPressed() {
        Navigation.findNavController(this, R.id.nav_host_fragment).apply {
            val currentDestination =  currentDestination as FragmentNavigator.Destination
            if (AffiliateDetailFragment::class.java.name == currentDestination.className) {
                // Popping to the list with inclusive false keeps the list on top and drops every
                // screen stacked above it, such as the add screen, in one step.
                popBackStack(R.id.affiliateListFragment, false)
            }
            else {
                super.onBackPressed()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow hides the soft keyboard first, then the default handling decides the
        // navigation.
        if (item.itemId == android.R.id.home) {
            KeyboardUtil.closeKeyboard(this)
        }

        return super.onOptionsItemSelected(item)
    }

}
