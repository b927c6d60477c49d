/*
 * Serves a list of fragments as ViewPager2 pages, with the context cast to the FragmentActivity
 * that hosts them. refreshFragment swaps one page in place, and getItemId and containsItem key
 * each page by its fragment's hashCode, so a swapped-in fragment gets a new id and the adapter
 * drops the state of the one it replaced.
 */
package com.selmetia.flipr.features.dashboard.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class DashboardPagerAdapter(
    val con: Context,
    val fragmentList: ArrayList<Fragment>?
) : FragmentStateAdapter(con as FragmentActivity) {

    override fun getItemCount(): Int {
        return fragmentList?.size!!
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList!![position]
    }


    /**
     * A null or empty list makes this do nothing; an index outside the list throws from set.
     */
    fun refreshFragment(index: Int, fragment: Fragment) {
        if (fragmentList != null && fragmentList.size > 0) {
            fragmentList.set(index, fragment)
            notifyItemChanged(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return fragmentList!![position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentList!!.any { it.hashCode().toLong() == itemId }
    }

}
