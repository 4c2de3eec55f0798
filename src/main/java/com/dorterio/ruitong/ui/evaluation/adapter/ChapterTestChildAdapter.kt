/*
 * Draws one child row's title and a check icon chosen from two things: whether the row is checked,
 * and the mode. Type 2 uses one pair of icons and every other type uses another. These match the
 * single-choice and multi-choice handling done by the parent ChapterTestAdapter.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemChapterTestChildViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.Child

class ChapterTestChildAdapter(private val type: Int) : BasicAdapter<Child, ItemChapterTestChildViewBinding>() {

    override fun convert(binding: ItemChapterTestChildViewBinding, item: Child, position: Int) {
        binding.tvChapterChildTitle.text = item.title
        if (item.isCheck) {
            if (type == 2) {
                binding.ivCheck.setImageResource(R.drawable.icon_sex_select)
            } else {
                binding.ivCheck.setImageResource(R.drawable.icon_question_select)
            }
        } else {
            if (type == 2) {
                binding.ivCheck.setImageResource(R.drawable.icon_no_select)
            } else {
                binding.ivCheck.setImageResource(R.drawable.icon_question_normal)
            }
        }
    }
}
