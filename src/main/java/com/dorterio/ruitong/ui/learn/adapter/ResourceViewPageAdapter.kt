/*
 * Supplies the pages of a ViewPager2 from a list of MyResourceBean. Each page is either a resource
 * list fragment or an exercises fragment, and the bean's lists are passed in as fragment
 * arguments. When there are exactly two beans, position decides the page kind. With any other
 * count, each bean's type decides.
 */
package com.dorterio.ruitong.ui.learn.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorterio.ruitong.ui.learn.ExercisesFragment
import com.dorterio.ruitong.ui.learn.LearnResourceFragment
import com.dorterio.ruitong.ui.learn.bean.MyResourceBean

/**
 * isLuBo is passed through unchanged to every resource page.
 */
class ResourceViewPageAdapter(
    fragmentManager: FragmentManager,
    private val list: List<MyResourceBean>,
    lifecycle: LifecycleOwner,
    private val isLuBo: Boolean
) : FragmentStateAdapter(
    fragmentManager,
    LifecycleRegistry(lifecycle).apply {
        currentState = Lifecycle.State.RESUMED
    }) {

    // The page count equals the list size, and the list is fixed when the adapter is constructed.
    override fun getItemCount(): Int = list.size


    override fun createFragment(position: Int): Fragment {
        // With two beans, page 0 is resources and page 1 is exercises, whatever their type fields
        // hold.
        return if (list.size == 2) {
            when (position) {
                0 -> LearnResourceFragment().apply {
                    // this@ResourceViewPageAdapter is needed because inside apply, `this` refers
                    // to the new fragment.
                    arguments = bundleOf("learnResourceList" to list[position].materialList, "isLuBo" to this@ResourceViewPageAdapter.isLuBo)
                }

                else -> ExercisesFragment().apply {
                    arguments = bundleOf("examList" to list[position].examList)
                }
            }
        } else {
            // Type 1 gives a resource page, and every other type gives an exercises page. For
            // example, types [2, 1, 2] give exercises, resources and exercises.
            return when (list[position].type) {
                1 -> LearnResourceFragment().apply {
                    arguments = bundleOf("learnResourceList" to list[position].materialList, "isLuBo" to this@ResourceViewPageAdapter.isLuBo)
                }

                2 -> ExercisesFragment().apply {
                    arguments = bundleOf("examList" to list[position].examList)
                }

                else -> ExercisesFragment().apply {
                    arguments = bundleOf("examList" to list[position].examList)
                }
            }
        }
    }
}
