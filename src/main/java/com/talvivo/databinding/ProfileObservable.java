/*
 * Observable profile state for data binding, built around a user Struct: it exposes the user, a
 * premium flag and per-field lock flags, and tracks first-name and last-name validity as the user
 * types. The text-change callbacks write each edit straight into the held Struct and recompute the
 * matching validity flag without notifying observers. checkInformations recomputes both flags and
 * combines them into infoValid. updateUserAndLock swaps the Struct and notifies the bound
 * properties it touches, and two binding adapters switch an EditText's editing on or off from a
 * boolean.
 */
package com.talvivo.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Locale;

import user.Struct;
import com.talvivo.sdk.BR;

public class ProfileObservable extends BaseObservable {

    public boolean firstNameValid, nameValid;
    private boolean mFirstNameLocked, mLastNameLocked, mCountryLocked, mEmailLocked, mPhoneLocked;
    public boolean infoValid = false;

    private Context mContext;
    private Struct mUser;
    private String mCountry;

    public ProfileObservable(Context context, Struct user) {

        mContext = context;
        mUser = user;
        // A lock is cleared only when the matching user field is non-empty; a boolean field that
        // is never set is already false.
        if (!TextUtils.isEmpty(user.getFirstName())) {
            mFirstNameLocked = false;
        }

        if (!TextUtils.isEmpty(mUser.getLastName())) {
            mLastNameLocked = false;
        }

        if (!TextUtils.isEmpty(mUser.getEmail())) {
            mEmailLocked = false;
        }

        if (!TextUtils.isEmpty(mUser.getCell())) {
            mPhoneLocked = false;
        }

        mCountryLocked = false;
        // Read once from the default locale; for a fr-FR default this gives "France".
        mCountry = Locale.getDefault().getDisplayCountry();

    }

    public void updateUserAndLock(Struct user) {

        mUser = user;
        // Notifying user first lets bound views reread the new Struct before the lock
        // notifications below.
        notifyPropertyChanged(BR.user);

        if (!TextUtils.isEmpty(mUser.getFirstName())) {
            mFirstNameLocked = false;
            notifyPropertyChanged(BR.firstNameLocked);
        }

        if (!TextUtils.isEmpty(mUser.getLastName())) {
            mLastNameLocked = false;
            notifyPropertyChanged(BR.lastNameLocked);
        }

        if (!TextUtils.isEmpty(mUser.getEmail())) {
            mEmailLocked = false;
            notifyPropertyChanged(BR.emailLocked);
        }

        if (!TextUtils.isEmpty(mUser.getCell())) {
            mPhoneLocked = false;
            notifyPropertyChanged(BR.phoneLocked);
        }

        mCountryLocked = false;
        // isPro is read from mUser on demand, so it is notified after mUser has been replaced.
        notifyPropertyChanged(BR.isPro);


    }

    public TextViewBindingAdapter.OnTextChanged onFirstNameChange = new TextViewBindingAdapter.OnTextChanged() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit is written into the shared Struct at once, so getUser reflects unsaved
            // typing.
            mUser.setFirstName(s.toString());

            // Valid means at least one non-whitespace character: "  " has length 2 but trims to 0,
            // so it fails. This is a plain field, so no observer is notified.
            firstNameValid = mUser.getFirstName().length() > 0 && mUser.getFirstName().trim().length() != 0;
        }
    };

    public TextViewBindingAdapter.OnTextChanged onLastNameChange = new TextViewBindingAdapter.OnTextChanged() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mUser.setLastName(s.toString());

            nameValid = mUser.getLastName().length() > 0 && mUser.getLastName().trim().length() != 0;
        }
    };

    /**
     * The first or last name must be non-blank. infoValid is recomputed on every call from the
     * current names.
     */
    public boolean checkInformations() {

        // Recomputed from the Struct instead of reusing the listener-set flags, so names that were
        // never typed are checked too.
        firstNameValid = mUser.getFirstName().length() > 0 && mUser.getFirstName().trim().length() != 0;

        nameValid = mUser.getLastName().length() > 0 && mUser.getLastName().trim().length() != 0;

        // One valid name is enough: a first name "Lee" with an empty last name gives true.
        infoValid = firstNameValid || nameValid;

        return infoValid;
    }



    @Bindable
    public Struct getUser() {
        return mUser;
    }

    @Bindable
    public boolean getIsPro() { return mUser.isPremium(); }

    @Bindable
    public boolean isFirstNameLocked() {
        return mFirstNameLocked;
    }

    @Bindable
    public boolean isLastNameLocked() {
        return mLastNameLocked;
    }

    @Bindable
    public boolean isEmailLocked() {
        return mEmailLocked;
    }

    @Bindable
    public boolean isPhoneLocked() {
        return mPhoneLocked;
    }

    @BindingAdapter("editable")
    public static void setEditable(EditText editText, boolean editable) {
        // Unlike setUnlock, this leaves the cursor visibility and focusable-in-touch-mode setters
        // uncalled.
        editText.setFocusable(editable);
        editText.setClickable(editable);
    }

    @BindingAdapter("setUnlock")
    public static void setUnlock(EditText editText, boolean unlock) {
        // Also covers touch-mode focus and the cursor, so false stops the field taking focus or
        // showing a caret when touched.
        editText.setFocusable(unlock);
        editText.setClickable(unlock);
        editText.setCursorVisible(unlock);
        editText.setFocusable(unlock);
        editText.setFocusableInTouchMode(unlock);
    }
}
