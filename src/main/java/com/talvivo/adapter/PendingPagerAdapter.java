/*
 * Feeds three ReportListFragment tabs to a ViewPager, each made with its tab index, with titles
 * read from string resources.
 */
package com.talvivo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvivo.R;
import com.talvivo.fragment.home.ReportListFragment;

/**
 * The reports page's three tabs: to do (drop-in), to compare (drop-off), history. A change of the
 * data set makes the pages again, so each reloads its list.
 */
public class PendingPagerAdapter extends FragmentStatePagerAdapter {

    private static final int[] TITLES = {R.string.reports_tab_pending, R.string.reports_tab_compare, R.string.reports_tab_history};

    private final FragmentActivity mActivity;

    public PendingPagerAdapter(FragmentActivity activity, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mActivity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Makes a new fragment on every call; the state adapter saves and restores the state of
        // pages it drops.
        return ReportListFragment.newInstance(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The count follows TITLES, so another tab needs a title here and an index that
        // ReportListFragment accepts.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Resolved through the activity on each call, so titles follow its current resources.
        return mActivity.getString(TITLES[position]);
    }
}
