/*
 * Shows a three-page swipeable tutorial and records that it was finished in a preferences file
 * named after the current user's email. onCreate connects the pager, adapter and circle indicator.
 * The next button either moves forward or, on the last page, writes HIDE_HOW_TO and closes the
 * screen. A page-change listener keeps the button label in step with the position.
 */
package com.talvivo.fragment.profile

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talvivo.R
import com.talvivo.sdk.internal.BaseActivity
import com.talvivo.sdk.internal.AnimHelper
import com.talvivo.view.BlockedViewPager
import com.talvivo.view.CircleContainer
import user.User

class HowToActivity: BaseActivity() {


    private lateinit var mViewPager: BlockedViewPager
    private lateinit var mAdapter: HowToAdapter
    private lateinit var mButNext: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to)

        // Because the file name comes from the current user's email, the flag is kept separately
        // for each account.
        val prefs = context.getSharedPreferences(User.getCurrent().email.toString(), Context.MODE_PRIVATE)
        // One editor is shared with the click handler, and nothing is written until apply() runs
        // on the last page.
        val sp = prefs.edit()

        val container = findViewById<CircleContainer>(R.id.circle_container)!!
        mButNext = findViewById<TextView>(R.id.but_next)!!
        mViewPager = findViewById<BlockedViewPager>(R.id.view_pager)!!
        mAdapter = HowToAdapter(this, supportFragmentManager)
        mViewPager.adapter = mAdapter
        mViewPager.setBlocked(false)
        container.setupViewPager(mViewPager)

        mButNext.setOnClickListener {
            // With a count of 3, clicks on pages 0 and 1 advance, and a click on page 2 takes the
            // closing branch.
            if (mViewPager.currentItem < mAdapter.count-1) {
                mViewPager.currentItem = mViewPager.currentItem+1
            } else {
                sp.putBoolean("HIDE_HOW_TO", true)
                sp.apply()
                this.finish()
                // This is the same exit transition that onBackPressed uses.
                AnimHelper.transitionOutBottom(this)
            }
        }

        this.mViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The label changes only when a page is selected, so the starting text comes from the
            // layout.
            override fun onPageSelected(position: Int) {
                if (position == mAdapter.count-1) {
                    mButNext.setText(R.string.global_button_close)
                } else {
                    mButNext.setText(R.string.global_button_next)
                }
            }

        })
    }

    /**
     * Leaving by back never sets HIDE_HOW_TO.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AnimHelper.transitionOutBottom(this)
    }

    inner class HowToAdapter(private val mContext: Context, fm: FragmentManager): FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Each page is a HowToFragment built from its index.
            return HowToFragment.newInstance(position)
        }
        override fun getCount(): Int {
            // Both the button and the listener compare against count-1, so changing this changes
            // which page shows the close label.
            return 3
        }
    }
}
