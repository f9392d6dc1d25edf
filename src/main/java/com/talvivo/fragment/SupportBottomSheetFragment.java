/*
 * Shows a bottom sheet with three buttons: close, call support, and email support. Both actions go
 * through ContactHelper without passing a number or an address. A support call can start in two
 * ways, from the call button or from a CALL_PHONE grant arriving in onRequestPermissionsResult
 * with code 111. Both paths track the same analytics event and guard it in the same way. The sheet
 * takes no arguments and keeps no state of its own.
 */
package com.talvivo.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.databinding.ViewBottomSheetContactSupportBinding;
import com.talvivo.util.ContactHelper;
import com.talvivo.util.MixpanelSingleton;

import java.util.Arrays;

/**
 * The SupportBottomSheetFragment class extends {@link BottomSheetDialogFragment} to provide a
 * generic UI highlighted element for contact support.<br>
 *
 */

public class SupportBottomSheetFragment extends BottomSheetDialogFragment {

    // -------------------------------------- PRIVATE FINAL FIELDS ---------------------------------------- //

    private static final int REQ_CALL_PERM = 111;

    // ---------------------------------------- PUBLIC STATIC METHODS ------------------------------------------------ //

    /**
     * Creates the SupportBottomSheetFragment.
     *
     * @return the support bottom sheet fragment
     */
    public static SupportBottomSheetFragment newInstance() {
        SupportBottomSheetFragment fragment = new SupportBottomSheetFragment();
        return fragment;
    }

    // ---------------------------------------- FRAGMENT LIFECYCLE ------------------------------------------------ //

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Adds nothing to the base onCreate, since this sheet reads no arguments.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Generate the layout with data binding
        final ViewBottomSheetContactSupportBinding layout = DataBindingUtil.inflate(inflater, R.layout.view_bottom_sheet_contact_support, container, false);

        // Button to leave the bottom sheet
        layout.butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupportBottomSheetFragment.this.dismiss();
            }
        });

        // Button to launch a call
        layout.butAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike ContactBottomSheetFragment, this call passes no phone number, so
                // ContactHelper chooses the target.
                ContactHelper.launchCall((BaseActivity) SupportBottomSheetFragment.this.getActivity());
                try {
                    // Tracking runs after the call attempt; any exception it throws is printed and
                    // dropped, so an analytics failure cannot break the click.
                    MixpanelSingleton.getInstance(getContext()).getMixpanel().track("Support_Call_Decision");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Button to send a mail
        layout.butAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactHelper.launchEmailSupport((BaseActivity) SupportBottomSheetFragment.this.getActivity());
            }
        });

        return layout.getRoot();
    }

    // ---------------------------------------- PERMISSIONS ------------------------------------------------ //

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // No code in this class issues a request with code 111; this handler acts only when a
        // CALL_PHONE grant arrives with that code. Empty result arrays fail the contains check
        // before grantResults is indexed.
        if (requestCode == REQ_CALL_PERM && Arrays.asList(permissions).contains(Manifest.permission.CALL_PHONE)
                && grantResults[Arrays.asList(permissions).indexOf(Manifest.permission.CALL_PHONE)] == PackageManager.PERMISSION_GRANTED) {

            // The permission is granted by the user
            // We can launch the call
            ContactHelper.launchCall((BaseActivity) getActivity());
            try {
                // Tracks the same event as the button path, with the same guard against
                // exceptions.
                MixpanelSingleton.getInstance(getContext()).getMixpanel().track("Support_Call_Decision");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
