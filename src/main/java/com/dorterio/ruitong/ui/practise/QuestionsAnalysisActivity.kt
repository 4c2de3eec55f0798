/*
 * Pages through the questions of one test result with their analysis. It shows all of them, or
 * only those not marked "right" when isError is set. It fetches the result through its own
 * DailyPracticeViewModel and gives the same list to the ViewPager2 adapter and to an answer-card
 * popup. The two stay in step: swiping selects the matching card entry, and tapping a card entry
 * moves the pager there without animation. The popup's callback is removed in onDestroy.
 */
package com.dorterio.ruitong.ui.practise

import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityStartPracticeBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.practise.adapter.ExercisesDetailViewAdapter
import com.dorterio.ruitong.ui.practise.viewmodel.DailyPracticeViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible

import timber.log.Timber

class QuestionsAnalysisActivity : BaseActivity<ActivityStartPracticeBinding>() {
    private val dailyPracticeViewModel: DailyPracticeViewModel by viewModels()

    private var testPaperResultId = ""

    private var isError = false

    private val pageAdapter: ExercisesDetailViewAdapter by lazy {
        ExercisesDetailViewAdapter()
    }

    /**
     * One lazily created popup is shared by the page callback, the header icon and the data
     * observer, so all three act on the same instance.
     */
    private val exerciseAnswerCardDialog by lazy { DetailAnswerCardPop(this) }


    override fun initView() {
        testPaperResultId = intent.getStringExtra("testPaperResultId") ?: ""
        isError = intent.getBooleanExtra("isError", false)

        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.ivRight.visible()
        binding.headerTitle.ivRight.setImageResource(R.drawable.icon_dtk)
        binding.headerTitle.tvCenter.text = "每日一练"
        binding.headerTitle.viewLine.visible()

        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.offscreenPageLimit = 1
        // The adapter shows this view whenever its list is empty, for example in error mode when
        // every answer is right.
        val emptyBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyBinding.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
        emptyBinding.tvEmptyText.text = "暂无数据"
        pageAdapter.setEmptyView(emptyBinding.root)

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Timber.d("S-VIDEO ${position}")
                // For 5 pages, reaching position 4 shows the toast. With an empty list the target
                // is -1, so it never fires.
                if (position == pageAdapter.data.size - 1) {
                    toastCenterShow("已是最后一页！")
                }
                // Keeps the popup's highlighted entry matched to the page on screen.
                exerciseAnswerCardDialog.setSelect(position)
            }
        })

        binding.headerTitle.ivRight.setOnClickListener {
            exerciseAnswerCardDialog.show()
        }

        exerciseAnswerCardDialog.setCallback(object :
            DetailAnswerCardPop.OnItemClickCallback {
            override fun onItemClick(position: Int) {
                // Passing false jumps straight to the page instead of scrolling through every page
                // in between.
                binding.viewPager.setCurrentItem(position, false)
            }
        })
    }

    override fun initData() {
        dailyPracticeViewModel.testResultLiveData.observe(this) {
            if (isError) {
                // The inner "it" is each list item, which shadows the outer result. This filter
                // matches the one on the result screen.
                val errorList = it.data.filter { it.question.testResult.status != "right" }
                // The popup and the pager get the same list, so a card position always equals a
                // page position.
                exerciseAnswerCardDialog.setList(errorList)
                pageAdapter.setList(errorList)
            } else {
                exerciseAnswerCardDialog.setList(it.data)
                pageAdapter.setList(it.data)
            }

        }
        dailyPracticeViewModel.testResultDaily(testPaperResultId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback keeps the popup from holding a listener that refers to this
        // destroyed activity's pager.
        exerciseAnswerCardDialog.removeCallback()
    }
}
