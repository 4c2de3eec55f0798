/*
 * Renders one page per wrong question: a numbered stem, an optional image, the answer choices in a
 * nested list with the user's picks and the right keys flagged, an answer summary and HTML
 * analysis. The up and down buttons are disabled on the first and last pages. A second convert
 * overload handles FavoritePayload partial refreshes, so the collect button can toggle without a
 * full rebind. The constructor's type decides whether the summary also shows the user's answer.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemErrorQuestionBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.ErrorDetailBean
import com.dorterio.ruitong.ui.evaluation.bean.TestResultShowBean
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class ErrorQuestionDetailPageAdapter(private val type: Int) : BasicAdapter<ErrorDetailBean, ItemErrorQuestionBinding>() {

    override fun convert(binding: ItemErrorQuestionBinding, item: ErrorDetailBean, position: Int) {
        // A null or empty stem hides the four action buttons and stops binding there.
        if (TextUtils.isEmpty(item.stem)) {
            binding.tvUp.gone()
            binding.tvDown.gone()
            binding.tvCollect.gone()
            binding.tvSaveQue.gone()
            return
        }

        binding.tvUp.visible()
        binding.tvDown.visible()
        binding.tvCollect.visible()
        binding.tvSaveQue.visible()

        if (TextUtils.isEmpty(item.imgURL)) {
            binding.ivImage.gone()
        } else {
            item.imgURL?.let { url ->
                binding.ivImage.visible()
                // "[image]...[/image]" wraps a path relative to the file server
                if (url.contains("[image]")) {
                    // For example, "[image]a/b.png[/image]" becomes the server prefix followed by
                    // "a/b.png".
                    val newUrl = url.replace("[image]", "https://static.example/files/")
                        .replace("[/image]", "")
                    binding.ivImage.load(newUrl)
                } else {
                    binding.ivImage.load(url)
                }
            }
        }

        // Both buttons are reset to the enabled look first because a binding may be reused for
        // another position. The checks below then disable only the ends, so a one-question list
        // disables both.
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

        // Any nonzero favorite counts as collected, and the selected state and the label always
        // change together, as in the payload path.
        if (item.favorite != 0) {
            binding.tvCollect.isSelected = true
            binding.tvCollect.text = "取消收藏"
        } else {
            binding.tvCollect.isSelected = false
            binding.tvCollect.text = "收藏"
        }

        // A new choice adapter and layout manager are attached on every bind. Nested scrolling is
        // off so the inner list does not scroll on its own.
        val adapter = ChooseAnswerDetailAdapter()
        binding.recycleView.layoutManager = LinearLayoutManager(binding.recycleView.context)
        binding.recycleView.adapter = adapter
        binding.recycleView.isNestedScrollingEnabled = false

        // CR and LF are stripped before the <br> variants become newlines, so only explicit breaks
        // survive; "A\n<br>B" gives "A", a newline, then "B".
        val stem = if (TextUtils.isEmpty(item.stem)) {
            "-"
        } else {
            item.stem?.replace("\r", "")?.replace("\n", "")?.replace("<br>", "\n")
                ?.replace("<br/>", "\n")?.replace("<BR/>", "\n")?.replace("<BR>", "\n")
        }

        val tl = SpannableHelper.Builder()
            .text("【第${position + 1}题】")
            .color(context.resources.getColor(R.color.color_0055FF))
            .text(stem)
            .color(context.resources.getColor(R.color.color_333))
            .build()
        binding.tvItemTitle.text = tl

        val choices = item.metas?.choices
        val answer = item.answer
        val selectedAnswer = item.testResult

        val choicesBean = ArrayList<TestResultShowBean>()
        choices?.forEach { content ->
            choicesBean.add(TestResultShowBean(content))
        }

        // Keys are decimal choice indexes, and a key is applied only if it is non-empty, all
        // digits and below the choice count; "3" with three choices is ignored. A choice can carry
        // both the selected and the right flag.
        if (!selectedAnswer.isNullOrEmpty()) {
            selectedAnswer.forEach { answerKey ->
                if (answerKey.isNotEmpty() && TextUtils.isDigitsOnly(answerKey) && answerKey.toInt() < choicesBean.size) {
                    choicesBean[answerKey.toInt()].selectAnswer = true
                }
            }
        }

        if (!answer.isNullOrEmpty()) {
            answer.forEach { rightKey ->
                if (TextUtils.isDigitsOnly(rightKey) && rightKey.toInt() < choicesBean.size) {
                    choicesBean[rightKey.toInt()].rightAnswer = true
                }
            }
        }

        adapter.setList(choicesBean)
        // A null status is passed as an empty string, which setJiexiText colors like any status
        // other than "right".
        setJiexiText(selectedAnswer, answer, binding.tvAnswerText, item.status ?: "")

        val realAnalysis = if (!TextUtils.isEmpty(item.analysis)) {
            "解析：${item.analysis}"
        } else {
            ""
        }
        binding.tvJiexiText.setHtml(
            realAnalysis,
            HtmlHttpImageGetter(binding.tvJiexiText, null, true)
        )
        binding.tvJiexiText.setOnClickATagListener { _, _, _ -> false }
    }

    /**
     * An empty payload list falls through to the full bind. Otherwise every payload is cast to
     * FavoritePayload, so only that type may be sent, and the last one in the list decides the
     * final state.
     */
    override fun convert(binding: ItemErrorQuestionBinding, item: ErrorDetailBean, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(binding, item, position, payloads)
            return
        }
        // Partial refresh: only the favorite state changes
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

    private fun setJiexiText(userAnswerKeys: List<String>?, rightAnswerKeys: List<String>?, tv: TextView, status: String) {
        // A null or empty key list falls back to the placeholder text. A non-empty list whose keys
        // all fail the digit filter instead joins to an empty string, and valid keys pass through
        // TimeConvertUtil.numberToLetter and are joined with commas.
        val userAnswerString = userAnswerKeys?.takeIf { it.isNotEmpty() }?.filter { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }?.map {
            TimeConvertUtil.numberToLetter(it.toInt())
        }?.let { TextUtils.join(",", it) } ?: "未选择"

        val rightAnswerString = rightAnswerKeys?.takeIf { it.isNotEmpty() }?.filter { TextUtils.isDigitsOnly(it) }?.map {
            TimeConvertUtil.numberToLetter(it.toInt())
        }?.let { TextUtils.join(",", it) } ?: "_"

        // Type 1 adds the user's answer line, green when status is "right" and red otherwise; any
        // other type shows only the correct answer.
        val styledText = if (type == 1) {
            val color = if (status == "right") "#1EB586" else "#DF3A41"
            SpannableHelper.Builder()
                .text("答案解析\n").color(context.resources.getColor(R.color.color_333)).size(18, true).bold(true)
                .text("您的答案：").color(context.resources.getColor(R.color.color_68737D)).text(userAnswerString + "\n").color(color)
                .text("正确答案：").color(context.resources.getColor(R.color.color_68737D)).text(rightAnswerString).color("#1EB586")
                .build()
        } else {
            SpannableHelper.Builder()
                .text("答案解析\n").color(context.resources.getColor(R.color.color_333)).size(18, true).bold(true)
                .text("正确答案：").color(context.resources.getColor(R.color.color_68737D)).text(rightAnswerString).color("#1EB586")
                .build()
        }
        tv.text = styledText
    }
}
