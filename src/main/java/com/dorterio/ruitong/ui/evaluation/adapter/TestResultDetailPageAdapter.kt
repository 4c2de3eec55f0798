/*
 * Renders the review of each question in a test result. A row holds an optional image, the
 * numbered stem, previous and next buttons, a collect toggle, the choices compared against the
 * user's and the correct answers, and a summary plus analysis text. The four-argument convert
 * handles partial refreshes whose payloads only flip the collect toggle; with no payload it passes
 * to the base class. The three-argument convert does the full bind, fills a
 * ChooseAnswerDetailAdapter with TestResultShowBean flags, and calls setJiexiText for the summary.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemErrorQuestionBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.ui.evaluation.bean.TestResultShowBean
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class TestResultDetailPageAdapter : BasicAdapter<QuestionList, ItemErrorQuestionBinding>() {
    override fun convert(
        binding: ItemErrorQuestionBinding,
        item: QuestionList,
        position: Int,
        payloads: List<Any>
    ) {
        // Each payload is cast to FavoritePayload. favorite 0 shows the uncollected state and any
        // other value shows the collected one, matching the full bind below.
        if (payloads.isEmpty()) {
            super.convert(binding, item, position, payloads)
        } else {
            payloads.map {
                it as FavoritePayload
            }.forEach { favoritePayload ->
                if (favoritePayload.favorite == 0) {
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
        binding: ItemErrorQuestionBinding,
        item: QuestionList,
        position: Int
    ) {
        // An empty or null imgURL hides the image. A URL with [image] markers has the opening
        // marker replaced by a fixed base address and the closing marker removed. Any other URL is
        // loaded as given.
        if (TextUtils.isEmpty(item.question.imgURL)) {
            binding.ivImage.gone()
        } else {
            val imgURL = item.question.imgURL
            binding.ivImage.visible()
            if (imgURL.contains("[image]")){
                val url = imgURL.replace("[image]", "https://static.example/files/").replace("[/image]", "")
                binding.ivImage.load(url)
            }else{
                binding.ivImage.load(imgURL)
            }
        }
        // Both buttons are reset to the enabled look before the edge checks. Without this, a
        // recycled view could keep the gray state of a first or last row.
        binding.tvDown.setBackgroundResource(R.drawable.btn_up_bg)
        binding.tvDown.isClickable = true
        binding.tvUp.setBackgroundResource(R.drawable.btn_up_bg)
        binding.tvUp.isClickable = true
        if (position == 0) {
            binding.tvUp.setBackgroundResource(R.drawable.shape_up_gray)
            binding.tvUp.isClickable = false
        }
        // In a one-question list, position 0 is also data.size - 1, so both buttons end up gray
        // and not clickable.
        if (position == data.size - 1) {
            binding.tvDown.setBackgroundResource(R.drawable.shape_up_gray)
            binding.tvDown.isClickable = false
        }
        if (item.favorites == 0) {
            binding.tvCollect.isSelected = false
            binding.tvCollect.text = "收藏"
        } else {
            binding.tvCollect.isSelected = true
            binding.tvCollect.text = "取消收藏"
        }
        val chooseAnswerDetailAdapter = ChooseAnswerDetailAdapter()
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chooseAnswerDetailAdapter
            isNestedScrollingEnabled = false
        }
        binding.tvItemTitle.text = SpannableHelper.Builder().text("【第${position + 1}题】")
            .color(context.resources.getColor(R.color.color_0055FF))
            .text(
                item.question.stem.replace("\r", "").replace("\n", "").replace("<br>", "\n")
                    .replace("<br/>", "\n").replace("<BR/>", "\n").replace("<BR>", "\n")
            )
            .color(context.resources.getColor(R.color.color_333))
            .build()
        val choices = item.question.metas.choices
        // answerList holds the correct option indexes and answer holds the user's. Both are
        // strings indexing into choices.
        val answerList = item.question.answer
        val answer = item.question.testResult.answer
        val optionListBeans = mutableListOf<TestResultShowBean>()
        choices.forEach {
            optionListBeans.add(TestResultShowBean(it))
        }
        // Only non-empty, all-digit entries below the choice count set selectAnswer. For example,
        // with three choices, "1" and "5" flag option 1 and ignore 5.
        answer.forEach {
            if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) {
                if (it.toInt() < optionListBeans.size) {
                    optionListBeans[it.toInt()].selectAnswer = true
                }
            }
        }
        answerList.forEach {
            if (TextUtils.isDigitsOnly(it)) {
                if (it.toInt() < optionListBeans.size) {
                    optionListBeans[it.toInt()].rightAnswer = true
                }
            }
        }
        //设置答案对比数据
        chooseAnswerDetailAdapter.setList(optionListBeans)
        //设置解析
        setJiexiText(answer, answerList, binding.tvAnswerText, item.question.testResult.status)
        // With no analysis the text is empty, so the view is cleared rather than keeping a
        // recycled row's text.
        val text = if (!TextUtils.isEmpty(item.question.analysis)) "解析：${item.question.analysis}" else ""
        binding.tvJiexiText.setHtml(
            text,
            HtmlHttpImageGetter(binding.tvJiexiText, null, true)
        )
        binding.tvJiexiText.setOnClickATagListener { widget, spannedText, href ->
            false // 返回 false 允许 default action，返回 true 则表示已经处理了
        }
    }

    /**
     * Builds the answer summary: a heading, then the user's answer and the correct answer, with
     * each index mapped through TimeConvertUtil.numberToLetter and joined with commas. An empty
     * user list shows 未选择, and an empty correct list shows an underscore.
     */
    private fun setJiexiText(
        answer: List<String>,
        rightAnswer: List<String>,
        tvAnswer: TextView,
        status: String
    ) {
        val judgeAnswer = if (answer.isEmpty()) "未选择" else {
            val filter = answer.filter {
                it.isNotEmpty() && TextUtils.isDigitsOnly(it)
            }
            val answer = filter.map {
                TimeConvertUtil.numberToLetter(it.toInt())
            }
            TextUtils.join(",", answer).toString()
        }
        val judgeRightAnswer = if (rightAnswer.isEmpty()) "_" else {
            val filter = rightAnswer.filter {
                TextUtils.isDigitsOnly(it)
            }
            val answer = filter.map {
                TimeConvertUtil.numberToLetter(it.toInt())
            }
            TextUtils.join(",", answer).toString()
        }
        // Only the exact status "right" gives the user's answer the first color; any other status,
        // including an empty one, gives it the second. The correct answer always uses the first
        // color.
        val color = if (status == "right") "#1EB586" else "#DF3A41"
        tvAnswer.text = SpannableHelper.Builder().text("答案解析\n")
            .color(context.resources.getColor(R.color.color_333)).size(18, true).bold(true)
            .text("您的答案：")
            .color(context.resources.getColor(R.color.color_68737D))
            .text(judgeAnswer + "\n")
            .color(color)
            .text("正确答案：")
            .color(context.resources.getColor(R.color.color_68737D))
            .text(judgeRightAnswer)
            .color("#1EB586")
            .build()
    }


}
