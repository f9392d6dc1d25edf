/*
 * Bottom sheet offering call, email and remove actions for an affiliate. The actions are forwarded
 * to a listener passed in by the screen that opens it. Each action button calls its listener
 * method, when a listener exists, and then dismisses the sheet. The close button only dismisses. A
 * copy recreated from saved state dismisses itself at once.
 */
package com.talvivo.fragment.affiliate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talvivo.R
import com.talvivo.databinding.ViewBottomSheetAffiliateBinding
import com.talvivo.viewmodel.AffiliateViewModel

/**
 * Bottom sheet for affiliate actions.
 */
class AffiliateBottomSheetFragment(val listener: AffiliateActionListener? = null): BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (a rotation), the sheet has lost the listener its screen handed it,
        // so it closes; the overflow opens a new one.
        if (savedInstanceState != null) {
            // With showsDialog off, no dialog is built for this recreated instance, and dismiss
            // then removes the fragment.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        ViewModelProviders.of(activity!!).get(AffiliateViewModel::class.java)

        val viewBinding: ViewBottomSheetAffiliateBinding = DataBindingUtil.inflate(inflater, R.layout.view_bottom_sheet_affiliate, container, false)

        viewBinding.butCall.setOnClickListener {
            // A null listener makes the button just close the sheet, which is the case for the
            // system-recreated instance.
            listener?.call()
            dismiss()
        }

        viewBinding.butEmail.setOnClickListener {
            listener?.email()
            dismiss()
        }

        viewBinding.butClose.setOnClickListener {
            dismiss()
        }

        viewBinding.butRemove.setOnClickListener {
            listener?.remove()
            dismiss()
        }

        return viewBinding.root
    }

    /**
     * Callbacks supplied by the opening screen; the sheet only triggers them and leaves the actual
     * work to that screen.
     */
    interface AffiliateActionListener {
        fun call()
        fun email()
        fun remove()
    }
}
