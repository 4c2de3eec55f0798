/*
 * Feeds a ViewPager2 from a fixed list of pre-built fragments: the page count is the list size and
 * position n returns list[n].
 */
package com.dorterio.ruitong.ui.my.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter(
    fragmentManager: FragmentManager,
    private val list: List<Fragment>,
    lifecycle: LifecycleOwner
) : FragmentStateAdapter(
    fragmentManager,
    LifecycleRegistry(lifecycle).apply {
        currentState = Lifecycle.State.RESUMED
    }
) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
