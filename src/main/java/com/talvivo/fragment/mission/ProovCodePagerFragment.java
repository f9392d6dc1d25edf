/*
 * Hosts the code entry screen inside a ViewPager whose pages are built by an inner
 * FragmentStatePagerAdapter on the child fragment manager. The adapter maps index 0 to
 * ProovCodeFragment and any other index to SendingProovCodeFragment, but getCount reports a single
 * page, so only the entry screen is shown. The view model fetched here is the same activity-scoped
 * instance the page uses.
 */
package com.talvivo.fragment.mission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.talvivo.R;
import com.talvivo.databinding.FragmentProovCodePagerBinding;
import com.talvivo.fragment.SendingProovCodeFragment;
import com.talvivo.viewmodel.ProovCodeViewModel;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProovCodePagerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProovCodePagerFragment extends Fragment {


    public ProovCodePagerFragment() {
        // Required empty public constructor
    }

    public static ProovCodePagerFragment newInstance() {
        ProovCodePagerFragment fragment = new ProovCodePagerFragment();
        return fragment;
    }

    private ProovCodePagerAdapter mAdapter;
    private ProovCodeViewModel mViewModel;
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The child fragment manager makes the pages belong to this fragment, so they follow its
        // lifecycle.
        mAdapter = new ProovCodePagerAdapter(getChildFragmentManager());
        mViewModel = ViewModelProviders.of(getActivity()).get(ProovCodeViewModel.class);
    }

    private FragmentProovCodePagerBinding mLayout;
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_proov_code_pager, container, false);

        // Up to two pages on each side of the current one keep their fragments and state instead
        // of being destroyed.
        mLayout.pager.setOffscreenPageLimit(2); // to keep them alive
        mLayout.pager.setAdapter(mAdapter);
        mLayout.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            public void onPageSelected(int position) {
            }
        });

        return mLayout.getRoot();
    }

    private class ProovCodePagerAdapter extends FragmentStatePagerAdapter {

        public ProovCodePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return i == 0 ? ProovCodeFragment.newInstance() : SendingProovCodeFragment.newInstance();
        }

        @Override
        public int getCount() {
            // With a count of 1 the pager only ever asks for index 0.
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles exist for positions 0 and 1; any other position gets an empty title.
            return position == 0 ? getString(R.string.proovcode_tab_receive) : (position == 1 ? getString(R.string.proovcode_tab_send) : "");
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as changed makes notifyDataSetChanged rebuild all pages rather
            // than reuse them.
            return POSITION_NONE; // force refresh
        }
    }


}
