package com.talvivo.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.databinding.ViewBottomSheetContactBinding;
import com.talvivo.util.ContactHelper;
import com.talvivo.util.MixpanelSingleton;

import java.util.Arrays;

/**
 * The ContactBottomSheetFragment class extends {@link BottomSheetDialogFragment} to provide a
 * generic UI highlighted element to contact someone by phone or email.<br>
 *
 */

public class ContactBottomSheetFragment extends BottomSheetDialogFragment {

    // -------------------------------------- PRIVATE FINAL FIELDS ---------------------------------------- //

    private static final int REQ_CALL_PERM = 111;

    // ---------------------------------------- PRIVATE FIELDS ------------------------------------------------ //

    private String mPhone;
    private String mEmail;

    // ---------------------------------------- PUBLIC STATIC METHODS ------------------------------------------------ //

    /**
     * Creates the ContactBottomSheetFragment.
     *
     * @param phone the contact phone number
     * @param email the contact email
     * @return the contact bottom sheet fragment
     */
    public static ContactBottomSheetFragment newInstance(@NonNull String phone, @NonNull String email) {
        // Phone and email go through the arguments bundle rather than fields so they survive the
        // fragment being recreated by the system.
        ContactBottomSheetFragment fragment = new ContactBottomSheetFragment();

        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("email", email);

        fragment.setArguments(args);
        return fragment;
    }

    // ---------------------------------------- FRAGMENT LIFECYCLE ------------------------------------------------ //

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment was built through newInstance; a fragment created any other way has
        // no arguments and this call throws.
        mPhone = getArguments().getString("phone");
        mEmail = getArguments().getString("email");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Generate the layout with data binding
        final ViewBottomSheetContactBinding layout = DataBindingUtil.inflate(inflater, R.layout.view_bottom_sheet_contact, container, false);

        // Button to leave the bottom sheet
        layout.butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactBottomSheetFragment.this.dismiss();
            }
        });

        // Button to launch a call
        layout.butAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the sheet is always hosted by a BaseActivity, otherwise it
                // throws ClassCastException on click.
                ContactHelper.launchCall((BaseActivity) ContactBottomSheetFragment.this.getActivity(), mPhone);
            }
        });

        // Button to send a mail
        layout.butAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactHelper.sendMail((BaseActivity) ContactBottomSheetFragment.this.getActivity(), mEmail);
            }
        });

        return layout.getRoot();
    }

    // ---------------------------------------- PERMISSIONS ------------------------------------------------ //

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The index is looked up rather than assumed to be zero, so the grant result is read from
        // the same slot as CALL_PHONE in the permissions array.
        if (requestCode == REQ_CALL_PERM && Arrays.asList(permissions).contains(Manifest.permission.CALL_PHONE)
                && grantResults[Arrays.asList(permissions).indexOf(Manifest.permission.CALL_PHONE)] == PackageManager.PERMISSION_GRANTED) {

            // The permission is granted by the user
            // We can launch the call
            ContactHelper.launchCall((BaseActivity) getActivity(), mPhone);
            try {
                // Tracking failures are swallowed so an analytics error never blocks or crashes
                // the call flow.
                MixpanelSingleton.getInstance(getContext()).getMixpanel().track("Support_Call_Decision");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ---------------------------------------- BOTTOM SHEET DIALOG FRAGMENT ------------------------------------------------ //

    @Override
    public int getTheme() {
        // Overriding the theme here makes every instance use the bottom sheet dialog style
        // regardless of the host's theme.
        return R.style.Theme_Design_BottomSheetDialog;
    }
}
