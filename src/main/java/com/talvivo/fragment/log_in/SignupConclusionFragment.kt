/*
 * Shows the signup conclusion, whose continue button obtains the Mixpanel singleton and then opens
 * the home screen. Starting home and finishing the activity stop the back button from returning
 * into the signup flow.
 */
package com.talvivo.fragment.log_in

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.talvivo.R
import com.talvivo.databinding.FragmentSignupConclusionBinding
import com.talvivo.helper.IntentHelper
import com.talvivo.util.MixpanelSingleton

class SignupConclusionFragment : Fragment() {

    lateinit var layout: FragmentSignupConclusionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_signup_conclusion,
            container,
            false
        )

        layout.run {
            fragmentSignupBtnContinue.setOnClickListener {
                //Mixpanel
                try {
                    // Any exception from getInstance is only printed, so a failure here never
                    // blocks navigation to home.
                    MixpanelSingleton.getInstance(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                goToHome()
            }
        }
        return layout.root
    }

    fun goToHome(){
        startActivity(IntentHelper.getHome(activity))
        // The !! throws if the fragment is detached when this runs.
        activity!!.finish()
    }

}
