/*
 * Shows the mission lists in a tabbed ViewPager, where each page is a MissionsFragment whose type
 * equals its position. Premium users get three tabs. Other users get a single page, with the tab
 * strip hidden and the pager blocked. The adapter calls User.getCurrent() every time getCount
 * runs, and because getItemPosition returns POSITION_NONE, the pager rebuilds its pages whenever
 * the adapter reports a data change.
 */
package com.talvivo.fragment.mission;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.databinding.FragmentMissionsPagerBinding;
import com.talvivo.helper.IntentHelper;
import com.talvivo.viewmodel.MissionsViewModel;

import user.User;

public class MissionsPagerFragment extends Fragment {

    private MissionsStateAdapter mAdapter;
    private MissionsViewModel mViewModel;

    private FragmentMissionsPagerBinding mLayout;

    public static MissionsPagerFragment newInstance() {
        return new MissionsPagerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        mAdapter = new MissionsStateAdapter(getChildFragmentManager());
        mViewModel = ViewModelProviders.of(getActivity()).get(MissionsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_missions_pager, container, false);

        mLayout.tabs.setBackgroundColor(Color.WHITE);
        mLayout.tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        mLayout.tabs.setTabTextColors(getResources().getColor(R.color.dark), getResources().getColor(R.color.colorPrimary));
        // A limit of 2 keeps all three pages attached from any tab, so their views are not
        // destroyed and recreated when switching tabs.
        mLayout.pager.setOffscreenPageLimit(2);
        mLayout.pager.setAdapter(mAdapter);
        mLayout.pager.setBlocked(false);
        mLayout.tabs.setupWithViewPager(mLayout.pager);


        // The premium check runs only when the view is built; tab visibility and blocking do not
        // follow later changes until the view is recreated.
        if (User.getCurrent().isPremium()) {
            mLayout.tabs.setVisibility(View.VISIBLE);
            mLayout.pager.setBlocked(false);
        } else {
            mLayout.tabs.setVisibility(View.GONE);
            mLayout.pager.setBlocked(true);
        }

        mLayout.imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(IntentHelper.getMissionHelp(getContext()));
            }
        });

        return mLayout.getRoot();
    }


    private class MissionsStateAdapter extends FragmentStatePagerAdapter {
        public MissionsStateAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page position is passed directly as the mission type.
            if (position == 0 || position == 1 || position == 2) {
                return MissionsFragment.newInstance(position);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) return getString(R.string.missions_to_do);
            if (position == 1) return getString(R.string.missions_transmitted);
            if (position == 2) return getString(R.string.missions_finished);
            return "";
        }

        @Override
        public int getCount() {
            // Non-premium users see only the first page, type 0.
            return User.getCurrent().isPremium() ? 3 : 1;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every existing page as gone after
            // notifyDataSetChanged, so it recreates each page from getItem.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }
}
