/*
 * Shows the screen for users without an account, with a back arrow that defers to the host
 * activity. One row opens a demo-request web page in WebViewActivity, choosing the French or
 * English address from the current locale's language. Another row navigates to the first signup
 * step, passing empty email and password arguments.
 */
package com.talvivo.fragment.log_in

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talvivo.R
import com.talvivo.activity.profile.WebViewActivity
import com.talvivo.databinding.FragmentNoAccountBinding
import com.talvivo.helper.LocaleManager

class NoAccountFragment : Fragment() {

    lateinit var layout: FragmentNoAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_no_account,
            container,
            false
        )
        // Inside run the binding is the receiver, so the layout row names resolve on it.
        layout.run {

            // set up the toolbar
            layout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_primary)
            layout.toolbar.setNavigationOnClickListener {
                activity!!.onBackPressed()
            }

            fragmentNoAccountCreationLayout.setOnClickListener {

                val openURL = Intent(context, WebViewActivity::class.java)
                openURL.putExtra("Title", context?.getString(R.string.webview_demo_title))
                // Only the language code "fr" selects the French page, and every other language,
                // including regional English, gets the English one.
                if (LocaleManager.getLocale(getResources()).language == "fr") {
                    openURL.putExtra(
                        "URL",
                        "https://www.company.example/demande-de-demo-application"
                    )
                } else {
                    openURL.putExtra(
                        "URL",
                        "https://en.company.example/demande-de-demo"
                    )
                }
                context?.startActivity(openURL)
            }
            fragmentNoAccountAlreadyPartnerLayout.setOnClickListener {
                val bundle = Bundle()
                // Empty strings are passed so the next signup step receives both argument keys
                // with no prefilled values.
                bundle.putString("ARG_EMAIL", "")
                bundle.putString("ARG_PASSWORD", "")

                // The NavController is looked up from this fragment, so the action must be defined
                // from its destination in the navigation graph.
                val navController = NavHostFragment.findNavController(this@NoAccountFragment)
                navController.navigate(R.id.action_proovcode_signup0_fragment_to_proovcode_signup1_fragment, bundle)
            }

        }
        return layout.root
    }

}
