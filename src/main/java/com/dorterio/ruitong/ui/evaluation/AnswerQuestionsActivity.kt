/*
 * Runs a test paper screen: a horizontal pager shows one question per page, and a drawer holds a
 * five-column answer sheet that follows the current page. initView reads the launch extras
 * (course, media, paper type, history flag) and wires up the pager, the drawer and the buttons.
 * initData picks a loader on the view model by paper type and observes its results. setData then
 * fills pageList and both adapters from the same list, so their indices match, starts a countdown
 * or a count-up timer, and jumps to the first unanswered question. Choosing an answer, favoriting,
 * submitting and suspending all go through the view model, whose coded results decide whether to
 * toast, update a page or finish; finish always returns whether the submit succeeded.
 */
package com.dorterio.ruitong.ui.evaluation

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityAnswerQuestionsBinding
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.evaluation.adapter.AnswerQuestionAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.AnswerSheetAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.FavoritePayload
import com.dorterio.ruitong.ui.evaluation.bean.QuestionBean
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.kongzue.dialogx.dialogs.MessageDialog
import timber.log.Timber

/**
 * Also acts as the click listener for the submit, suspend and preview buttons, which exist both in
 * the main layout and in the drawer.
 */
class AnswerQuestionsActivity : BaseActivity<ActivityAnswerQuestionsBinding>(),
    View.OnClickListener {
    /**
     * Set only for paper types 0 and 3; any running timer is cancelled before it is replaced and
     * again in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isFromHistory = false  // 历史-做题本 进入
    /**
     * Becomes true only after a submit returns a non-empty result id, and finish reports it to the
     * caller.
     */
    private var isSubmitSuccess = false //是否提交试卷成功
    private var courseId: String = ""
    private var mediaId: String = ""
    /**
     * initView overwrites this with an intent default of 0, so -1 is seen only before initView
     * runs.
     */
    private var testpaperType: Int = -1 //卷子类型：-1无效
    /**
     * Remembers the page on which favorite was tapped, because the reply arrives later and the
     * pager may have moved by then.
     */
    private var favoriteIndex: Int = -1

    private val answerSheetAdapter by lazy {
        AnswerSheetAdapter(0)
    }

    /**
     * Holds the same items as both adapters; used for bounds checks and to read the result id on
     * submit.
     */
    private val pageList = mutableListOf<QuestionList>()
    private val pageAdapter by lazy {
        // The lazy value reads testpaperType on first access, which happens in initView after the
        // type is set; the flag is true for the same types (0 and 3) that run a countdown.
        AnswerQuestionAdapter(testpaperType == 0 || testpaperType == 3, lifecycleScope)
    }
    private val answerQuestionViewModel by viewModels<AnswerQuestionViewModel>()
    /**
     * Bound to the looper of the thread creating the activity and drives the count-up timer for
     * the other paper types.
     */
    var handler: Handler? = Looper.myLooper()?.let { Handler(it) }

    /**
     * Answer list
     *
     * 使用 LinkedHashMap 存储已做题索引
     * 此方式，不会添加重复索引
     */
    private val alreadyAnswerList = mutableMapOf<Int, Int>()

    override fun initView() {
        courseId = intent.getStringExtra("courseId") ?: ""
        mediaId = intent.getStringExtra("mediaId") ?: ""
        isFromHistory = intent.getBooleanExtra("isFromHistory", false)
        testpaperType = intent.getIntExtra("testpaperType", 0)
        binding.ivClose.clickFinish()  // 关闭页面
        // 标题
        binding.tvCenter.text = intent.getStringExtra("title") ?: "综合练习"
        // 右边按钮
        binding.ivRight.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
        binding.ivSet.setOnClickListener {
            ActivityUtils.startActivity(QuestionSetActivity::class.java)
        }
        // 题目 pager
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Assigned only after testpaperType is read, so the lazy adapter gets the right flag.
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Timber.d("S-VIDEO $position")
                // Also fires on the first jump in setData when the first unanswered question is
                // the last one.
                if (position == pageAdapter.data.size - 1){
                    toastCenterShow("已是最后一页！")
                }
                // Keeps the answer-sheet highlight in step with every page change, including
                // drawer jumps and auto-advance.
                answerSheetAdapter.setSelect(position)
            }
        })
        // 题目 列表
        binding.includeDrawer.run {
            recycleView.layoutManager = GridLayoutManager(this@AnswerQuestionsActivity, 5)
            recycleView.adapter = answerSheetAdapter
            // A tap in the drawer grid jumps without animation; onPageSelected then moves the
            // highlight.
            answerSheetAdapter.setOnItemIndexClick { _, itemIndex ->
                binding.viewPager.setCurrentItem(itemIndex, false)
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            // 解析隐藏
            tvStatusDc.gone()
            tvStatusDd.text = "已答"
        }

        // Registers these child ids so the listener below receives their clicks.
        pageAdapter.addChildClickViewIds(R.id.tv_up, R.id.tv_down, R.id.tv_save_que)
        pageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_up) {
                setUp() // 上一题
            }
            if (view.id == R.id.tv_down) {
                // Manual next uses a smooth scroll, while the auto-advance after a single choice
                // jumps without animation.
                setDown(position, true) // 下一题
            }
            // 收藏题目
            if (view.id == R.id.tv_save_que && binding.viewPager.currentItem < pageAdapter.data.size) {
                favoriteIndex = binding.viewPager.currentItem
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
        binding.tvPostQue.setOnClickListener(this)
        binding.tvPostSee.setOnClickListener(this)
        binding.tvPostLs.setOnClickListener(this)
        binding.run {
            includeDrawer.tvPostQue.setOnClickListener(this@AnswerQuestionsActivity)
            includeDrawer.tvPostSee.setOnClickListener(this@AnswerQuestionsActivity)
            includeDrawer.tvPostLs.setOnClickListener(this@AnswerQuestionsActivity)
        }
    }

    private fun updateAnswerSheet(position: Int) {
        answerSheetAdapter.updateStatus(position)  // 更新答题卡状态
    }

    override fun initData() {
        pageAdapter.setOnChoiceItemClick { position, choice ->
            val list = pageAdapter.data[position]
            // The jump runs before the answer is stored, but storing uses the captured position,
            // so the answer still goes to the question that was answered.
            if (list.question.type == "single_choice") {
                if(PlaySetRepository.isJumpQuestion){
                    // 若当前题型为单选题，且用户设置了跳转题目，则自动跳转下一题
                    setDown(position)
                }
            }
            // 更新答案内容
            list.question.testResult.answer = choice
            // Putting the item back makes the adapter rebind that page with the new answer.
            pageAdapter.setData(position, list)
            // 更新进度
            setProgressPercentage(position)
            updateAnswerSheet(position)
        }
        answerQuestionViewModel.run {
            favoriteQuestionLiveData.observe(this@AnswerQuestionsActivity) {
                // Result codes: -1 carries an error message, 2 carries the submit result id, 3
                // means the suspend was accepted, and any other code is taken as the new favorites
                // value, e.g. 1 sets favorites to 1 on the remembered page.
                when (it.first) {
                    -1 -> {
                        toastCenterShow(it.second)
                    }

                    2 -> {
                        if (it.second.isEmpty()) {
                            toastCenterShow("交卷失败！")
                        } else {
                            // Set before finish so the result intent carries true.
                            isSubmitSuccess = true
                            // 跳成绩详情
                            val bundle = bundleOf(
                                "title" to (intent.getStringExtra("title") ?: "测评详情"),
                                "testResultId" to it.second
                            )
                            ActivityUtils.startActivity(
                                bundle,
                                TestResultDetailActivity::class.java
                            )
                            finish()
                        }
                    }

                    3 -> {  // 暂停答题-提交成功，退出
                        finish()
                    }

                    else -> {
                        // Skips the update if the list was reloaded and the remembered index is no
                        // longer valid.
                        if (favoriteIndex in pageAdapter.data.indices) {
                            pageAdapter.data[favoriteIndex].favorites =
                                it.first
                            pageAdapter.notifyItemChanged(
                                favoriteIndex,
                                FavoritePayload(it.first)
                            )
                        }
                    }
                }
            }
            answerQuestionViewModel.observe(this@AnswerQuestionsActivity) {
                if (it != null) {
                    setData(it)
                }
            }
        }
        // Default state hides suspend and preview; doMockChoice shows them again for type 0.
        binding.includeDrawer.tvPostQue.setBackgroundResource(R.drawable.btn_sub_que_little)
        binding.includeDrawer.tvPostLs.gone()
        binding.includeDrawer.tvPostSee.invisible()
        binding.run {
            tvPostSee.gone()
            tvPostLs.gone()
            tvPostQue.setBackgroundResource(R.drawable.btn_sumbit_bg)
        }
        // Outside history, types not listed in the when (for example 1) load nothing, so the pager
        // stays empty.
        if (isFromHistory) {
            if (testpaperType == 0) {
                doMockChoice()
            }
            answerQuestionViewModel.getDoTestPaperNew(courseId, mediaId, testpaperType)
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

                2 -> answerQuestionViewModel.getDoTestPaperNew(
                    courseId,
                    mediaId,
                    testpaperType
                )

                3 -> answerQuestionViewModel.getShowMockTestInfo(courseId)
                4 -> answerQuestionViewModel.getSelectedTestPaperAction(
                    courseId,
                    mediaId
                )
                5 -> answerQuestionViewModel.getDoWrongTestPaper(courseId)
            }
        }
    }

    /**
     * Exposes the live mutable list, typed as read-only.
     */
    fun getList(): List<QuestionList> = pageList

    private fun doMockChoice() {
        binding.includeDrawer.tvPostQue.setBackgroundResource(R.drawable.btn_sub_que)
        binding.includeDrawer.tvPostLs.visible()
        binding.includeDrawer.tvPostSee.visible()
        binding.run {
            tvPostSee.visible()
            tvPostLs.visible()
            tvPostQue.setBackgroundResource(R.drawable.btn_sub_que)
        }
    }

    /**
     * Both copies of each button lead to the same action; preview passes on the whole launch
     * bundle.
     */
    override fun onClick(v: View?) {
        if (v == binding.includeDrawer.tvPostQue || v == binding.tvPostQue) {
            submitTestResult(0)
        } else if (v == binding.includeDrawer.tvPostLs || v == binding.tvPostLs) {
            submitTestResult(1)
        } else if (v == binding.includeDrawer.tvPostSee || v == binding.tvPostSee) {
            val bundle = intent.extras
            ActivityUtils.startActivity(
                bundle ?: bundleOf(),
                TestPaperPreviewActivity::class.java
            )
        }
    }

    /**
     * 提交考试结果
     *
     * @param isComplete 0提交 1暂停考试
     */
    private fun submitTestResult(isComplete: Int) {
        // With no questions loaded, nothing happens and no dialog is shown.
        if (pageList.isNotEmpty()) {
            val msg = if (isComplete == 0) "此操作将交卷，是否继续？" else "此操作将临时交卷，是否继续？"
            MessageDialog.show("提示", msg, "确定", "取消")
                .setOkButtonClickListener { baseDialog, v ->
                    val testPaperResultId =
                        pageList[binding.viewPager.currentItem].question.testResult.testPaperResultId
                    if (isComplete == 0) {
                        answerQuestionViewModel.submitTestNewAction(
                            testPaperResultId,
                            binding.tvQueTime.text.toString().split("：")[1],
                            testpaperType
                        )
                    } else {
                        // Suspend sends the elapsed time converted to seconds, while submit sends
                        // the raw H:M:S text.
                        val duration = binding.tvQueTime.text.toString().split("：")[1]
                        answerQuestionViewModel.suspendTestAction(
                            testPaperResultId,
                            TimeConvertUtil.formatTurnSecond(duration).toString()
                        )
                    }
                    baseDialog.dismiss()
                    true
                }
        }
    }
    /**
     * 试卷 上一题
     */
    private fun setUp() {
        // Does nothing on the first page.
        if (binding.viewPager.currentItem - 1 >= 0) {
            binding.viewPager.currentItem =
                binding.viewPager.currentItem - 1
        }
    }

    /**
     * 试卷 下一题
     *
     * @param curPos 当前页索引
     */

    private fun setDown(curPos: Int, smoothScroll: Boolean = false) {
        // Does nothing on the last page, bounded by pageList rather than the adapter.
        if (curPos + 1 < pageList.size) {
            binding.viewPager.setCurrentItem(
                curPos + 1,
                smoothScroll
            )
        }
    }

    /**
     * This function shares the field's name; the call inside setData resolves to this function.
     * Each 1-second tick shows the remaining time, and onFinish sends true with a zero time so the
     * caller submits.
     */
    private fun countDownTimer(
        total: Long,
        tick: (Pair<Boolean, String>) -> Unit
    ): CountDownTimer {
        return object : CountDownTimer(total, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tick.invoke(Pair(false, "累计做题时长：${TimeConvertUtil.millisecondsConvertToHMS(":",millisUntilFinished)}"))
            }

            override fun onFinish() {
                tick.invoke(Pair(true, "累计做题时长：00:00:00"))
            }
        }
    }

    private fun setData(it: QuestionBean) {
        Timber.e("时间====%s", it.time)
        // The server time is in seconds and negatives become 0; e.g. 90 gives 90000 ms.
        var time: Long = if (it.time < 0) 0L else it.time.toLong() * 1000
        binding.tvQueTime.text = "累计做题时长：${TimeConvertUtil.millisecondsConvertToHMS(":",time)}"
        // An empty paper only updates the time text and keeps the previous list.
        if (it.data.isEmpty()) {
            return
        }
        pageList.clear()
        pageList.addAll(it.data)
        // 设置计时器
        if (testpaperType == 3 || testpaperType == 0) {  // 倒计时
            // pageList is filled before this point, so autoSubmitTestResult can read the current
            // page's id.
            if (it.time <= 0) {
                autoSubmitTestResult()
                return
            }
            countDownTimer?.cancel()
            countDownTimer = countDownTimer(time) { pair ->
                binding.tvQueTime.text = pair.second
                if (pair.first)
                    autoSubmitTestResult()
            }
            countDownTimer?.start()
        } else {
            // Clears earlier runnables so a reload doesn't stack several count-up loops; each run
            // adds 1000 ms and reposts itself.
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed(object : Runnable {
                override fun run() {
                    time += 1000
                    binding.tvQueTime.text =
                        "累计做题时长：${TimeConvertUtil.millisecondsConvertToHMS(":",time)}"
                    handler?.postDelayed(this, 1000)
                }
            }, 1000)
        }
        answerSheetAdapter.setList(it.data)
        // Rebuilt from each question's status; only the map's size is read.
        alreadyAnswerList.clear()
        pageAdapter.setList(it.data)
        // 计算已答题列表
        it.data.forEachIndexed { index, details ->
            if(details.question.testResult.status != "noAnswer"){  // 作答状态 -> 非 noAnswer
                alreadyAnswerList[index] = index  // 记录作答状态  不更新答题卡
            }
        }
        // 找到第一个未答的题
        val firstUnAnswerQuePos =
            it.data.indexOfFirst { it.question.testResult.status == "noAnswer" }
        // Opens on the first unanswered question, or on page 0 if all are answered.
        if (firstUnAnswerQuePos != -1) {
            binding.viewPager.setCurrentItem(firstUnAnswerQuePos, false)
        } else {
            binding.viewPager.setCurrentItem(0)
        }
        answerSheetAdapter.setSelect(binding.viewPager.currentItem)
        // pageList is non-empty here; integer division, e.g. 3 answered of 7 gives 300/7 = 42, so
        // 42.0.
        binding.pbProgress.setProgressPercentage((alreadyAnswerList.size * 100 / pageList.size).toDouble())
    }

    /**
     * Submits without a dialog; after the countdown ends, the time text sent is "00:00:00".
     */
    private fun autoSubmitTestResult() {
        toastCenterShow("时间已到，自动交卷中...")
        val testPaperResultId =
            pageList[binding.viewPager.currentItem].question.testResult.testPaperResultId
        answerQuestionViewModel.submitTestNewAction(
            testPaperResultId,
            binding.tvQueTime.text.toString().split("：")[1], testpaperType
        )
    }

    /**
     * 更新已答进度
     *
     * @param position 当前页索引
     */
    private fun setProgressPercentage(position: Int) {
        // Recorded before the size check, so a position counts as answered even in the empty case.
        alreadyAnswerList[position] = position  // 记录作答状态  不更新答题卡
        if (pageList.size == 0) {
            binding.pbProgress.setProgressPercentage( 0.0)
            return
        }
        // E.g. 5 answered of 8 gives 500/8 = 62, shown as 62.0.
        binding.pbProgress.setProgressPercentage(
            if (alreadyAnswerList.size == pageList.size) 100.0
            else (alreadyAnswerList.size * 100 / pageList.size).toDouble()
        )
    }

    /**
     * Every exit, including the close button, returns RESULT_OK, and the flag tells the caller
     * whether to reload.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("activity_result_refresh_data", isSubmitSuccess)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both timers so no tick touches the binding after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }
}
