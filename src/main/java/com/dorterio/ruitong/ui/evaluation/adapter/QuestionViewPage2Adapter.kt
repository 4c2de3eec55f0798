/*
 * Supplies ViewPager2 with one AnswerQuestionFragment per entry in the question list. Fragment
 * state follows a new LifecycleRegistry that is set straight to RESUMED, so pages do not wait for
 * the passed owner's own state.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorterio.ruitong.ui.evaluation.AnswerQuestionFragment
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList

class QuestionViewPage2Adapter(
    fragmentManager: FragmentManager,
    private val list: MutableList<QuestionList>,
    private val isMock: Boolean,
    lifecycle: LifecycleOwner,
) : FragmentStateAdapter(fragmentManager, LifecycleRegistry(lifecycle).apply {
    //设置状态为 RESUMED
    currentState = Lifecycle.State.RESUMED
}) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return AnswerQuestionFragment().apply {
            // The question itself is not bundled; each fragment receives only its page index and
            // the mock flag.
            arguments = bundleOf("position" to position, "isMock" to isMock)
        }
    }

}
