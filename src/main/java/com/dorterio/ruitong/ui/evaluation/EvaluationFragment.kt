/*
 * Sets up the exam evaluation screen: it titles the host activity, reads a course id from the
 * navigation graph and pages three tab fragments through a ViewPager2 linked to the tab strip.
 * Answer count, accuracy and test-paper count come from an activity-scoped view model, so values
 * posted there by other screens appear here.
 */
package com.dorterio.ruitong.ui.evaluation

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.dorterio.ruitong.databinding.FragmentEvaluationBinding
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.evaluation.adapter.EvaViewPage2Adapter
import com.dorterio.ruitong.ui.evaluation.model.BrushQuestionMainViewModel
import com.google.android.material.tabs.TabLayoutMediator

class EvaluationFragment : BaseFragment<FragmentEvaluationBinding>() {

    //tab的文字
    private val tabList = listOf("章节测试", "模拟考试", "综合练习")

    //实例化适配器
    private val pageAdapter: EvaViewPage2Adapter by lazy {
        // Built lazily on first access, so it captures courseId at that moment; initData assigns
        // courseId before touching the adapter.
        EvaViewPage2Adapter(courseId, childFragmentManager,tabList, this)
    }

    private val mediator: TabLayoutMediator by lazy {
        TabLayoutMediator(binding.tabTest, binding.vpTestContent) { tab, position ->
            tab.text = tabList[position]
        }
    }
    private var courseId: String = ""
    private val brushQuestionMainViewModel by activityViewModels<BrushQuestionMainViewModel>()
    override fun initView() {

    }

    override fun initData() {
        // Throws ClassCastException unless hosted by BrushQueMainActivity.
        val mainActivity = activity as BrushQueMainActivity
        mainActivity.setTitle("考试评测")
        val args =
            NavHostFragment.findNavController(this).graph.arguments["courseId"]
        courseId = args?.defaultValue.toString()
        binding.vpTestContent.adapter = pageAdapter
        binding.vpTestContent.setCurrentItem(0)
        // attach needs the pager's adapter set first, hence it follows the adapter assignment.
        mediator.attach()
        brushQuestionMainViewModel.dataStatisticsMainViewModel.observe(this) {
            binding.tvAnswerNum.text = it.questionNum.toString()
            binding.tvCorrectNum.text = it.accuracy
            binding.tvDajuanNum.text = it.doTestpaperNum.toString()
        }
    }

    override fun onDestroyView() {
        binding.vpTestContent.adapter = null
        super.onDestroyView()
        mediator.detach()
    }
}
