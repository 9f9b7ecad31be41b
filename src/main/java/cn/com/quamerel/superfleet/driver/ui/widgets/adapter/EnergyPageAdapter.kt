/*
 * Pages fragments from a mutable list the caller passes in, resuming only the visible page.
 * getCount and getItem read that list directly. clearFragments empties it and removes each
 * fragment from the FragmentManager, and getItemPosition then reports the dropped fragments as
 * POSITION_NONE so the pager discards their pages.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

class EnergyPageAdapter(private val fm: FragmentManager, private val mFragments: MutableList<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun clearFragments() {
        // Walks from the last index to the first, so removing an element never shifts an index
        // still to be visited.
        for (index in mFragments.indices.reversed()) {
            val fragment = mFragments[index]
            mFragments.remove(fragment)
            removeFragment(fragment)
        }
        notifyDataSetChanged()
    }

    private fun removeFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = fm.beginTransaction()
        transaction.remove(fragment)
        // commitNow removes the fragment right away, before the next one and before
        // notifyDataSetChanged refreshes the pager.
        transaction.commitNow()
    }

    override fun getCount(): Int = mFragments.size

    override fun getItem(position: Int): Fragment = mFragments[position]

    override fun getItemPosition(`object`: Any): Int {
        // 已移除的 Fragment 返回 POSITION_NONE，以便刷新页面
        return if (`object` is Fragment && !mFragments.contains(`object`)) {
            POSITION_NONE
        } else super.getItemPosition(`object`)
    }
}
