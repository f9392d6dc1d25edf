/*
 * Shows the screen confirming that a ProovCode was sent: a description mixing a settings icon with
 * highlighted words, a button that calls the support number, and a button that writes a navigation
 * index into a view model shared at activity scope. onCreate must have fetched that view model
 * before the reports button can be used. The call button goes through launchCall, which requests
 * CALL_PHONE when it is missing; onRequestPermissionsResult then runs launchCall again, and this
 * time the check passes and the call starts.
 */
package com.talvivo.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.databinding.FragmentSendingProovCodeBinding;
import com.talvivo.viewmodel.HomeNavigationViewModel;

import java.util.Arrays;

public class SendingProovCodeFragment extends Fragment {

    // ------------------------------------------------- PRIVATE FINAL PROPERTIES -------------------------------------------- //

    private static final int REQ_CALL_PERM = 111;

    // ------------------------------------------------- PRIVATE PROPERTIES -------------------------------------------- //

    private FragmentSendingProovCodeBinding mLayout;
    private HomeNavigationViewModel mNavViewModel;

    // ------------------------------------------------- PUBLIC STATIC METHODS -------------------------------------------- //

    public static SendingProovCodeFragment newInstance() {
        return new SendingProovCodeFragment();
    }

    // ------------------------------------------------- FRAGMENT LIFECYCLE -------------------------------------------- //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to getActivity() rather than to this fragment means every component of the same
        // activity that asks for HomeNavigationViewModel gets this instance; getActivity() must be
        // non-null here, which holds once the fragment is attached.
        mNavViewModel = ViewModelProviders.of(getActivity()).get(HomeNavigationViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the fragment's layout using data binding
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_sending_proov_code, container, false);

        // Setting button to launch TalviVo support's call
        mLayout.butAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchCall();
            }
        });

        // Settings the button that navigates to the reports
        mLayout.butGoToReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment only writes index 1 into the shared view model and does not switch
                // screens itself.
                mNavViewModel.setNavIndex(1);
            }
        });

        // Get the different text used to render the description text
        String content = getString(R.string.proovcode_send_content);
        String contentEmail = getString(R.string.proovcode_send_content_email_sms);
        String contentProovcode = getString(R.string.proovcode_send_content_proovode);

        // Retrieve the 'settings' icon
        Drawable drawable = getResources().getDrawable(R.drawable.ic_settings);
        drawable.mutate();
        // The ImageSpan draws the drawable at these bounds, so a square one text line high keeps
        // the icon the same size as the text around it.
        drawable.setBounds(0, 0, mLayout.tvSending.getLineHeight(), mLayout.tvSending.getLineHeight());

        // Used to add an icon within a text view
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

        // Retrieve the indexes where previous data will be placed when formatting the interpolated description
        int indexIcon = content.indexOf("%1$s");
        // All three indexes are taken in the raw resource, before formatting. %1$s is later
        // replaced by itself, so indexProovCode stays valid as long as %2$s comes after %1$s.
        int indexProovCode = content.indexOf("%2$s");
        int indexEmail = content.indexOf("%3$s");
        if(indexEmail != -1) {
            // The ProovCode text replaces the 4-character %2$s, so everything after it moves by
            // its length minus 4. For example, with a 9-character ProovCode text and %3$s at 30,
            // the email text starts at 35. This holds only if %3$s comes after %2$s in the
            // resource.
            indexEmail = indexEmail + contentProovcode.length() - 4; // We subtract the length of '%2$s'
        }

        // Spannable used to add icon and different text colors
        SpannableString spannable = new SpannableString(getString(R.string.proovcode_send_content, "%1$s", contentProovcode, contentEmail));
        if(indexIcon != -1) {
            spannable.setSpan(imageSpan, indexIcon, indexIcon + 4, 0);
        }
        if(indexProovCode != -1) {
            ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            spannable.setSpan(color, indexProovCode, indexProovCode + contentProovcode.length(), 0);
        }
        if(indexEmail != -1) {
            ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            spannable.setSpan(color, indexEmail, indexEmail + contentEmail.length(), 0);
        }

        // Display the final description
        mLayout.tvSending.setText(spannable, TextView.BufferType.SPANNABLE);

        return mLayout.getRoot();
    }

    // ------------------------------------------------- PRIVATE METHODS -------------------------------------------- //

    private void launchCall() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.talvivo_phone_number)));

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Ask for the call permission, the call is launched once it is granted
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQ_CALL_PERM);
            // Without the permission, the call is deferred to onRequestPermissionsResult with code
            // 111; if the user denies it, no call is made.
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // permissions and grantResults are parallel arrays, so the result is read at the index of
        // CALL_PHONE. Empty arrays fail the contains check first, so no index is read.
        if (requestCode == REQ_CALL_PERM && Arrays.asList(permissions).contains(Manifest.permission.CALL_PHONE)
                && grantResults[Arrays.asList(permissions).indexOf(Manifest.permission.CALL_PHONE)] == PackageManager.PERMISSION_GRANTED) {
            launchCall();
        }
    }
}
