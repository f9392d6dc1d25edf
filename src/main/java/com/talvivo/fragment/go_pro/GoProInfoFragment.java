/*
 * Collects three text fields for the pro upgrade, pre-fills them from the current user, and
 * submits them through the activity-scoped GoProViewModel. Tapping Continue or pressing Done on
 * the company field runs onCliqueBtn. That method validates every field, shows a spinner, disables
 * the button and calls saveUser. The view model answers through savingUserEventEmitter, which is
 * observed from onCreate. Its observer hides the spinner, re-enables the button, and then either
 * advances with showEnd or shows a network error.
 */
package com.talvivo.fragment.go_pro;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.databinding.FragmentGoProInfoBinding;
import com.talvivo.fragment.BaseFragment;
import com.talvivo.util.BackgroundViewModelAdapteurUtil;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.viewmodel.GoProViewModel;

import user.Struct;
import user.User;

public class GoProInfoFragment extends BaseFragment {
    private FragmentGoProInfoBinding mLayout;
    private GoProViewModel mViewModel;

    public static GoProInfoFragment newInstance() {
        return new GoProInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this screen shares one view model instance with the other
        // fragments that request it from the same activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(GoProViewModel.class);
        // The fragment is the lifecycle owner, so results arrive only while it is started, after
        // onCreateView has set mLayout.
        mViewModel.savingUserEventEmitter.observe(this, savingUserObserver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_go_pro_info, container, false);
        mLayout.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCliqueBtn();
            }
        });
        Struct currentUser = User.getCurrent();
        // With no current user the fields stay empty; the name field receives getFirstName and the
        // firstName field receives getLastName.
        if(currentUser != null) {
            mLayout.name.setValue(currentUser.getFirstName());
            mLayout.firstName.setValue(currentUser.getLastName());
            mLayout.company.setValue(currentUser.getCompany());
        }
        mLayout.company.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the last field submits like the button does; returning false leaves the
                // event unconsumed, so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onCliqueBtn();
                }
                return false;
            }
        });
        mLayout.company.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        mLayout.firstName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        mLayout.name.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        return mLayout.getRoot();
    }

    private Observer<Boolean> savingUserObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isSaved) {
            // A null value carries no result and is ignored; true or false both end the pending
            // save, so the button is restored before branching.
            if(isSaved != null){
                mLayout.avi.setVisibility(View.GONE);
                BackgroundViewModelAdapteurUtil.setBackground(mLayout.btnContinue, getResources().getColor(R.color.primary));
                mLayout.btnContinue.setEnabled(true);
                mLayout.btnContinue.setFocusable(true);
                if(isSaved) {
                    mViewModel.showEnd();
                } else {
                    ErrorDisplayer.displayError(getContext(), getContext().getString(R.string.wprv_alert_camera_title), getContext().getString(R.string.wprv_global_error_network));
                }
            }
        }
    };

    /**
     * Each field is checked on its own, so every blank field shows its error at once and a filled
     * field has any earlier error cleared.
     */
    public void onCliqueBtn() {
        if (checkNotEmptyString(mLayout.name.getValue())) {
            mLayout.name.setError(getString(R.string.global_error_empty_field));
        } else {
            mLayout.name.setError("");
        }
        if (checkNotEmptyString(mLayout.firstName.getValue())) {
            mLayout.firstName.setError(getString(R.string.global_error_empty_field));
        } else {
            mLayout.firstName.setError("");
        }
        if (checkNotEmptyString(mLayout.company.getValue())) {
            mLayout.company.setError(getString(R.string.global_error_empty_field));
        } else {
            mLayout.company.setError("");
        }
        // Example: a name of three spaces trims to empty, gets an error and stops the save here; a
        // null value counts as filled, since checkNotEmptyString returns false for null.
        if (checkNotEmptyString(mLayout.name.getValue())
                || checkNotEmptyString(mLayout.firstName.getValue())
                || checkNotEmptyString(mLayout.company.getValue())) {
            return;
        }
        // The button stays disabled until savingUserObserver receives a result, which keeps a
        // second tap from starting another save.
        mLayout.avi.setVisibility(View.VISIBLE);
        BackgroundViewModelAdapteurUtil.setBackground(mLayout.btnContinue, getResources().getColor(R.color.grey_V2));
        mLayout.btnContinue.setEnabled(false);
        mLayout.btnContinue.setFocusable(false);
        mViewModel.saveUser(mLayout.name.getValue(),
                mLayout.firstName.getValue(),
                mLayout.company.getValue());
    }

    // Returns true when the field is non-null but blank
    private boolean checkNotEmptyString(String field) {
        return null != field && field.trim().isEmpty();
    }
}
