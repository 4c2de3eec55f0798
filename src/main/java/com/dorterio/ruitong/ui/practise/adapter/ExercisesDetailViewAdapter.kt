/*
 * Binds one page of question analysis: an optional image, an "n/total" counter, a type label, the
 * stem, an inner list of options, the user's and the correct answer as letters, and an HTML
 * explanation. Options come from question.metas.choices. Index strings from question.answer and
 * testResult.answer set the rightAnswer and selectAnswer flags, which
 * ChoosePracticeAnswerDetailAdapter turns into icons. setJiexiText then renders the same two index
 * lists as comma-joined labels.
 */
package com.dorterio.ruitong.ui.practise.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.databinding.ItemQueAnalysisViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.ui.evaluation.bean.TestResultShowBean
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class ExercisesDetailViewAdapter :
    BasicAdapter<QuestionList, ItemQueAnalysisViewBinding>() {

    override fun convert(binding: ItemQueAnalysisViewBinding, item: QuestionList, position: Int) {
        if (TextUtils.isEmpty(item.question.imgURL)) {
            binding.ivImage.gone()
        } else {
            val imgURL = item.question.imgURL
            binding.ivImage.visible()
            // A tagged value has [image] replaced by a fixed prefix and [/image] removed, while an
            // untagged value is loaded as given.
            if (imgURL.contains("[image]")) {
                binding.ivImage.load(imgURL.replace("[image]", "https://static.example/files/").replace("[/image]",""))
            } else {
                binding.ivImage.load(imgURL)
            }
        }

        // The 1-based position is shown in larger type and "/total" in smaller type, so the third
        // of ten questions reads "3/10".
        binding.tvPraNum.text = SpannableHelper.Builder()
            .text("" + (position + 1))
            .color("#73798B")
            .size(16)
            .text("/" + data.size)
            .color("#8892A4")
            .size(12).build()
        // Only "single_choice" gets the first label, and every other type gets the second.
        val type = if (item.question.type == "single_choice") "单选题" else "多选题"
        binding.tvPraType.text = type
        binding.tvItemTitle.text = item.question.stem
        // A new inner adapter and layout manager are built on each bind. Nested scrolling is
        // turned off so the option list moves with the outer page.
        val adapter = ChoosePracticeAnswerDetailAdapter()
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(this.context)
            this.adapter = adapter
            isNestedScrollingEnabled = false
        }
        val optionList = item.question.metas.choices
        val errorList: List<String> = item.question.answer
        val selectList: List<String> = item.question.testResult.answer
        val listSelect = mutableListOf<TestResultShowBean>()
        for (i in optionList) {
            listSelect.add(TestResultShowBean(i))
        }
        // Entries that are empty, non-numeric or beyond the option count are skipped. With three
        // choices, "1" marks the second option and "5" is ignored.
        for (i in selectList) {
            if (i.isNotEmpty() && TextUtils.isDigitsOnly(i) && i.toInt() < listSelect.size) {
                listSelect[i.toInt()].selectAnswer = true
            }
        }
        // Marks as correct the options whose indices are listed in question.answer, with digit and
        // range checks but no empty check.
        for (i in errorList) {
            if (TextUtils.isDigitsOnly(i) && i.toInt() < listSelect.size) {
                listSelect[i.toInt()].rightAnswer = true
            }
        }
        adapter.setList(listSelect)


        // The user's answer text is green when the status is "right" and red for any other status.
        if (item.question.testResult.status == "right") {
            binding.tvErrorAnswer.setTextColor(Color.parseColor("#2BC8A0"))
        } else {
            binding.tvErrorAnswer.setTextColor(Color.parseColor("#FE5A5A"))

        }
        setJiexiText(selectList, errorList, binding.tvRightAnswer, binding.tvErrorAnswer)
        // An empty analysis shows a fixed placeholder, and images inside the HTML are fetched
        // through HtmlHttpImageGetter.
        binding.tvAnalysis.setHtml(
            if (!TextUtils.isEmpty(item.question.analysis)) item.question.analysis else "暂无",
            HtmlHttpImageGetter(binding.tvAnalysis, null, true)
        )
        binding.tvAnalysis.setOnClickATagListener { _, _, _ -> false }

    }


    /**
     * An empty selection shows a fixed placeholder. Otherwise the numeric entries become
     * numberToLetter labels joined by commas, so ["0","2"] yields the labels for 0 and 2 separated
     * by ",". The correct answers are built the same way, showing "_" when empty, and are drawn
     * green after a gray caption.
     */
    private fun setJiexiText(
        selectList: List<String>,
        errorList: List<String>,
        tvRight: TextView,
        tvSelect: TextView
    ) {
        val selectStr = if (selectList.isEmpty()) {
            "未选择"
        } else {
            TextUtils.join(",", selectList.filter { it ->
                it.isNotEmpty() && TextUtils.isDigitsOnly(it)
            }.map {
                TimeConvertUtil.numberToLetter(it.toInt())
            })
        }

        val errorStr = if (errorList.isEmpty()) {
            "_"
        } else {
            TextUtils.join(",", errorList.filter { it ->
                TextUtils.isDigitsOnly(it)
            }.map {
                TimeConvertUtil.numberToLetter(it.toInt())
            })
        }
        val spannableBuilder = SpannableHelper.Builder()
            .text("正确答案：")
            .color(Color.parseColor("#8892A4"))
            .text(errorStr)
            .color("#2BC8A0").build()
        tvRight.text = spannableBuilder
        tvSelect.text = selectStr
    }
}
