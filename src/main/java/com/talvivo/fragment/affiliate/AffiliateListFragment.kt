/*
 * Shows the user's current affiliate from the activity-scoped AffiliateViewModel, switching
 * between an empty container and one filled with company, code and description. A non-cancelable
 * progress dialog is shown when observation starts and again when a removal begins. Each emission
 * of the affiliate LiveData dismisses it. The add button navigates to the add flow. The overflow
 * button opens a bottom sheet whose callbacks start a call or an email, or confirm and trigger
 * removeAffiliate.
 */
package com.talvivo.fragment.affiliate

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.talvivo.R
import com.talvivo.sdk.internal.BaseActivity
import com.talvivo.databinding.FragmentAffiliateListBinding
import com.talvivo.fragment.BaseFragment
import com.talvivo.util.ContactHelper
import com.talvivo.viewmodel.AffiliateViewModel

class AffiliateListFragment : BaseFragment() {

    /**
     * Built in onCreate, before any view exists, and shared by the observer and the remove dialog.
     * Because it cannot be cancelled, only those code paths close it.
     */
    lateinit var pd: ProgressDialog

    lateinit var viewModel: AffiliateViewModel

    lateinit var viewBinding: FragmentAffiliateListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pd = ProgressDialog(context)
        pd.setCancelable(false)
        pd.setMessage(getString(R.string.global_loading))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_affiliate_list,
            container, false
        )

        // The cast is guarded by the type check, and the supportActionBar!! relies on
        // setSupportActionBar having just installed the toolbar.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        viewBinding.butAdd.setOnClickListener {
            // Guards against a tap that arrives after the fragment has been detached from its
            // activity.
            if (activity != null && isAdded) {
                Navigation.findNavController(activity!!, R.id.nav_host_fragment)
                    .navigate(R.id.list_to_add)
            }
        }

        viewBinding.overflow.setOnClickListener{
            // fragmentManager is null while the fragment is not attached, so no sheet is shown in
            // that case.
            if (fragmentManager != null) {
                val bottomSheetFragment = AffiliateBottomSheetFragment(
                    object: AffiliateBottomSheetFragment.AffiliateActionListener{
                        override fun call() {
                            // The phone number and email are read from the view model at the
                            // moment of the tap, not when the sheet is built.
                            ContactHelper.launchCall(activity as BaseActivity?, viewModel.phoneNumber)
                        }

                        override fun email() {
                            ContactHelper.sendMailTo(
                                activity as BaseActivity?,
                                viewModel.email
                            )
                        }

                        override fun remove() {
                            // The loading dialog opens before the confirmation; the observer dismisses
                            // it when the affiliate value changes, cancelling dismisses it at once.
                            pd.show()
                            // The message reads affiliate.value!!, so it expects removal to be
                            // offered only while an affiliate is loaded. After OK, the dialog
                            // stays up until removeAffiliate causes the LiveData to emit.
                            AlertDialog.Builder(context)
                                .setTitle(R.string.affiliate_remove_affiliate_title)
                                .setMessage(getString(R.string.affiliate_remove_info) + "\n" + viewModel.affiliate.value!!.removeDescriptionTr)
                                .setPositiveButton(R.string.global_button_ok) { dialogInterface: DialogInterface, i: Int ->
                                    viewModel.removeAffiliate()
                                }
                                .setNegativeButton(R.string.global_button_cancel) { _, _ -> pd.dismiss() }
                                .setOnCancelListener { pd.dismiss() }
                                .show()
                        }

                    }
                )

                // The tag lets the fragment manager identify the sheet; each overflow tap creates
                // and shows a new instance.
                bottomSheetFragment.show(fragmentManager!!, "BottomSheet")

            }
        }

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(activity!!).get(AffiliateViewModel::class.java)

        // Shown before observing. If the LiveData already holds a value, it is delivered once the
        // view is active, and that delivery dismisses the dialog straight away.
        pd.show()
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.affiliate.observe(viewLifecycleOwner, Observer {
            if (pd.isShowing)
                pd.dismiss()

            // A null value means there is no affiliate, which shows the empty state with its add
            // button.
            if (it == null) {
                viewBinding.emptyContainer.visibility = View.VISIBLE
                viewBinding.fullContainer.visibility = View.GONE
            } else {
                viewBinding.emptyContainer.visibility = View.GONE
                viewBinding.fullContainer.visibility = View.VISIBLE

                viewBinding.tvCompany.text = it.titleTr
                viewBinding.tvCode.text = it.code
                viewBinding.tvDescription.text = it.descriptionTr
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The up arrow pops one back-stack entry. Returning false still reports the item as
            // not consumed.
            android.R.id.home -> {
                Navigation.findNavController(activity!!, R.id.nav_host_fragment).popBackStack()
                return false
            }
            else -> return false
        }
    }
}
