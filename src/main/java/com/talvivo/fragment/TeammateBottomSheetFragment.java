/*
 * Shows a bottom sheet of actions for one teammate: call, email, or remove from the team. The
 * teammate is handed in through setTeam, which may run before or after the view exists; updateUI
 * runs on both occasions and fills the views only once both are present. Removal runs
 * asynchronously through a Delegate: it sets the loading flag on the activity-scoped
 * TeamViewModel, then either posts the error or removes the teammate from the list held by the
 * view model and posts that list again.
 */
package com.talvivo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.databinding.FragmentTeammateBottomSheetBinding;
import com.talvivo.util.ContactHelper;
import com.talvivo.viewmodel.TeamViewModel;

import java.util.List;

import team.Delegate;
import team.Struct;

public class TeammateBottomSheetFragment extends BottomSheetDialogFragment {

    // ------------------------------------------------- PRIVATE PROPERTIES -------------------------------------------- //

    private FragmentTeammateBottomSheetBinding mLayout;
    private TeamViewModel mViewModel;
    /**
     * Stays null until setTeam is called; every action checks for null, so a click before then
     * only closes the sheet, or does nothing at all for remove.
     */
    private Struct mTeammate;

    // ------------------------------------------------- PUBLIC STATIC METHODS -------------------------------------------- //

    public static TeammateBottomSheetFragment newInstance() {
        return new TeammateBottomSheetFragment();
    }

    // ------------------------------------------------- FRAGMENT LIFECYCLE -------------------------------------------- //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(TeamViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the fragment's layout using data binding
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_teammate_bottom_sheet, container, false);

        // Settings call button
        mLayout.containerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Close the bottom sheet and launch call intent
                TeammateBottomSheetFragment.this.dismiss();
                // The sheet is dismissed before the call starts; getActivity() is still read
                // afterwards, while the fragment is attached.
                if(mTeammate != null)
                    ContactHelper.launchCall((BaseActivity) getActivity(), mTeammate.getCell());
            }
        });

        // Settings mail button
        mLayout.containerEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Close the bottom sheet and send an email
                TeammateBottomSheetFragment.this.dismiss();
                if(mTeammate != null)
                    ContactHelper.sendMail((BaseActivity) getActivity(), mTeammate.getEmail());
            }
        });

        // Settings remove button
        mLayout.containerRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Remove the teammate
                if(mTeammate != null) {
                    // Only when a teammate is set does remove close the sheet and start loading;
                    // otherwise the click has no effect.
                    TeammateBottomSheetFragment.this.dismiss(); // Leave the bottom sheet
                    mViewModel.isLoading.postValue(true); // Display the loading
                    mTeammate.remove(new Delegate() {
                        @Override
                        public void onTeamError(Exception e) {
                            mViewModel.isLoading.postValue(false);
                            // The loading flag is cleared before the error is posted, so the
                            // spinner is gone by the time the error is reported.
                            mViewModel.postError(e);
                        }

                        @Override
                        public void onTeamSuccess() {

                            // Hide the loading and remove teammate from the list
                            mViewModel.isLoading.postValue(false);
                            // The view model holds a Pair whose first element is the teammate
                            // list; the list is changed in place rather than copied.
                            Pair result = mViewModel.postList.getValue();
                            // remove matches by equals, so it succeeds only if this Struct, or one
                            // equal to it, is still in the list.
                            boolean removed = ((List) result.first).remove(mTeammate);
                            // The same Pair is posted again only when something was actually
                            // removed, so unchanged lists cause no update.
                            if(removed)
                                mViewModel.postList.postValue(result);
                        }
                    });
                }
            }
        });

        // Covers the case where setTeam ran before the view existed and its own updateUI call
        // found no layout.
        updateUI();
        return mLayout.getRoot();
    }

    // ------------------------------------------------- PUBLIC METHODS -------------------------------------------- //

    public void setTeam(Struct teammate) {
        mTeammate = teammate;
        // Covers the case where the view already exists; otherwise updateUI is a no-op and
        // onCreateView fills the views later.
        updateUI();
    }

    // ------------------------------------------------- PRIVATE METHODS -------------------------------------------- //

    private void updateUI() {
        if(mTeammate != null && mLayout != null) {
            mLayout.tvName.setText(mTeammate.getFirstName() + " " + mTeammate.getLastName());
            // TextUtils.isEmpty treats null as empty, so a missing email or cell hides its row
            // instead of offering an action that cannot work.
            mLayout.containerEmail.setVisibility(TextUtils.isEmpty(mTeammate.getEmail()) ? View.GONE : View.VISIBLE);
            mLayout.containerCall.setVisibility(TextUtils.isEmpty(mTeammate.getCell()) ? View.GONE : View.VISIBLE);
        }
    }
}
