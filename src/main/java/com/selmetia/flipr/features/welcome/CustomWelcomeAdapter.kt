/*
 * Gives ViewPager2 one WelcomeFragment per WelcomeModel. The page count equals the list size, and
 * page i shows list[i].
 */
package com.selmetia.flipr.features.welcome

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selmetia.flipr.model.WelcomeModel

class CustomWelcomeAdapter(activity: WelcomeActivity,val list:ArrayList<WelcomeModel>): FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // The position runs from 0 up to getItemCount() - 1, so indexing the list stays in bounds.
        return WelcomeFragment.newInstance(list[position])
    }


}
