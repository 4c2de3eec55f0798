/*
 * Runs a daily practice session: it loads questions from DailyPracticeViewModel for the course and
 * date taken from the intent, shows one question per ViewPager2 page, and keeps an answer-card
 * popup in step with the pager. Page changes move the popup's selection, popup item clicks jump
 * the pager, and the popup's submit callback sends the shown question's result id to the view
 * model. A successful submission opens the result screen and closes this one, and every finish
 * returns a refresh flag to the caller.
 */
package com.dorterio.ruitong.ui.practise

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityStartPracticeBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.ui.practise.adapter.ExercisesViewAdapter
import com.dorterio.ruitong.ui.practise.viewmodel.DailyPracticeViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import timber.log.Timber

class StartPracticeActivity : BaseActivity<ActivityStartPracticeBinding>() {

    /**
     * Set to true by any choice click and never reset; finish hands it back as
     * activity_result_refresh_data.
     */
    private var refresh: Boolean = false
    private val pageAdapter by lazy { ExercisesViewAdapter(lifecycleScope) }
    private val dailyPracticeViewModel by viewModels<DailyPracticeViewModel>()
    private val exerciseAnswerCardDialog by lazy { ExerciseAnswerCardPop(this) }
    private var dateY = ""
    private var courseBM = ""
    override fun initView() {
        // Both extras fall back to an empty string when absent and are passed unchanged to
        // doDailyPractice.
        dateY = intent.getStringExtra("dateY") ?: ""
        courseBM = intent.getStringExtra("courseBM") ?: ""
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.ivRight.visible()
        binding.headerTitle.ivRight.setImageResource(R.drawable.icon_dtk)
        binding.headerTitle.tvCenter.text = "每日一练"
        binding.headerTitle.viewLine.visible()
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.offscreenPageLimit = 1
        val emptyView = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyView.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
        emptyView.tvEmptyText.text = "暂无题目"
        pageAdapter.setEmptyView(emptyView.root)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Timber.d("S-VIDEO $position")
                exerciseAnswerCardDialog.setSelect(position)
                // With an empty list the last index is -1, which no position matches, so the toast
                // only shows on a real last page.
                if (position == pageAdapter.data.size - 1) {
                    toastCenterShow("已经最后一页了")
                }
            }
        })
        binding.headerTitle.ivRight.setOnClickListener {
            exerciseAnswerCardDialog.show()
        }
        exerciseAnswerCardDialog.setCallback(object : ExerciseAnswerCardPop.OnItemClickCallback {
            override fun onItemClick(position: Int) {
                // Jumps without animation, which also fires onPageSelected and so re-selects the
                // same popup item.
                binding.viewPager.setCurrentItem(position, false)
            }

            override fun postAnswer() {
                // Takes the result id from the question on screen; does nothing when no question
                // is loaded.
                val questionList = pageAdapter.data.getOrNull(binding.viewPager.currentItem) ?: return
                val testPaperResultId = questionList.question.testResult.testPaperResultId
                dailyPracticeViewModel.submitTestPaperDaily(testPaperResultId)
            }
        })
    }

    override fun initData() {
        // The refresh flag and answer-sheet update run for every choice; only the page move and
        // the auto-opened card depend on the question type. On the last single-choice question
        // setDown has no next page, so the card opens instead.
        pageAdapter.setOnChoiceItemClick { curPos ->
            //单选题 跳跳跳 多选不跳
            if ((pageAdapter.data[curPos]).question.type == "single_choice") {
                setDown(curPos, true)
                if (curPos == pageAdapter.data.size - 1) {
                    exerciseAnswerCardDialog.show()
                }
            }
            refresh = true
            exerciseAnswerCardDialog.updateAnswerSheet(curPos)
        }
        val submitTestPaperLiveData = dailyPracticeViewModel.submitTestPaperLiveData
        submitTestPaperLiveData.observe(this) {
            // The pair's first value is the success flag and its second the result id; when the
            // flag is false nothing happens here.
            if (it.first) {
                ActivityUtils.startActivity(
                    bundleOf(
                        "testPaperResultId" to it.second,
                        "courseName" to (intent.getStringExtra("courseName") ?: "")
                    ), PracticeTestResultActivity::class.java
                )
                // The result screen replaces this one, and the overridden finish still sets the
                // refresh result.
                finish()
            }
        }
        dailyPracticeViewModel.doDailyPracticeViewModel.observe(this) {
            // Null emissions are ignored and the current pages stay as they are.
            if (it != null){
                setData(it)
            }
        }
        dailyPracticeViewModel.doDailyPractice(courseBM, dateY)
    }


    /**
     * Advances one page only if one exists: with 5 questions, curPos 2 moves to page 3, while
     * curPos 4 gives 5, which is not below 5, so the pager stays.
     */
    private fun setDown(curPos: Int, smoothScroll: Boolean = false) {
        val item = curPos + 1
        if (item < pageAdapter.data.size) binding.viewPager.setCurrentItem(
            item,
            smoothScroll
        )
    }


    private fun setData(questionList: List<QuestionList>) {
        pageAdapter.setList(questionList)
        //跳到第一道未作答的题目
        val index =
            questionList.indexOfFirst { it.question.testResult.status == "noAnswer" }
        // If every question has a status other than noAnswer, index is -1 and the pager opens at
        // the first question.
        if (index != -1) {
            binding.viewPager.setCurrentItem(index, false)
        } else {
            binding.viewPager.setCurrentItem(0)
        }
        exerciseAnswerCardDialog.setList(questionList)
        // Reads the pager's position after the jump so the card highlights the page actually
        // shown.
        exerciseAnswerCardDialog.setSelect(binding.viewPager.currentItem)
    }

    override fun finish() {
        val intent = Intent().apply {
            putExtra("activity_result_refresh_data", refresh)
        }
        // The result code is RESULT_OK whether or not anything was answered, so callers must check
        // the refresh extra.
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback set in initView from the popup.
        exerciseAnswerCardDialog.removeCallback()
    }
}
