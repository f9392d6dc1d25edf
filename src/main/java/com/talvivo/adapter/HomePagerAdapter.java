/*
 * Supplies the five home fragments to a ViewPager and caches each one in mPages, so later calls
 * reach the same instance. instantiateItem overwrites the cache with the fragment the
 * FragmentManager actually shows, which may be one it restored rather than one getItem made.
 * changePagePending either forwards a tab choice to the reports page at once or parks it in
 * mPagePending. An observer on that page's view lifecycle later delivers the parked choice and
 * clears it.
 */
package com.talvivo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvivo.fragment.home.HomePendingFragment;
import com.talvivo.fragment.home.HomeStartFragment;
import com.talvivo.fragment.fleet.HomeFleetFragment;
import com.talvivo.fragment.mission.MissionsPagerFragment;
import com.talvivo.fragment.home.HomeProfilFragment;

/**
 * Home's five pages (new report, reports, fleet, missions, account), one per bottom-bar item.
 * The pages are kept once made, so a result handed to getItem(i) reaches the page on screen.
 * A page whose screen is not in the build yet is empty.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    public static final int PAGE_COUNT = 5;

    /** Told when the new-report page's shortcut asks for the reports page. */
    public interface ShortCutListener {
        void onShortCut();
    }

    private final Fragment[] mPages = new Fragment[PAGE_COUNT];
    private final ShortCutListener mShortCutListener;
    /** The reports page's tab asked for before that page had a view; -1 for none. */
    private int mPagePending = -1;
    private Fragment mObservedPending;

    public HomePagerAdapter(Context context, FragmentManager fm, ShortCutListener shortCutListener) {
        // Only the page on screen reaches RESUMED; its neighbours stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mShortCutListener = shortCutListener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A page is built only once, and instantiateItem also fills the cache.
        if (mPages[position] == null) {
            switch (position) {
                case 0:
                    mPages[position] = HomeStartFragment.newInstance(() -> mShortCutListener.onShortCut());
                    break;
                case 1:
                    mPages[position] = HomePendingFragment.newInstance();
                    break;
                case 2:
                    mPages[position] = HomeFleetFragment.newInstance();
                    break;
                case 3:
                    mPages[position] = MissionsPagerFragment.newInstance();
                    break;
                case 4:
                    mPages[position] = HomeProfilFragment.newInstance();
                    break;
                default:
                    mPages[position] = new Fragment();
            }
        }
        return mPages[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mPages[position] = fragment;
        // mObservedPending lets each fragment instance get only one observer, so repeated
        // instantiateItem calls for the same page do not stack observers.
        if (fragment instanceof HomePendingFragment && fragment != mObservedPending) {
            mObservedPending = fragment;
            // The fragment is the lifecycle owner, so the observer goes away when the fragment is
            // destroyed. A null owner means the view is gone, and any pending tab then waits for
            // the next view.
            fragment.getViewLifecycleOwnerLiveData().observe(fragment, owner -> {
                if (owner != null && mPagePending != -1) {
                    ((HomePendingFragment) fragment).changePage(mPagePending);
                    mPagePending = -1;
                }
            });
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    /** The tab of the reports page to show (0 drop-in, 1 to compare, 2 history). */
    public void changePagePending(int page) {
        // Example: changePagePending(2) before page 1 has a view stores 2. When that view is
        // created, the observer calls changePage(2) and resets mPagePending to -1.
        if (mPages[1] instanceof HomePendingFragment && mPages[1].getView() != null) {
            ((HomePendingFragment) mPages[1]).changePage(page);
        } else {
            mPagePending = page;
        }
    }
}
