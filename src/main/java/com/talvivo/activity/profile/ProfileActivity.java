/*
 * Edits the current user's names and company and saves them on the account. ProfileObservable
 * holds the edited copy: name changes reach it through text watchers, while the company is read
 * from its field only when saving. Saving checks the names, disables the button and waits for the
 * user delegate, whose callbacks are moved to the UI thread before they touch any views.
 */
package com.talvivo.activity.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivo.R;
import com.talvivo.databinding.ActivityProfileBinding;
import com.talvivo.databinding.ProfileObservable;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ErrorDisplayer;

import user.Delegate;
import user.Struct;
import user.User;

/**
 * The user's profile: first and last name, company; saved on the account.
 */
public class ProfileActivity extends BaseActivity {

    private ActivityProfileBinding mLayout;
    private ProfileObservable mProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayout = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        Struct user = User.getCurrent();
        mProfile = new ProfileObservable(this, user);
        // The fields are filled before the watchers are attached, so this initial text does not
        // feed back into mProfile, which was already built from the same user.
        mLayout.etFirstName.setText(user.getFirstName());
        mLayout.etLastName.setText(user.getLastName());
        mLayout.etCompany.setText(user.getCompany());
        mLayout.tvEmail.setText(user.getEmail());
        watch(mLayout.etFirstName, mProfile.onFirstNameChange);
        watch(mLayout.etLastName, mProfile.onLastNameChange);

        mLayout.butSave.setOnClickListener(v -> {
            if (!mProfile.checkInformations()) {
                // Whichever check fails, the error is placed on the first-name field.
                mLayout.etFirstName.setError(getString(R.string.global_error_empty_field));
                return;
            }
            // The button is disabled so a second tap cannot start another save while one is
            // running; failed() turns it back on.
            mLayout.butSave.setEnabled(false);
            Struct edited = mProfile.getUser();
            edited.setCompany(mLayout.etCompany.getText().toString());
            edited.save(new Delegate() {
                // Success closes the screen.
                @Override public void onUserSuccess(Struct struct) { runOnUiThread(() -> finish()); }
                @Override public void onUserError(Exception e) { failed(e); }
                @Override public void onUserTimeout(Exception e) { failed(e); }
                @Override public void onUserLock(Exception e) { failed(e); }
                @Override public void onUserNeedMultipleAuthentication(long l, String s) { }
            });
        });
    }

    /**
     * Shared by the error, timeout and lock callbacks: it re-enables the save button and shows the
     * error, both posted to the UI thread.
     */
    private void failed(Exception e) {
        runOnUiThread(() -> {
            mLayout.butSave.setEnabled(true);
            ErrorDisplayer.displayError(this, e);
        });
    }

    /**
     * Adapts a data-binding OnTextChanged callback to a TextWatcher, forwarding only
     * onTextChanged.
     */
    private static void watch(EditText editText, TextViewBindingAdapter.OnTextChanged onChange) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                onChange.onTextChanged(s, start, before, count);
            }
            @Override public void afterTextChanged(Editable s) { }
        });
    }
}
