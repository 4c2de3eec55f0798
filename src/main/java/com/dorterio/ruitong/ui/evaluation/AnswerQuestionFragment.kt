/*
 * Shows one exam question inside an AnswerQuestions1Activity pager and submits the user's option
 * choices. The question comes from the activity's shared list, picked by the "position" argument.
 * Option taps go to AnswerQuestionViewModel, and the screen changes only when choiceAnswerLiveData
 * reports back: single choice confirms the tap and moves to the next page, while multiple choice
 * undoes a local toggle if the request fails. The class also handles favoriting, revealing the
 * answer analysis, and enabling the previous/next buttons, and it calls back into the activity for
 * paging, progress and the answer sheet.
 */
package com.dorterio.ruitong.ui.evaluation

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.FragmentAnswerQuestionBinding
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.evaluation.adapter.ChooseAnswerAdapter
import com.dorterio.ruitong.ui.evaluation.bean.OptionListBean
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.tipWarning
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.TimeConvertUtil
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/**
 * 问卷考试
 */
class AnswerQuestionFragment: BaseFragment<FragmentAnswerQuestionBinding>(), View.OnClickListener {
    private val answerQuestionViewModel: AnswerQuestionViewModel by viewModels()
    /**
     * The last tapped option and its index, kept so the asynchronous submit result can confirm or
     * undo that tap.
     */
    private var currentChoice: OptionListBean? = null
    private var currentChoicePosition = 0
    private val chooseAnswerAdapter: ChooseAnswerAdapter by lazy { ChooseAnswerAdapter() }
    /**
     * Replaced in initView by the activity's list, so every page fragment reads and writes the
     * same QuestionList objects.
     */
    private var qu: List<QuestionList> = arrayListOf()
    private var position = 0
    private var isMock = false
    private lateinit var questionList: QuestionList
    /**
     * Assumes the host is always AnswerQuestions1Activity; any other host throws
     * ClassCastException on first access.
     */
    private val answerQuestionsActivity: AnswerQuestions1Activity by lazy { requireActivity() as AnswerQuestions1Activity }
    private fun checkInit(): Boolean {
        return currentChoice != null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }
    /**
     * Must run before initData, which needs qu and position set here. The analysis button starts
     * out not clickable; initData turns it on only when it is allowed.
     */
    override fun initView() {
        qu =  answerQuestionsActivity.list
        position = arguments?.getInt("position") ?: 0
        isMock = arguments?.getBoolean("isMock") ?: false
        with(binding.recycleView) {
            layoutManager =  LinearLayoutManager(context)
            adapter = chooseAnswerAdapter
            isNestedScrollingEnabled = false
        }
        binding.tvUp.setOnClickListener(this)
        binding.tvDown.setOnClickListener(this)
        binding.tvSaveQue.setOnClickListener(this)
        binding.tvSeeJx.setOnClickListener(this)
        binding.tvSeeJx.isClickable = false
    }
    override fun initData() {
        // With no questions the page stays in its layout defaults, and questionList is never
        // assigned.
        if (qu.isEmpty()) {
            return
        }
        questionList = qu[position]
        if (TextUtils.isEmpty(questionList.question.imgURL)){
            gone(binding.ivImage)
        }else {
            visible(binding.ivImage)
            binding.ivImage.load(questionList.question.imgURL)
        }
        if (questionList.favorites == 0) {
            binding.tvCollect.isSelected = false
            binding.tvCollect.text = "收藏"
        } else {
            binding.tvCollect.isSelected = true
            binding.tvCollect.text = "取消收藏"
        }

        // A lone question disables both arrows; otherwise setCurrentPage sets them from the index.
        if (qu.isNotEmpty()) {
            if (qu.size > 1) {
                setCurrentPage(position)
            } else {
                binding.tvUp.setBackgroundResource(R.drawable.shape_up_gray)
                binding.tvUp.isClickable = false
                binding.tvDown.setBackgroundResource(R.drawable.shape_up_gray)
                binding.tvDown.isClickable = false
            }
        }


        val choices = questionList.question.metas.choices
        val answer = questionList.question.answer
        val answer1 = questionList.question.testResult.answer


        // An isLookAnalysis of "0" means the analysis is still hidden: the button is enabled only
        // if an answer is already saved. Any other value means it was already viewed, so the
        // explanation is shown right away and the button is locked.
        if (TextUtils.equals(questionList.question.testResult.isLookAnalysis, "0")) {
            if (answer1.isNotEmpty()){
                binding.tvSeeJx.setBackgroundResource(R.drawable.shape_green_line)
                binding.tvSeeJx.setTextColor(requireContext().resources.getColor(R.color.color_1EB586))
                binding.tvSeeJx.isClickable = true
            }else{
                binding.tvSeeJx.setBackgroundResource(R.drawable.shape_kjx_gray)
                binding.tvSeeJx.setTextColor(requireContext().resources.getColor(R.color.color_A1A7AF))
            }
        } else {
            binding.tvSeeJx.setBackgroundResource(R.drawable.shape_kjx_gray)
            binding.tvSeeJx.setTextColor(requireContext().resources.getColor(R.color.color_A1A7AF))
            binding.tvSeeJx.isClickable = false
            setJiexiText(answer1, answer)
        }

        val s = if (questionList.question.type == "single_choice") {
            "（单选）"
        } else {
            "（多选）"
        }

        binding.tvItemTitle.text = SpannableHelper.Builder()
            .text("【第${position + 1}题】")
            .color(requireContext().resources.getColor(R.color.color_0055FF))
            .text("${questionList.question.stem}${s}")
            .color(requireContext().resources.getColor(R.color.color_333))
            .build()

        // Each option is wrapped in a bean. isSeeAnalysis is set on every bean when the analysis
        // was already viewed, which later blocks taps from submitting.
        val list1: MutableList<OptionListBean> = arrayListOf()
        choices.forEach {
            val bean = OptionListBean(it)
            bean.isSeeAnalysis = !TextUtils.equals(questionList.question.testResult.isLookAnalysis, "0")
            list1.add(bean)
        }
        // Saved answers are option indices as strings. Only all-digit values below the option
        // count mark a bean as checked; for example, "1" checks the second option, and "7" with
        // four options is ignored.
        answer1.forEach {
            if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) {
                if (it.toInt() < list1.size) {
                    list1[it.toInt()].isCheck = true
                }
            }
        }
        chooseAnswerAdapter.setList(list1)
        visible(binding.tvUp)
        visible(binding.tvDown)
        visible(binding.tvCollect)
        if (isMock){
            gone(binding.tvSeeJx)
        }else{
            visible(binding.tvSeeJx)
        }

        visible(binding.tvSaveQue)
        // The lambda's position is the option index, which shadows the page-index field of the
        // same name.
        chooseAnswerAdapter.setOnItemIndexClick { choices, position ->
            currentChoice = choices
            currentChoicePosition = position

            // Any tap while the analysis is unviewed enables the analysis button, even before the
            // server responds.
            if (TextUtils.equals(questionList.question.testResult.isLookAnalysis, "0")) {
                binding.tvSeeJx.setBackgroundResource(R.drawable.shape_green_line)
                binding.tvSeeJx.setTextColor(requireContext().resources.getColor(R.color.color_1EB586))
                binding.tvSeeJx.isClickable = true
            }

            // After the analysis is revealed, taps are recorded in currentChoice but never
            // submitted.
            if (!choices.isSeeAnalysis) {

                // Single choice sends the tapped index as is and leaves the checkmark change to
                // the observer.
                if (questionList.question.type == "single_choice") {

                    answerQuestionViewModel.postTestSuspendNewAction(questionList.question.testResult.testPaperResultId, position.toString(), questionList.question.id)

                } else {

                    val list3: MutableList<String> = arrayListOf()

                    val i = chooseAnswerAdapter.data.count {
                        it.isCheck
                    }
                    // Tapping the only checked option does nothing, so a multiple-choice answer
                    // always keeps at least one option.
                    if (i == 1) {
                        if (choices.isCheck) {
                            return@setOnItemIndexClick
                        }
                    }
                    // The toggle is applied optimistically, then all checked indices are sent
                    // comma-joined; for example, options 0 and 2 checked sends "0,2".
                    choices.isCheck = !choices.isCheck
                    chooseAnswerAdapter.notifyItemChanged(position)
                    chooseAnswerAdapter.data.forEachIndexed { index, it ->
                        if (it.isCheck) {
                            list3.add(index.toString())
                        }
                    }
                    if (list3.isNotEmpty()) {
                        answerQuestionViewModel.postTestSuspendNewAction(
                            questionList.question.testResult.testPaperResultId, TextUtils.join(",", list3), questionList.question.id
                        )
                    }
                }
            }
        }
        // The first value is the success flag and the second is the message shown on failure.
        answerQuestionViewModel.choiceAnswerLiveData.observe(this) {
            if (it.first) {

                // All options are cleared and then currentChoice is flipped. After the clear it is
                // unchecked, so the flip always leaves exactly the tapped option selected before
                // the activity moves to the next page.
                if (questionList.question.type == "single_choice") {
                    for (datum in chooseAnswerAdapter.data) {
                        datum.isCheck = false
                    }
                    if (checkInit()) {
                        currentChoice!!.isCheck = !currentChoice!!.isCheck// 单选
                        chooseAnswerAdapter.notifyDataSetChanged()
                        answerQuestionsActivity.setDown()
                        setCurrentPage(position)
                    } else {
                        return@observe
                    }
                }
                answerQuestionsActivity.setProgressPercentage(position)
                answerQuestionsActivity.updateAnswerSheet(position)
            } else {
                // On failure, a multiple-choice tap is toggled back so the list matches the server
                // again. Single choice needs no undo because nothing was checked locally.
                if (questionList.question.type != "single_choice") {
                    currentChoice?.let { choice ->
                        choice.isCheck = !choice.isCheck
                        chooseAnswerAdapter.notifyItemChanged(currentChoicePosition)
                    }
                }
                tipWarning(this, it.second)
            }
        }

        // Code 1 means now favorited and 0 means not favorited; the local favorites flag is
        // updated so the next tap of tvSaveQue sends the opposite request. Code -1 shows the
        // message.
        answerQuestionViewModel.favoriteQuestionLiveData.observe(this) {
            when (it.first) {
                1 -> {
                    questionList.favorites = 1
                    binding.tvCollect.isSelected = true
                    binding.tvCollect.text = "取消收藏"
                }
                0 -> {
                    questionList.favorites = 0
                    binding.tvCollect.isSelected = false
                    binding.tvCollect.text = "收藏"
                }
                -1 -> {
                    tipWarning(this, it.second)
                }
            }
        }
    }
    /**
     * Up and down ask the activity to change page and then refresh the arrow state with this
     * fragment's own index.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.tvUp -> {

                answerQuestionsActivity.setUp()
                setCurrentPage(position)
            }
            binding.tvDown -> {
                answerQuestionsActivity.setDown()
                setCurrentPage(position)

            }
            binding.tvSaveQue -> {
                if (questionList.favorites == 0) {
                    answerQuestionViewModel.favoriteQuestion("testpaper", questionList.testId, questionList.questionId)
                } else {
                    answerQuestionViewModel.unFavoriteQuestion("testpaper", questionList.testId, questionList.questionId)
                }
            }
            // The checked indices become the user's answer for the explanation and the solve
            // request. Every option is marked isSeeAnalysis, and isLookAnalysis is set to "1"
            // locally so the button stays locked and later taps are not submitted.
            binding.tvSeeJx -> {
                val list1: MutableList<String> = arrayListOf()
                chooseAnswerAdapter.data.forEachIndexed { _index, s ->
                    if (s.isCheck) {
                        list1.add(_index.toString())
                    }
                    s.isSeeAnalysis = true
                    chooseAnswerAdapter.notifyDataSetChanged()
                }
                setJiexiText(list1, questionList.question.answer)
                val join = TextUtils.join(",", list1)
                answerQuestionViewModel.doSolveQuestion(questionList.question.testResult.testPaperResultId, join, questionList.questionId, questionList.questionType)
                questionList.question.testResult.isLookAnalysis = "1"

                binding.tvSeeJx.setBackgroundResource(R.drawable.shape_kjx_gray)
                binding.tvSeeJx.setTextColor(requireContext().resources.getColor(R.color.color_A1A7AF))
                binding.tvSeeJx.isClickable = false
            }
        }
    }

    /**
     * Keeps only digit-only index strings and converts each with TimeConvertUtil.numberToLetter.
     * It then builds a styled block: a bold heading, the user's answer in red and the correct
     * answer in green.
     */
    private fun setJiexiText(answerl: List<String>, rightl: List<String>) {
        val answerll = answerl.filter {
            it.isNotEmpty() && TextUtils.isDigitsOnly(it)
        }.map {
            TimeConvertUtil.numberToLetter(it.toInt())
        }
        val right = rightl.filter {
            TextUtils.isDigitsOnly(it)
        }.map {
            TimeConvertUtil.numberToLetter(it.toInt())
        }
        val answer = TextUtils.join(",", answerll)
        val right1 = TextUtils.join(",", right)

        binding.tvAnswerText.text = SpannableHelper.Builder()
            .text("答案解析\n").color(requireContext().resources.getColor(R.color.color_333)).size(18, true)
            .bold(true)
            .text("您的答案：").color(requireContext().resources.getColor(R.color.color_68737D))
            .text(answer + "\n").color("#DF3A41")
            .text("正确答案：").color(requireContext().resources.getColor(R.color.color_68737D))
            .text(right1).color("#1EB586")
            .build()
        // The analysis field is rendered as HTML, with HtmlHttpImageGetter loading any images it
        // references.
        binding.tvJiexiText.setHtml("解析：${questionList.question.analysis}",
            HtmlHttpImageGetter(binding.tvJiexiText as TextView, null, true))
    }

    /**
     * Index 0 disables only the previous button, and the last index disables only the next button.
     * Any other index enables both arrows.
     */
    fun setCurrentPage(position: Int) {
        if (position == 0) {
            binding.tvUp.setBackgroundResource(R.drawable.shape_up_gray)
            binding.tvUp.isClickable = false
        } else if (position == qu.size - 1) {
            binding.tvDown.setBackgroundResource(R.drawable.shape_up_gray)
            binding.tvDown.isClickable = false
        } else {
            binding.tvUp.setBackgroundResource(R.drawable.btn_up_bg)
            binding.tvUp.isClickable = true
            binding.tvDown.setBackgroundResource(R.drawable.btn_up_bg)
            binding.tvDown.isClickable = true
        }
    }

    /**
     * The adapter is detached before the view is destroyed, so it does not keep a reference to the
     * old RecyclerView.
     */
    override fun onDestroyView() {
        binding.recycleView.adapter = null
        super.onDestroyView()
    }
}
