/*
 * Shows the affiliation held in the shared AffiliateViewModel's pending value and lets the user
 * confirm adding it. onActivityCreated gets the activity-scoped view model and fills the title,
 * description, activation text and logo from pending. If nothing is pending, it pops back to the
 * affiliate list. The validate button wired in onCreateView disables itself, shows the loading
 * indicator and calls addAffiliate. When that task completes, the button is restored and the
 * screen either shows the error or returns to the list.
 */
package com.talvivo.fragment.affiliate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talvivo.R
import com.talvivo.databinding.FragmentAffiliateDetailBinding
import com.talvivo.util.BackgroundViewModelAdapteurUtil
import com.talvivo.viewmodel.AffiliateViewModel

class AffiliateDetailFragment : Fragment() {

    /**
     * Assigned in onActivityCreated and scoped to the activity, so it is the same instance the
     * list screen uses and carries the pending value across screens.
     */
    lateinit var viewModel: AffiliateViewModel

    lateinit var viewBinding: FragmentAffiliateDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_affiliate_detail,
            container, false
        )

        // The handler reads viewModel and pending only when tapped, so it depends on
        // onActivityCreated having already assigned viewModel.
        viewBinding.butValidate.setOnClickListener {
            // Disabling focus and clicks and greying the background keeps a second tap from
            // sending another add while the first task is still running.
            viewBinding.butValidate.isFocusable = false
            viewBinding.butValidate.isClickable = false
            BackgroundViewModelAdapteurUtil.setBackground(
                viewBinding.butValidate,
                resources.getColor(R.color.grey_V2)
            )
            viewBinding.avi.visibility = View.VISIBLE

            // Add the pending affiliation code, then return to the list
            viewModel.addAffiliate(viewModel.pending!!)
                .addOnCompleteListener { task ->
                    if (activity != null && isAdded) {
                        // The button is restored whether or not the task succeeded, because it is
                        // needed again when the add failed.
                        viewBinding.butValidate.isFocusable = true
                        viewBinding.butValidate.isClickable = true
                        BackgroundViewModelAdapteurUtil.setBackground(
                            viewBinding.butValidate,
                            resources.getColor(R.color.primary)
                        )
                        viewBinding.avi.visibility = View.GONE

                        // On failure the localized message, if the exception has one, is shown as
                        // a toast. The listener then returns and the screen stays open for another
                        // try; a failure with no message shows nothing.
                        if (!task.isSuccessful) {
                            task.exception?.localizedMessage?.let {
                                Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
                            }
                            return@addOnCompleteListener
                        }

                        // A non-inclusive pop returns to affiliateListFragment and keeps it on the
                        // stack, removing this screen and any other screen above it.
                        Navigation.findNavController(
                            activity!!,
                            R.id.nav_host_fragment
                        ).popBackStack(R.id.affiliateListFragment, false)
                    }
                }
        }

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(activity!!).get(AffiliateViewModel::class.java)

        if (viewModel.pending != null) {

            viewBinding.tvTitle.text = viewModel.pending!!.titleTr
            viewBinding.tvDescription.text = viewModel.pending!!.descriptionTr

            // The Task listener is registered with the activity, so it is removed when that
            // activity stops and no Glide load is started after that.
            viewModel.getImagePath(viewModel.pending!!)
                .addOnCompleteListener(activity!!) { task ->
                    if (task.isSuccessful && task.result != null) {
                        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha. Skipping
                        // both caches means the logo is fetched and decoded again on each visit.
                        val options =
                            RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)

                        Glide.with(context!!).load(task.result)
                            .apply(options)
                            .into(viewBinding.logo)
                    }
                }

            // The localized info string comes first, then the pending activation description on
            // its own line.
            viewBinding.tvActivationDescription.text =
                getString(R.string.affiliate_add_info) + "\n" + viewModel.pending!!.activationDescriptionTr
        } else {
            // With no pending affiliation there is nothing to show, so this takes the same route
            // back to the list as a successful add.
            Navigation.findNavController(activity!!, R.id.nav_host_fragment).popBackStack(
                R.id.affiliateListFragment,
                false
            )
        }
    }
}
