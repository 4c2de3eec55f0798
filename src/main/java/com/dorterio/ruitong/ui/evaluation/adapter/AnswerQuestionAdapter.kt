/*
 * Binds each quiz question as one page: an optional image, a numbered stem tagged single or
 * multiple choice, an option list in a nested ChooseAnswerAdapter, previous/next button states and
 * an answer-analysis section. Tapping an option submits the answer through APIBrushQueRepository
 * in the given lifecycleScope. After a successful submit the chosen option indices go to the
 * callback set by setOnChoiceItemClick. Opening the analysis locks the options, shows the user's
 * answer against the correct one and posts the selection with doSolveQuestion. Binds that carry
 * payloads only refresh the favourite label.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.FragmentAnswerQuestionBinding
import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.OptionListBean
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import kotlinx.coroutines.launch
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.OnClickATagListener

/**
 * When isMock is true the see-analysis button is hidden. Both network calls launch in
 * lifecycleScope, so their callbacks touch views on the main dispatcher, and they are dropped if
 * that lifecycle is destroyed first.
 */
class AnswerQuestionAdapter(
    private val isMock: Boolean,
    private val lifecycleScope: LifecycleCoroutineScope
) : BasicAdapter<QuestionList, FragmentAnswerQuestionBinding>() {

    /**
     * Receives the adapter position and the chosen option indices as strings, such as (3,
     * ["0","2"]); it is invoked only after the server accepts the answer.
     */
    private var onItemChoiceCallback: ((Int, List<String>) -> Unit)? = null

    override fun convert(
        binding: FragmentAnswerQuestionBinding,
        item: QuestionList,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full bind, which goes to the base implementation;
        // otherwise only the favourite label is redrawn.
        if (payloads.isEmpty()) {
            super.convert(binding, item, position, payloads)
        } else {
            //只刷新收藏状态
            payloads.map { it as FavoritePayload }.forEach {
                if (it.favorite == 0) {
                    binding.tvCollect.isSelected = false
                    binding.tvCollect.text = "收藏"
                } else {
                    binding.tvCollect.isSelected = true
                    binding.tvCollect.text = "取消收藏"
                }
            }
        }
    }

    override fun convert(
        binding: FragmentAnswerQuestionBinding,
        item: QuestionList,
        position: Int
    ) {
        // A null or empty image URL hides the image view, so a recycled view does not keep an
        // earlier question's picture.
        if (TextUtils.isEmpty(item.question.imgURL)) {
            binding.ivImage.gone()
        } else {
            var url = item.question.imgURL
            val tvImage = binding.ivImage
            tvImage.visible()
            // A tagged URL has its opening tag swapped for the files base address and its closing
            // tag removed, e.g. "[image]a.png[/image]" becomes that base followed by "a.png".
            if (url.contains("[image]")) {
                url = url.replace("[image]", "https://files.example/files/").replace("[/image]", "")
                tvImage.load(url)
            } else {
                tvImage.load(url)
            }
        }

        if (item.favorites == 0) {
            binding.tvCollect.isSelected = false
            binding.tvCollect.text = "收藏"
        } else {
            binding.tvCollect.isSelected = true
            binding.tvCollect.text = "取消收藏"
        }

        //1.题干信息
        val isXuanKt = if (item.question.type == "single_choice") "（单选）" else "（多选）"
        // Raw CR and LF are stripped first so that only the listed <br> spellings become line
        // breaks; other casings such as "<Br>" stay as text.
        var tiInfo = item.question.stem
            .replace("\r", "")
            .replace("\n", "")
            .replace("<br>", "\n")
            .replace("<br/>", "\n")
            .replace("<BR/>", "\n")
            .replace("<BR>", "\n")
        // The number is position + 1, so position 0 shows 【第1题】 in blue, followed by the stem and
        // type tag in dark grey.
        binding.tvItemTitle.text = SpannableHelper.Builder().text("【第${position + 1}题】").color(
            context.resources.getColor(R.color.color_0055FF)
        ).text(tiInfo + isXuanKt).color(context.resources.getColor(R.color.color_333)).build()

        //2.条目选项
        val adapter = ChooseAnswerAdapter()
        val xRecycler = binding.recycleView
        xRecycler.layoutManager = LinearLayoutManager(xRecycler.context)
        xRecycler.adapter = adapter
        xRecycler.isNestedScrollingEnabled = false
        //处理上一题、下一题的
        binding.tvDown.setBackgroundResource(R.drawable.btn_up_bg)
        binding.tvDown.isClickable = true
        binding.tvUp.setBackgroundResource(R.drawable.btn_up_bg)
        binding.tvUp.isClickable = true
        if (position == 0) {
            binding.tvUp.setBackgroundResource(R.drawable.shape_up_gray)
            binding.tvUp.isClickable = false
        }

        if (position == data.size - 1) {
            binding.tvDown.setBackgroundResource(R.drawable.shape_up_gray)
            binding.tvDown.isClickable = false
        }

        //4.查看解析的处理
        binding.tvSeeJx.setOnClickListener {
            //用户选择
            var userAnswer = ArrayList<String>()
            adapter.data.forEachIndexed { index, item ->
                if (item.isCheck) {
                    userAnswer.add(index.toString())
                }
                item.isSeeAnalysis = true
                adapter.notifyDataSetChanged()
            }
            //用户选的是否是正确答案
            val userSelect = if (userAnswer == item.question.answer) {
                "right"
            } else {
                "wrong"
            }
            //标准答案
            val standardAnswer = item.question.answer

            setJiexiText(userAnswer, standardAnswer, binding.tvAnswerText, userSelect)
            //解析
            binding.tvJiexiText.visible()
            val jiexi = if (!TextUtils.isEmpty(item.question.analysis)) {
                "解析：" + item.question.analysis
            } else ""
            binding.tvJiexiText.setHtml(jiexi, HtmlHttpImageGetter(binding.tvJiexiText, null, true))
            binding.tvJiexiText.setOnClickATagListener(OnClickATagListener() { widget, spannText, href ->
                false
            })

            // Selected indices are joined with commas, e.g. "0,2"; no selection gives an empty
            // string.
            val list = userAnswer.joinToString(",")
            //这个测试答卷Id
            val saId = item.question.testResult.testPaperResultId
            // The analysis request runs in the background and its result is not used.
            requestJieXiAPI(saId, list, item.questionId, item.questionType)

            //把模考的状态 都置为 已经查看过解析
            item.question.testResult.isLookAnalysis = "1"
            binding.tvSeeJx.setBackgroundResource(R.drawable.shape_kjx_gray)
            binding.tvSeeJx.setTextColor(context.resources.getColor(R.color.color_A1A7AF))
            binding.tvSeeJx.isClickable = false
        }

        //3.选中的条目处理
        val options = item.question.metas.choices
        //标准答案
        val standardAnswer = item.question.answer
        //用户选择
        val arrayList = item.question.testResult.answer
        // "0" means the analysis has not been opened; in that case the button is enabled only when
        // a stored answer exists, and both answer texts are hidden.
        if (TextUtils.equals(item.question.testResult.isLookAnalysis, "0")) {
            if (arrayList.isNotEmpty()) {
                binding.tvSeeJx.setBackgroundResource(R.drawable.shape_green_line)
                binding.tvSeeJx.setTextColor(context.resources.getColor(R.color.color_1EB586))
                binding.tvSeeJx.isClickable = true
            } else {
                binding.tvSeeJx.setBackgroundResource(R.drawable.shape_kjx_gray)
                binding.tvSeeJx.setTextColor(context.resources.getColor(R.color.color_A1A7AF))
                binding.tvSeeJx.isClickable = false
            }
            binding.tvAnswerText.gone()
            binding.tvJiexiText.gone()
        } else {
            //改变查看解析的按钮的颜色
            binding.tvSeeJx.setBackgroundResource(R.drawable.shape_kjx_gray)
            binding.tvSeeJx.setTextColor(context.resources.getColor(R.color.color_A1A7AF))
            binding.tvSeeJx.isClickable = false

            //答案解析的设置
            setJiexiText(
                arrayList,
                standardAnswer,
                binding.tvAnswerText,
                item.question.testResult.status
            ) //解析
            binding.tvJiexiText.visible()
        }

        // The analysis HTML is loaded on every bind but shows only while tvJiexiText is visible.
        val jiexi = if (!TextUtils.isEmpty(item.question.analysis)) {
            "解析：" + item.question.analysis
        } else ""
        binding.tvJiexiText.setHtml(jiexi, HtmlHttpImageGetter(binding.tvJiexiText, null, true))
        binding.tvJiexiText.setOnClickATagListener(OnClickATagListener() { _, _, _ ->
            false
        })

        val datas = ArrayList<OptionListBean>()
        options.forEach {
            val es = OptionListBean(it)
            // Options start locked whenever the analysis was already opened, so reopened pages
            // cannot be changed.
            es.isSeeAnalysis = !TextUtils.equals(
                item.question.testResult.isLookAnalysis,
                "0"
            )
            datas.add(es)
        }


//回显用户已选的选项
        arrayList.forEach {
            // Stored answers are re-checked only if they are non-empty, numeric and within the
            // option count; with four options, ["1","7"] checks only option 1.
            if (it.isNotEmpty() && TextUtils.isDigitsOnly(it) && it.toInt() < datas.size) {
                datas[it.toInt()].isCheck = true
            }
        }
        adapter.setList(datas)

        if (isMock) {
            binding.tvSeeJx.gone()
        } else {
            binding.tvSeeJx.visible()
        }
        // itemIndex is the tapped option bean and index is its position in the option list.
        adapter.setOnItemIndexClick { itemIndex, index ->
            //如果看过解析了，则屏蔽点击事件
            if (itemIndex.isSeeAnalysis) return@setOnItemIndexClick
            //改变查看解析的按钮的颜色
            val lookAnalysis =
                TextUtils.equals(item.question.testResult.isLookAnalysis, "0")
            // Any tap on an unlocked question re-enables the see-analysis button while the
            // analysis is still unopened.
            if (lookAnalysis) {
                binding.tvSeeJx.setBackgroundResource(R.drawable.shape_green_line)
                binding.tvSeeJx.setTextColor(context.resources.getColor(R.color.color_1EB586))
                binding.tvSeeJx.isClickable = true
            }
            //单选逻辑
            if (item.question.type == "single_choice") {//单选
                // For single choice the server is asked first; on success all options are cleared,
                // so the toggle below always leaves only the tapped option checked.
                val userChoiceList = ArrayList<String>()
                if (!itemIndex.isSeeAnalysis) {
                    userChoiceList.add(index.toString())
                    requestAnswerAPI(
                        item.question.testResult.testPaperResultId,
                        index.toString(),
                        item.question.id
                    ) {
                        if (it) {
                            adapter.data.forEach {
                                it.isCheck = false
                            }
                            itemIndex.isCheck =
                                !itemIndex.isCheck //选中的条目 Check  Boolean 型取反赋值
                            adapter.notifyDataSetChanged()
                            onItemChoiceCallback?.invoke(position, userChoiceList)
                        } else {
                            toastCenterShow("请求失败，请稍后重试！")
                        }


                    }
                }
            } else {//多选
                //防止用户手滑取消了全部的选项
                if (adapter.data.filter {
                        it.isCheck
                    }.size == 1 && itemIndex.isCheck) {
                    toastCenterShow("至少有一个选项")
                } else {
                    // The toggle is applied before the request and reversed if the submit fails.
                    itemIndex.isCheck = !itemIndex.isCheck
                    adapter.notifyItemChanged(index)

                    // With options 0 and 2 checked this yields ["0","2"], which is submitted as
                    // "0,2".
                    val selectList = adapter.data
                        .mapIndexed { i, item -> i to item } // 带上索引
                        .filter { it.second.isCheck }         // 只保留被选中的
                        .map { it.first.toString() }          // 只要索引，转成字符串

                    val choiceAnswer = selectList.joinToString(",")
                    // An empty selection is not submitted.
                    if (choiceAnswer.isNotEmpty()) { // 当选项不为空时
                        requestAnswerAPI(
                            item.question.testResult.testPaperResultId,
                            choiceAnswer,
                            item.question.id
                        ) {
                            if (it) {
                                onItemChoiceCallback?.invoke(position, selectList)
                            } else {
                                itemIndex.isCheck = !itemIndex.isCheck
                                adapter.notifyItemChanged(index)
                                toastCenterShow("请求失败，请稍后重试！")
                            }

                        }
                    }
                }

            }
        }
    }

    //用户的选项与 标准答案做对比
    private fun setJiexiText(
        selectedAnswer: List<String>,
        rightAnswer: List<String>,
        tvAnswer: TextView,
        userSelectAnswer: String
    ) {
        // Each index is mapped through TimeConvertUtil.numberToLetter; a missing user answer shows
        // "未选择", and a missing correct answer shows "_".
        tvAnswer.visible()
        val userAnswer = if (selectedAnswer.isEmpty()) {
            "未选择"
        } else {
            selectedAnswer.filter { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
                .map { TimeConvertUtil.numberToLetter(it.toInt()) }
                .joinToString(",")
        }

        val standardAnswer = if (rightAnswer.isEmpty()) {
            "_"
        } else {
            // Non-numeric entries are dropped from both lists before conversion, so toInt only
            // receives digit strings.
            rightAnswer.filter { TextUtils.isDigitsOnly(it) }
                .map { TimeConvertUtil.numberToLetter(it.toInt()) }
                .joinToString(",")
        }

        // Only the exact status "right" gives green; every other value, including an empty one,
        // gives red.
        val userSelectAnswerColor = if (userSelectAnswer == "right") {
            "#1EB586"
        } else {
            "#DF3A41"
        }
        // Each color or size call styles the text appended just before it: a bold heading, grey
        // labels, the user's answer in the status colour and the correct answer in green.
        tvAnswer.text = SpannableHelper.Builder().text("答案解析\n")
            .color(context.resources.getColor(R.color.color_333)).size(18, true)
            .bold(true)
            .text("您的答案：")
            .color(context.resources.getColor(R.color.color_68737D)).text(userAnswer + "\n")
            .color(userSelectAnswerColor).text("正确答案：")
            .color(context.resources.getColor(R.color.color_68737D)).text(standardAnswer)
            .color("#1EB586")
            .build()
    }

    /**
     * 把结果提交到服务器，提交测试结果
     */
    private fun requestAnswerAPI(
        id: String,//测试答卷id
        answer: String,//答案
        questionId: String,
        call: (Boolean) -> Unit
    ) {
        // The callback receives the isSuccess flag of the response.
        lifecycleScope.launch {
            //这个是试题的id
            val isSuccess =
                APIBrushQueRepository.postTestSuspendNewAction(id, answer, questionId).isSuccess
            call(isSuccess)
        }
    }

    /**
     * 解析提交给服务器
     */
    private fun requestJieXiAPI(id: String, answer: String, questionId: String, type: String) {
        // The request's success flag is read and discarded.
        lifecycleScope.launch {
            APIBrushQueRepository.doSolveQuestion(id, answer, questionId, type).isSuccess
        }
    }

    /**
     * Calling this with no argument, or with null, removes the callback, so later choices are
     * reported to nobody.
     */
    fun setOnChoiceItemClick(onItemChoiceCallback: ((Int, List<String>) -> Unit)? = null) {
        this.onItemChoiceCallback = onItemChoiceCallback
    }
}
