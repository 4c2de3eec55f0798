/*
 * Builds a read-only preview of a paper's questions. Each row gets a numbered title in two colors,
 * built from the question stem. A nested ChooseAnswerAdapter lists the choices as OptionListBean
 * entries and checks those whose indexes appear in testResult.answer.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemTestPaperPreviewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.OptionListBean
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.util.SpannableHelper

/**
 *
 * @Description:试卷预览
 */
class TestPaperPreviewAdapter : BasicAdapter<QuestionList, ItemTestPaperPreviewBinding>() {
    override fun convert(
        binding: ItemTestPaperPreviewBinding,
        item: QuestionList,
        position: Int
    ) {
        // The stem's own carriage returns and line feeds are dropped, and only br tags in four
        // spellings become newlines. For example, A, CR, LF, B<br>C becomes AB, newline, C. The
        // number is position + 1, so the first row reads 【第1题】.
        binding.tvItemTitle.text = SpannableHelper.Builder().text("【第${position + 1}题】")
            .color(context.resources.getColor(R.color.color_0055FF))
            .text(
                item.question.stem.replace("\r", "").replace("\n", "").replace("<br>", "\n")
                    .replace("<br/>", "\n").replace("<BR/>", "\n").replace("<BR>", "\n")
            )
            .color(context.resources.getColor(R.color.color_333))
            .build()
        val chooseAnswerAdapter = ChooseAnswerAdapter()
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chooseAnswerAdapter
            isNestedScrollingEnabled = false
        }
        val choices = item.question.metas.choices
        val answer = item.question.testResult.answer
        val optionListBeans = mutableListOf<OptionListBean>()
        choices.forEach {
            optionListBeans.add(OptionListBean(it))
        }
        // Answers are choice indexes stored as strings. Entries that are not numbers, or that fall
        // outside the range, are skipped. For example, "0", "2" and "x" against four choices check
        // options 0 and 2 only.
        answer.forEach {
            val index = it.toIntOrNull()
            if (index != null && index in optionListBeans.indices){
                optionListBeans[index].isCheck = true
            }

        }
        chooseAnswerAdapter.setList(optionListBeans)
    }
}
