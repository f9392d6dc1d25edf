/*
 * Lets the user enter an affiliate code and check it through the activity-scoped
 * AffiliateViewModel. On submit, the button is disabled and greyed, a progress view is shown and
 * the field is locked. When the asynchronous check completes, that state is undone. A valid result
 * is stored on the view model as pending, and the screen then moves to the detail screen. A
 * failure shows the exception message on the field.
 */
package com.talvivo.fragment.affiliate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.talvivo.R
import com.talvivo.databinding.FragmentAddAffiliateBinding
import com.talvivo.util.BackgroundViewModelAdapteurUtil
import com.talvivo.viewmodel.AffiliateViewModel

class AddAffiliateFragment : Fragment() {

    /**
     * Assigned in onActivityCreated, which runs before the user can tap validate, so the click
     * handler finds it set.
     */
    lateinit var viewModel: AffiliateViewModel

    lateinit var viewBinding: FragmentAddAffiliateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_affiliate, container, false)
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar!!.title = ""
        }

        // Focus on code
        viewBinding.code.post { viewBinding.code.requestFocusEt() }

        viewBinding.butValidate.setOnClickListener {
            // Disabling focus and clicks blocks a second submission while a check is still
            // running.
            viewBinding.butValidate.isFocusable = false
            viewBinding.butValidate.isClickable = false
            BackgroundViewModelAdapteurUtil.setBackground(viewBinding.butValidate, resources.getColor(R.color.grey_V2))

            viewBinding.avi.visibility = View.VISIBLE
            viewBinding.code.setEditable(false)

            // The listener is not bound to the activity, so it still runs if the activity
            // stops while the check is in progress.
            viewModel.checkCode(viewBinding.code.value).addOnCompleteListener {
                // The fragment may be detached by the time the check finishes, so views, resources
                // and the activity are only touched while it is still added.
                if (activity != null && isAdded) {
                    viewBinding.butValidate.isFocusable = true
                    viewBinding.butValidate.isClickable = true
                    BackgroundViewModelAdapteurUtil.setBackground(viewBinding.butValidate, resources.getColor(R.color.primary))

                    viewBinding.avi.visibility = View.GONE
                    viewBinding.code.setEditable(true)

                    if (it.isSuccessful && it.result != null) {
                        // The result goes into the view model shared with the activity before
                        // navigating, where other affiliate screens can read it.
                        viewModel.pending = it.result!!
                        // Navigate to detail screen
                        Navigation.findNavController(activity!!, R.id.nav_host_fragment).navigate(R.id.add_to_detail)
                    } else if (it.exception != null) {
                        // When error --> show error
                        viewBinding.code.setError(it.exception!!.message)
                    }
                }
            }
        }
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using the activity as the scope gives this fragment the same view model instance the
        // host activity observes for errors.
        viewModel = ViewModelProviders.of(activity!!).get(AffiliateViewModel::class.java)
    }
}
