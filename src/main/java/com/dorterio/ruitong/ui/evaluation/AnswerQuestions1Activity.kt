/*
 * Runs a timed question-answering session. initView connects a horizontal ViewPager2 of question
 * pages to a five-column answer-sheet grid inside an end drawer. initData chooses a ViewModel
 * loader from the intent's testpaperType and observes the results. When questions arrive, setData
 * fills pageList, which the pager adapter, the answer sheet and the submit code all share. It then
 * starts a countdown for types 0 and 3, or a count-up handler loop for other types, jumps to the
 * first unanswered question and sets the progress bar. Submitting, suspending or the countdown
 * ending sends the time label and the current page's result id through the ViewModel, whose reply
 * closes the activity with a refresh flag.
 */
package com.dorterio.ruitong.ui.evaluation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityAnswerQuestionsBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.evaluation.adapter.AnswerSheetAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.QuestionViewPage2Adapter
import com.dorterio.ruitong.ui.evaluation.bean.QuestionBean
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.tipWarning
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import timber.log.Timber

class AnswerQuestions1Activity : BaseActivity<ActivityAnswerQuestionsBinding>(),
    View.OnClickListener {

    private var courseId: String = ""
    private var mediaId: String = ""
    private var isFromHistory: Boolean = false


    /**
     * Stays -1 only until initView reads the intent, which defaults it to 0 when the extra is
     * missing.
     */
    private var testpaperType = -1

    /**
     * Read-only view of pageList for callers outside the activity.
     */
    val list: List<QuestionList>
        get() = pageList

    private val answerSheetAdapter by lazy {
        AnswerSheetAdapter(0)
    }

    //答题视图列表
    private val pageList = mutableListOf<QuestionList>()

    /**
     * Lazy, so the adapter is built in initView after testpaperType is read; the boolean is true
     * for types 0 and 3, the same types that count down.
     */
    private val pageAdapter by lazy {
        QuestionViewPage2Adapter(
            supportFragmentManager, pageList, testpaperType == 0 || testpaperType == 3,this
        )
    }

    //答题ViewModel
    private val answerQuestionViewModel: AnswerQuestionViewModel by viewModels()

    //倒计时
    private var countDownTimer: CountDownTimer? = null

    //判断提交问卷是否成功，true-成功
    private var isSubmitSuccess = false

    override fun initView() {
        courseId = intent.getStringExtra("courseId") ?: ""
        mediaId = intent.getStringExtra("mediaId") ?: ""
        isFromHistory = intent.getBooleanExtra("isFromHistory", false)
        testpaperType = intent.getIntExtra("testpaperType", 0)

        binding.ivClose.clickFinish()
        binding.headerTitle.setBackgroundResource(android.R.color.transparent)
        binding.tvCenter.text = intent.getStringExtra("title") ?: "综合练习"
        binding.ivRight.visible()
        binding.ivRight.setImageResource(R.drawable.icon_right_question)
        binding.ivRight.setOnClickListener {

            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Timber.d("S-VIDEO $position")

                // With a single question, this toast already shows on the first selection.
                if (position == pageList.size - 1) {
                    toastCenterShow("已是最后一页！")
                }
                answerSheetAdapter.setSelect(position)

                (supportFragmentManager.findFragmentByTag("f${position}") as AnswerQuestionFragment?)?.let {
                    it.setCurrentPage(position)
                }


            }
        })
        binding.includeDrawer.recycleView.layoutManager = GridLayoutManager(
            this, 5
        )
        binding.includeDrawer.recycleView.adapter = answerSheetAdapter
        // Tapping a sheet cell moves the pager; onPageSelected then updates the sheet's selection,
        // and the drawer closes.
        answerSheetAdapter.setOnItemIndexClick { _, index ->

            binding.viewPager.currentItem = index

            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
        binding.includeDrawer.tvStatusDc.gone()
        binding.includeDrawer.tvStatusDd.text = "已答"

        // The bottom bar and the drawer each hold the same three buttons, and all six go to
        // onClick.
        binding.tvPostQue.setOnClickListener(this)
        binding.tvPostSee.setOnClickListener(this)
        binding.tvPostLs.setOnClickListener(this)
        binding.includeDrawer.tvPostQue.setOnClickListener(this)
        binding.includeDrawer.tvPostSee.setOnClickListener(this)
        binding.includeDrawer.tvPostLs.setOnClickListener(this)
    }

    /**
     * 更新答题卡状态
     */
    fun updateAnswerSheet(position: Int) {
        answerSheetAdapter.updateStatus(position)
    }

    override fun initData() {
        // first is a result code and second a string. Code 2 carries the test result id, and an
        // empty id counts as failure. Code 3 closes without setting isSubmitSuccess, so the result
        // sent back is false. Code -1 shows second as a warning. Any other code is ignored.
        answerQuestionViewModel.favoriteQuestionLiveData.observe(this) {
            when (it.first) {
                2 -> {
                    //提交问卷
                    if (it.second.isEmpty()) {
                        tipWarning(this, "交卷失败！")
                    } else {
                        // Set before finish() so that the overridden finish reports true to the
                        // caller.
                        isSubmitSuccess = true

                        ActivityUtils.startActivity(
                            bundleOf(
                                "title" to (intent.getStringExtra("title") ?: "测评详情"),
                                "testResultId" to it.second
                            ), TestResultDetailActivity::class.java
                        )
                        finish()
                    }
                }
                3 -> {
                    finish()
                }

                -1 -> {
                    tipWarning(this, it.second)
                }
            }

        }
        // Each non-null emission rebuilds the pages, the timer and the progress through setData.
        answerQuestionViewModel.answerQuestionViewModel.observe(this) {
            it?.let(::setData)
        }

        // Defaults hide the save and preview buttons; doMockChoice, which runs after this block,
        // shows them again for type 0.
        binding.includeDrawer.tvPostQue.setBackgroundResource(R.drawable.btn_sub_que_little)
        binding.includeDrawer.tvPostLs.gone()
        binding.includeDrawer.tvPostSee.invisible()
        binding.tvPostSee.gone()
        binding.tvPostLs.gone()
        binding.tvPostQue.setBackgroundResource(R.drawable.btn_sumbit_bg)

        // From history, every type loads through getDoTestPaperNew. Otherwise types 0 and 2 use
        // it, types 3, 4 and 5 have their own loaders, and any other value loads nothing.
        if (isFromHistory) {
            if (testpaperType == 0) {
               doMockChoice()
            }
            answerQuestionViewModel.getDoTestPaperNew(
                courseId,
                mediaId,
                testpaperType
            )

        } else {
            when (testpaperType) {
                0 -> {
                    answerQuestionViewModel.getDoTestPaperNew(
                        courseId,
                        mediaId,
                        testpaperType
                    )
                    doMockChoice()
                }

                2 -> {
                    answerQuestionViewModel.getDoTestPaperNew(
                        courseId,
                        mediaId,
                        testpaperType
                    )
                }

                3 -> {
                    answerQuestionViewModel.getShowMockTestInfo(
                        courseId
                    )
                }

                4 -> {
                    answerQuestionViewModel.getSelectedTestPaperAction(
                        courseId,
                        mediaId
                    )
                }

                5 -> {
                    answerQuestionViewModel.getDoWrongTestPaper(
                        courseId
                    )
                }
            }
        }
    }

    private fun doMockChoice() {
        binding.includeDrawer.tvPostQue.setBackgroundResource(R.drawable.btn_sub_que)
        binding.includeDrawer.tvPostLs.visible()
        binding.includeDrawer.tvPostSee.visible()
        binding.tvPostSee.visible()
        binding.tvPostLs.visible()
        binding.tvPostQue.setBackgroundResource(R.drawable.btn_sub_que)
    }

    /**
     * Either copy of a button does the same thing: submit (type 0), temporary submit (type 1) or
     * preview, which opens TestPaperPreviewActivity with this activity's own extras.
     */
    override fun onClick(v: View) {
        if (v == binding.includeDrawer.tvPostQue || v == binding.tvPostQue) {
            //提交交卷
            submitTestResult(0)
        } else if (v == binding.includeDrawer.tvPostLs || v == binding.tvPostLs) {
            //临时交卷
            submitTestResult(1)
        } else if (v == binding.includeDrawer.tvPostSee || v == binding.tvPostSee) {
            ActivityUtils.startActivity(
                intent.extras ?: bundleOf(), TestPaperPreviewActivity::class.java
            )
        }
    }

    /**
     * 提交试卷
     */
    private fun submitTestResult(type: Int) {
        // With no pages loaded, no dialog appears, because the result id is read from the current
        // page.
        if (pageList.isNotEmpty()) {
            val content = if (type == 0) {
                "此操作将交卷，是否继续？"
            } else {
                "此操作将临时交卷，是否继续？"
            }

            // The result id comes from whichever page is showing when OK is pressed. The time is
            // the label text after the full-width colon, for example "01:02:03". Final submission
            // sends that text as-is, while suspension passes it through
            // TimeConvertUtil.formatTurnSecond first.
            MessageDialog.show("提示", content, "确定", "取消").setOkButtonClickListener { dialog, _ ->
                val testResultId =
                    pageList[binding.viewPager.currentItem].question.testResult.testPaperResultId
                if (type == 0) {
                    answerQuestionViewModel.submitTestNewAction(
                        //提交试卷, 试卷结果id
                        testResultId,
                        binding.tvQueTime.text.toString().split("：")[1],
                        testpaperType
                    )

                } else {


                    answerQuestionViewModel.suspendTestAction(
                        //临时交卷, 试卷结果id
                        testResultId,
                        TimeConvertUtil.formatTurnSecond(
                            binding.tvQueTime.text.toString().split("：")[1]
                        ).toString()
                    )
                }
                dialog.dismiss()
                true
            }
        }
    }

    /**
     * Moves one page back and does nothing on page 0; setDown likewise stops at the last page,
     * pageList.size - 1.
     */
    fun setUp() {
        if (binding.viewPager.currentItem - 1 >= 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    fun setDown() {
        if (binding.viewPager.currentItem + 1 < pageList.size) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    /**
     * Ticks every 1000 ms with the remaining time and calls time with false; on finish it calls
     * time with true and a zeroed label. For countdown types, the label, and so the submitted
     * time, shows the time remaining.
     */
    private fun countDownTimer(
        total: Long,
        time: (Pair<Boolean, String>) -> Unit
    ): CountDownTimer {
        return object : CountDownTimer(total, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time.invoke(
                    Pair(
                        false,
                        "累计做题时长：${
                            TimeConvertUtil.millisecondsConvertToHMS(
                                ":", millisUntilFinished
                            )
                        }"
                    )
                )
            }

            override fun onFinish() {
                time.invoke(Pair(true, "累计做题时长：00:00:00"))
            }
        }
    }

    /**
     * Bound to the looper of the thread that creates the activity; it is null if that thread has
     * none.
     */
    var handler: Handler? = Looper.myLooper()?.let {
        Handler(it)
    }


    /**
     * 正计时或者倒计时
     */
    private fun setData(re: QuestionBean) {
        Timber.e("时间====%s", re.time)

        // A negative time is clamped to 0, and seconds become milliseconds, so 90 gives 90000.
        var time = if (re.time < 0) 0L else re.time.toLong() * 1000

        binding.tvQueTime.text =
            "累计做题时长：${
                TimeConvertUtil.millisecondsConvertToHMS(
                    ":", time
                )
            }"
        // With no questions, only the label changes: the old pages stay and no timer starts.
        if (re.data.isEmpty()) {
            return
        }
        pageList.clear()
        pageList.addAll(re.data)
        //类型0和3为倒计时，其余为正计时
        if (testpaperType == 3 || testpaperType == 0) {
            // When no countdown time is left, the paper is submitted at once. This happens after
            // pageList is filled, so the submit can read a result id.
            if (re.time <= 0) {
                autoSubmitTestResult()
                return
            }
            // Cancels any timer from an earlier emission so that two timers never update the
            // label.
            countDownTimer?.cancel()
            countDownTimer = countDownTimer(time) {
                binding.tvQueTime.text = it.second
                if (it.first) {
                    autoSubmitTestResult()
                }
            }
            countDownTimer?.start()
        } else {
            // Clears any earlier loop. The runnable reposts itself every second and adds 1000 to
            // the captured time, so it runs until the next setData or onDestroy.
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed(object : Runnable {
                override fun run() {
                    time += 1000
                    binding.tvQueTime.text =
                        "累计做题时长：${
                            TimeConvertUtil.millisecondsConvertToHMS(
                                ":", time
                            )
                        }"
                    handler?.postDelayed(this, 1000)
                }
            }, 1000)
        }
        answerSheetAdapter.setList(re.data)
        // Rebuilt from each question's status: everything other than "noAnswer" counts as
        // answered.
        alreadyAnswerList.clear()
        if (re.data.isNotEmpty()) {
            // Keeps every page's fragment alive, so lookups by tag in onPageSelected find them.
            binding.viewPager.offscreenPageLimit = re.data.size
        }
        pageAdapter.notifyDataSetChanged()

        /**
         * 找到已经回答的
         */
        re.data.forEachIndexed { index, data ->
            if (data.question.testResult.status != "noAnswer") {
                alreadyAnswerList[index] = index
            }
        }
        // Opens on the first unanswered question, or on page 0 when all have answers.
        val noAnswerIndex = re.data.indexOfFirst { it.question.testResult.status == "noAnswer" }
        if (noAnswerIndex != -1) {
            binding.viewPager.currentItem = noAnswerIndex
        } else {
            binding.viewPager.currentItem = 0
        }
        answerSheetAdapter.setSelect(binding.viewPager.currentItem)
        // Integer percentage, for example 3 answered out of 8 gives 300 / 8 = 37, shown as 37.0.
        binding.pbProgress.setProgressPercentage(
            (alreadyAnswerList.size * 100 / pageList.size).toDouble()
        )
    }

    /**
     * The submission runs only in onDismiss, after the warning tip closes. When the countdown
     * finishes, the label reads "00:00:00" by then, and that value is sent.
     */
    private fun autoSubmitTestResult() {
        TipDialog.show("时间已到，自动交卷中...", WaitDialog.TYPE.WARNING)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog?>() {
                override fun onDismiss(dialog: WaitDialog?) {
                    super.onDismiss(dialog)
                    val testResultId =
                        pageList[binding.viewPager.currentItem].question.testResult.testPaperResultId
                    answerQuestionViewModel.submitTestNewAction(
                        //提交试卷, 试卷结果id
                        testResultId,
                        binding.tvQueTime.text.toString().split("：")[1],
                        testpaperType
                    )
                }
            })

    }

    /**
     * Keyed by page index, so answering the same question again does not raise the count.
     */
    private val alreadyAnswerList = mutableMapOf<Int, Int>()

    /**
     * Marks position as answered. 100.0 is set directly when every page is answered; otherwise
     * integer division applies, for example 2 of 3 gives 66.0.
     */
    fun setProgressPercentage(position: Int) {
        alreadyAnswerList[position] = position
        if (pageList.size == 0) {
            binding.pbProgress.setProgressPercentage(
                0.0
            )
        } else {
            binding.pbProgress.setProgressPercentage(
                if (alreadyAnswerList.size == pageList.size) {
                    100.0
                } else {
                    (alreadyAnswerList.size * 100 / pageList.size).toDouble()
                }
            )
        }
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }

    /**
     * Every exit, including the close button and code 3, returns RESULT_OK; the extra tells the
     * caller whether a final submission succeeded.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra(
            "activity_result_refresh_data", isSubmitSuccess
        )
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    /**
     * Stops the countdown and the count-up loop so that neither updates the binding after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
