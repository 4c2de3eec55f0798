/*
 * Shows the result of a graded test paper. It reads the result id, course name and a report flag
 * from the launching intent, asks DailyPracticeViewModel for the result, and on each LiveData
 * emission fills the accuracy gauge and a five-column answer-card grid. Each emission also stores
 * the counts the share dialog needs, and it opens that dialog unless the screen was opened to view
 * a report. The two analysis buttons open QuestionsAnalysisActivity with the same result id. Every
 * finish returns RESULT_OK with a refresh flag to the caller.
 */
package com.dorterio.ruitong.ui.practise

import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityTestResultBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.PractiseResultShareDialog
import com.dorterio.ruitong.ui.practise.adapter.ExerciseAnswerCardAdapter
import com.dorterio.ruitong.ui.practise.viewmodel.DailyPracticeViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible

class PracticeTestResultActivity : BaseActivity<ActivityTestResultBinding>(), View.OnClickListener {
    private val dailyPracticeViewModel: DailyPracticeViewModel by viewModels()

    /**
     * Created on first use. initView attaches it to the grid, and onClick reads its current items
     * to find wrong answers.
     */
    private val exerciseAnswerCardAdapter: ExerciseAnswerCardAdapter by lazy {
        ExerciseAnswerCardAdapter(2)
    }

    /**
     * Stays empty when the intent has no such extra. It is still passed unchanged to the request
     * and to both analysis launches.
     */
    private var testPaperResultId = ""

    /**
     * This and count are copied from the latest result so the share icon can rebuild the dialog
     * with the same numbers. Both stay 0 until data arrives.
     */
    private var signedCount = 0

    private var count = 0

    private var isSeeReport = false

    private var courseName = ""

    override fun initView() {
        // initData sends testPaperResultId in its request, so these extras must be read before
        // initData runs.
        isSeeReport = intent.getBooleanExtra("isSeeReport", false)
        testPaperResultId = intent.getStringExtra("testPaperResultId") ?: ""
        courseName = intent.getStringExtra("courseName") ?: ""
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "测试结果"
        binding.headerTitle.ivRight.visible()
        binding.headerTitle.ivRight.setImageResource(R.drawable.icon_lx_share)
        binding.progressBar.setStartAngle(90f)
        binding.recycleView.layoutManager =
            GridLayoutManager(binding.recycleView.context, 5)
        binding.recycleView.adapter = exerciseAnswerCardAdapter

    }

    override fun initData() {
        binding.tvErrorJx.setOnClickListener(this)
        binding.tvAllJx.setOnClickListener(this)
        binding.headerTitle.ivRight.setOnClickListener(this)
        // Each emission replaces the gauge value, the accuracy text, the stored counts and the
        // whole grid list.
        dailyPracticeViewModel.testResultLiveData.observe(this) {
            binding.progressBar.setProgress(it.accuracy, true)
            binding.tvAccuracy.text = "${it.accuracy}%"

            signedCount = it.signedCount
            count = it.count
            exerciseAnswerCardAdapter.setList(it.data)

            // When the screen is opened as a report, the share dialog appears only through the
            // header share icon.
            if (!isSeeReport) {
                PractiseResultShareDialog(signedCount, count, courseName).show(
                    supportFragmentManager, "测评分享"
                )
            }
        }
        dailyPracticeViewModel.testResultDaily(testPaperResultId)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvErrorJx -> {
                // Any item whose status is not exactly "right" counts as wrong. For example, 10
                // items with 7 marked "right" give 3, so the analysis opens; 0 gives the toast
                // instead. QuestionsAnalysisActivity applies the same filter, so the two must stay
                // identical.
                val list =
                    exerciseAnswerCardAdapter.data.filter { it.question.testResult.status != "right" }
                if (list.isEmpty()) {
                    toastCenterShow("暂无错题")
                } else {
                    ActivityUtils.startActivity(
                        bundleOf(
                            "testPaperResultId" to testPaperResultId,
                            "isError" to true
                        ), QuestionsAnalysisActivity::class.java
                    )
                }
            }

            binding.tvAllJx -> {
                ActivityUtils.startActivity(
                    bundleOf(
                        "testPaperResultId" to testPaperResultId,
                        "isError" to false
                    ), QuestionsAnalysisActivity::class.java
                )
            }

            binding.headerTitle.ivRight -> {
                PractiseResultShareDialog(signedCount, count, courseName)
                    .show(supportFragmentManager, "测评分享")
            }

        }
    }


    /**
     * Overriding finish means every call to it, not only the back path, hands the caller RESULT_OK
     * with the refresh flag.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("activity_result_refresh_data", true)
        setResult(RESULT_OK, intent)
        super.finish()
    }
}
