/*
 * Drives a daily-practice screen: it loads the exams for a classify id, picks a course, fetches
 * that course's week of practice days and shows them in a horizontal list. Choosing a day, by tap
 * or by default, copies that day's date, result id, accuracy and sign state into the activity and
 * the header views. The action buttons then read that shared state to open practice or the report.
 * The data flow runs findExamByClassify, then the exam observer, then getDailyPractice, then the
 * week observer, and onResume starts it again.
 */
package com.dorterio.ruitong.ui.practise

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityDailyPracticeBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.practise.adapter.DailyPracticeAdapter
import com.dorterio.ruitong.ui.practise.viewmodel.DailyPracticeViewModel
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.widget.ClickSmoothToCenterScroll

class DailyPracticeActivity : BaseActivity<ActivityDailyPracticeBinding>(), View.OnClickListener {

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Created lazily on first use; its confirm callback is set in initData and removed in
     * onDestroy.
     */
    private val likeCourseDialog by lazy { LikeCoursePop(this) }
    private val viewModel by viewModels<DailyPracticeViewModel>()
    val dailyPracticeAdapter by lazy { DailyPracticeAdapter() }

    /**
     * Both values are overwritten whenever a day becomes selected and are read only by onClick.
     */
    var dateY = ""  //做题的日期
    var testPaperResultId = "" //查看保存的试题ID

    //科目名称
    private var courseName = ""
    private var classifyId = ""
    /**
     * Holds the exam_id of the chosen course; it is sent to getDailyPractice and passed on as an
     * extra.
     */
    private var courseBM = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the activity is started, as the result API requires. The
        // callback is empty, so data is refreshed only through onResume.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    }

    override fun initView() {
        // A missing extra becomes an empty string, which is still passed to findExamByClassify.
        classifyId = intent.getStringExtra("classifyId") ?: ""
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "每日一练"
        binding.progressBar.startAngle = 90f
        binding.includeEmpty.tvEmptyText.text = "暂无题目"
        binding.tvStartLx.setOnClickListener(this)
        binding.tvSeeBg.setOnClickListener(this)
        binding.tvReplayLx.setOnClickListener(this)
        binding.tvChangeCourse.setOnClickListener(this)
        val gridLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycleView.layoutManager = gridLayoutManager
        binding.recycleView.adapter = dailyPracticeAdapter
        val clickSmoothToCenterScroll = ClickSmoothToCenterScroll(this)
        // A tapped day centres itself and updates the shared state, so the buttons act on that
        // day; this mirrors the selected-item block in the week observer.
        dailyPracticeAdapter.setOnItemIndexClick { data, position ->
            clickSmoothToCenterScroll.scrollToCenter(binding.recycleView, position)
            setStatus(data.status, data.isSubmit)
            dateY = data.dateY
            testPaperResultId = data.testpaperResultId
            binding.progressBar.setProgress(data.accuracy, true)
            binding.tvAccuracy.text = data.accuracy.toString() + "%"
            // signed 0 means not signed, and week "今" marks today; for example signed=1 and
            // week="今" shows 今日已打卡.
            binding.tvSignStatus.text = if (data.signed == 0) {
                if (data.week == "今") "今日未打卡" else "未打卡"
            } else {
                if (data.week == "今") "今日已打卡" else "已打卡"
            }
            dailyPracticeAdapter.setSelect(position)
        }
    }


    override fun initData() {
        likeCourseDialog.setCallback(object : LikeCoursePop.OnOkClickCallback {
            override fun onOkClick(name: String, exam_id: String) {
                binding.tvLikeCourse.text = name
                courseName = name
                courseBM = exam_id
                viewModel.getDailyPractice(courseBM)
            }

        })
        viewModel.dailyPracticeViewModel.observe(this) {
            dailyPracticeAdapter.setList(it.signedWeek)
            // -1 means nothing is chosen yet, so the last day is selected; with 7 days that is
            // index 6. A chosen index is kept across reloads, so returning to the screen keeps the
            // same day.
            if (dailyPracticeAdapter.getSelect() == -1) {
                dailyPracticeAdapter.setSelect(it.signedWeek.size - 1)
            }
            binding.recycleView.scrollToPosition(dailyPracticeAdapter.getSelect())
            // Applies the current selection again to the list that was just replaced.
            dailyPracticeAdapter.setSelect(dailyPracticeAdapter.getSelect())
            // getOrNull skips the update when the index is out of range. For example, an empty
            // week gives size-1 = -1, so the previous state stays.
            it.signedWeek.getOrNull(dailyPracticeAdapter.getSelect())?.run {
                // The qualifier is needed because the receiver also has a dateY, which would
                // otherwise shadow the activity field.
                this@DailyPracticeActivity.dateY = dateY
                testPaperResultId = testpaperResultId
                setStatus(status, isSubmit)
                binding.progressBar.setProgress(accuracy, true)
                binding.tvAccuracy.text = accuracy.toString() + "%"
                binding.tvSignStatus.text = if (signed == 0) {
                    if (week == "今") "今日未打卡" else "未打卡"
                } else {
                    if (week == "今") "今日已打卡" else "已打卡"
                }
            }
            // Builds 累计N天打卡， with only the count N coloured.
            binding.tvSignDay.text = SpannableHelper.Builder().text("累计").text(it.signedCount.toString())
                .color(resources.getColor(R.color.color_0055FF)).text("天打卡，")
                .build()

        }

        viewModel.examByClassLiveData.observe(this) {
            // A null or empty exam list hides the top panel and shows the empty placeholder.
            if (it.isNullOrEmpty()) {
                binding.clTop.gone()
                binding.includeEmpty.root.visible()
            } else {
                binding.clTop.visible()
                binding.includeEmpty.root.gone()
                likeCourseDialog.setList(it)
                // Reads the course at the dialog's current selection, so the same position is used
                // again after a reload.
                courseName = it[likeCourseDialog.getSelect()].name
                courseBM = it[likeCourseDialog.getSelect()].exam_id
                binding.tvLikeCourse.text = courseName
                viewModel.getDailyPractice(courseBM)
            }
        }
        viewModel.findExamByClassify(classifyId)
    }

    /**
     * Maps a day's status to the buttons. An unknown status changes nothing. For "doing", isSubmit
     * 0 offers continue on tvStartLx; any other value shows the report button plus a continue
     * label on tvReplayLx.
     */
    fun setStatus(status: String, isSubmit: Int) {
        when (status) {
            "noFinished" -> {//未完成
                binding.tvStartLx.visible()
                binding.tvStartLx.text = "开始打卡"
                binding.tvSeeBg.gone()
                binding.tvReplayLx.gone()
            }

            "doing" -> {//进行中
                if (isSubmit == 0) {
                    binding.tvStartLx.visible()
                    binding.tvStartLx.text = "继续打卡"
                    binding.tvSeeBg.gone()
                    binding.tvReplayLx.gone()
                } else {
                    binding.tvStartLx.invisible()
                    binding.tvSeeBg.visible()
                    binding.tvReplayLx.visible()
                    binding.tvReplayLx.text = "继续打卡"
                }

            }

            "finished" -> {//已结束，查看报告
                binding.tvStartLx.invisible()
                binding.tvSeeBg.visible()
                binding.tvReplayLx.visible()
                binding.tvReplayLx.text = "重新打卡"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the whole load chain, which refreshes the data after the user comes back from
        // practice or the report.
        viewModel.findExamByClassify(classifyId)
    }

    override fun onClick(v: View?) {
        // Both buttons start the same practice screen with the same extras; only their labels
        // differ.
        if (v == binding.tvStartLx || v == binding.tvReplayLx) {
            val intent = Intent(this, StartPracticeActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "dateY" to dateY,//做题的年月
                    "courseName" to courseName,//科目名称
                    "courseBM" to courseBM//科目编码
                )
            )
            resultLauncher.launch(intent)
        } else if (v == binding.tvSeeBg) {//查看报告
            // Opens the report for the selected day's saved result id.
            ActivityUtils.startActivity(
                bundleOf(
                    "testPaperResultId" to testPaperResultId,
                    "courseName" to courseName,
                    "isSeeReport" to true
                ), PracticeTestResultActivity::class.java
            )
        } else if (v == binding.tvChangeCourse) {
            likeCourseDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the dialog callback so it no longer points into this destroyed activity.
        likeCourseDialog.removeCallback()
    }
}
