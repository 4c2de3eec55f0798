/*
 * Shows the result of one finished test: time used, score, a rounded correct-rate bar, a
 * horizontal pager of per-question detail pages and a drawer grid used as an answer sheet.
 * initData reads the result id from the intent, observes the result LiveData and only then
 * requests it. Each result fills both adapters from the same list, so a pager position and an
 * answer-sheet position always name the same question. Page changes highlight the sheet cell, and
 * sheet taps close the drawer and move the pager. A page's save button toggles the favorite
 * through the answer view model, and the reply is written back to the page index kept in
 * favoriteIndex.
 */
package com.dorterio.ruitong.ui.evaluation

import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityTestResultDetailBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.evaluation.adapter.AnswerSheetAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.FavoritePayload
import com.dorterio.ruitong.ui.evaluation.adapter.TestResultDetailPageAdapter
import com.dorterio.ruitong.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.ruitong.ui.evaluation.model.TestResultViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.util.SpannableHelper
import com.mackhartley.roundedprogressbar.ProgressTextFormatter
import timber.log.Timber

class TestResultDetailActivity :
    BaseActivity<ActivityTestResultDetailBinding>() {

    private val pageAdapter by lazy { TestResultDetailPageAdapter() }
    private val answerSheetAdapter by lazy { AnswerSheetAdapter(1) }
    private val testResultViewModel by viewModels<TestResultViewModel>()
    private val answerQuestionViewModel by viewModels<AnswerQuestionViewModel>()
    private var testResultId: String = ""
    /**
     * Stays -1 until a save tap, and -1 is outside the data indices, so a favorite reply that
     * arrives before any tap changes no page.
     */
    private var favoriteIndex: Int = -1

    override fun isInitTitleBarColor(): Boolean = false

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.root.setBackgroundResource(android.R.color.transparent)
        binding.headerTitle.tvCenter.text = intent.getStringExtra("title") ?: "测评详情"
        binding.headerTitle.ivRight.visible()
        binding.headerTitle.ivRight.setImageResource(R.drawable.icon_right_question)
        binding.includeDrawer.tvStatusDd.text = "答对"
        binding.includeDrawer.tvStatusDc.visible()
        binding.includeDrawer.tvPostQue.gone()
        binding.includeDrawer.tvPostLs.gone()
        binding.includeDrawer.tvPostSee.gone()
        binding.headerTitle.ivRight.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }

        binding.viewPager.orientation = ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = pageAdapter


        binding.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Timber.d("S-VIDEO $position")
                // With a single question, position 0 is already the last page, so the toast
                // appears when that page is selected.
                if (position == pageAdapter.data.size - 1) {
                    toastCenterShow("已是最后一页！")
                }
                // Keeps the highlighted answer-sheet cell in step with the page shown in the
                // pager.
                answerSheetAdapter.setSelect(position)
            }
        })
        //答题卡
        binding.includeDrawer.recycleView.apply {
            // Lays out five question cells per row, so 12 questions take three rows.
            layoutManager = GridLayoutManager(this@TestResultDetailActivity, 5)
            adapter = answerSheetAdapter
        }

        answerSheetAdapter.setOnItemIndexClick { _, position ->
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            // The cell position works as a page index because both adapters are filled from the
            // same list.
            binding.viewPager.currentItem = position
        }

        pageAdapter.addChildClickViewIds(R.id.tv_up, R.id.tv_down, R.id.tv_save_que)
        pageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_up) {
                setUp()
                binding.viewPager.scaleY
            }
            if (view.id == R.id.tv_down) {
                setDown()
            }
            if (view.id == R.id.tv_save_que) {
                // Saves the page index before the request, so the reply updates that page even if
                // the user swipes elsewhere before it returns.
                favoriteIndex = binding.viewPager.currentItem
                // A favorites value of 0 sends a favorite request, and any other value sends an
                // unfavorite request.
                if (pageAdapter.data[binding.viewPager.currentItem].favorites == 0) {
                    answerQuestionViewModel.favoriteQuestion(
                        "testpaper",
                        pageAdapter.data[binding.viewPager.currentItem].testId,
                        pageAdapter.data[binding.viewPager.currentItem].questionId
                    )
                } else {
                    answerQuestionViewModel.unFavoriteQuestion(
                        "testpaper",
                        pageAdapter.data[binding.viewPager.currentItem].testId,
                        pageAdapter.data[binding.viewPager.currentItem].questionId
                    )
                }

            }
        }
    }

    override fun initData() {
        testResultId = intent.getStringExtra("testResultId") ?: ""
        // Registered before the request is sent, so the first result is received here.
        testResultViewModel.testResultLiveData.observe(this) {
            answerSheetAdapter.setList(it.data)
            binding.tvQueTime.text = "用时：" + it.usedTime
            setScore("${it.totalScore}分")
            // The correct rate is a whole percent, cut down by integer division: 7 right out of 10
            // gives 70, and 2 out of 3 gives 66. An empty list gives 0 instead of dividing by
            // zero.
            val progress: Int = if (it.data.isNotEmpty()) {
                (it.rightCount.toInt() * 100) / it.data.size
            } else {
                0
            }

            binding.pbProgress.setProgressPercentage(progress)
            //设置你自己的格式显示
            val formatter: ProgressTextFormatter = object : ProgressTextFormatter {
                override fun getMinWidthString(): String? {
                    return super.getMinWidthString()
                }

                // The value is treated as a 0–1 fraction: 0.7 gives "正确率70%".
                override fun getProgressText(progressValue: Float): String {
                    return "正确率" + (progressValue * 100).toInt() + "%"
                }
            }
            binding.pbProgress.setProgressTextFormatter(formatter)
            // The pages get the same list as the answer sheet, which keeps positions aligned for
            // setOnItemIndexClick and onPageSelected.
            pageAdapter.setList(it.data)
        }

        testResultViewModel.getTestResultAction(testResultId)

        answerQuestionViewModel.favoriteQuestionLiveData.observe(this) {
            if (it.first == -1) {
                toastCenterShow(it.second)
            } else if (favoriteIndex in pageAdapter.data.indices) {
                // it.first is the new favorites value and -1 means failure, with it.second as the
                // message. The value is written to the page that was current when save was
                // tapped.
                pageAdapter.data[favoriteIndex].favorites = it.first
                // The new value is passed as a payload, so the adapter can refresh just the
                // favorite state instead of rebinding the whole page.
                pageAdapter.notifyItemChanged(
                    favoriteIndex,
                    FavoritePayload(it.first)
                )
            }
        }

    }

    /**
     * Builds one styled string: the label "得分" in color_333 at size 18, followed by the score text
     * in red at size 39.
     */
    private fun setScore(score: String) {
        binding.tvScore.text = SpannableHelper.Builder()
            .text("得分")
            .color(resources.getColor(R.color.color_333))
            .size(18, true)
            .text(score)
            .color("#DF3A41")
            .size(39, true)
            .build()
    }

    private fun setUp() {
        // Stays on the first page: at index 0 the previous-page button does nothing.
        if (binding.viewPager.currentItem - 1 >= 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    private fun setDown() {
        // Stays on the last page: the next-page button moves only while another question follows.
        if (binding.viewPager.currentItem + 1 < pageAdapter.data.size) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }


}
