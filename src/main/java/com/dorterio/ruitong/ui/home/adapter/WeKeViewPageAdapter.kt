/*
 * Supplies ViewPager2 pages for the micro-course categories. The page count equals the size of the
 * given title list. Page 0 is a FreeWeKeFragment and every later page is a PayWeKeFragment.
 */
package com.dorterio.ruitong.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorterio.ruitong.ui.home.FreeWeKeFragment
import com.dorterio.ruitong.ui.home.PayWeKeFragment

/**
 * @des 微课分类分页列表
 */
class WeKeViewPageAdapter(fragmentManager: FragmentManager, private val list: List<String>, lifecycle: LifecycleOwner): FragmentStateAdapter(fragmentManager,
    LifecycleRegistry(lifecycle).also {
        /**
         * A new LifecycleRegistry is made for the owner and set to RESUMED here, so its state is
         * fixed and does not follow the owner's own lifecycle.
         */
        it.currentState = Lifecycle.State.RESUMED//设置生命周期状态
    }) {
    override fun getItemCount(): Int {
        return list.size
    }


    override fun createFragment(position: Int): Fragment {
        return if  (position == 0){
            FreeWeKeFragment()
        }else{
            PayWeKeFragment()
        }

    }

}
