/*
 * Supplies ViewPager2 pages for one course. Position 0 is a ChapterTestFragment with type 2,
 * position 1 is a MockExamFragment, and every later position is a ChapterTestFragment with type 4,
 * each receiving courseId in its arguments. The page count is list.size, so the list decides how
 * many of these pages exist.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorterio.ruitong.ui.evaluation.ChapterTestFragment
import com.dorterio.ruitong.ui.evaluation.MockExamFragment
import timber.log.Timber

class EvaViewPage2Adapter(
    private val courseId: String,
    fragmentManager: FragmentManager, private val list: List<String>,
    lifecycle: LifecycleOwner
) :
    FragmentStateAdapter(fragmentManager, LifecycleRegistry(lifecycle).apply {
        currentState = Lifecycle.State.RESUMED
    }) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        Timber.e("课程id=======%s", courseId)
        return when (position) {
            0 -> ChapterTestFragment().apply {
                arguments = bundleOf(
                    "type" to 2,
                    "courseId" to courseId
                )
            }
            1 -> MockExamFragment().apply {
                arguments = bundleOf(
                    "courseId" to courseId
                )
            }
            else -> ChapterTestFragment().apply {
                arguments = bundleOf(
                    "type" to 4,
                    "courseId" to courseId
                )
            }
        }
    }
}
