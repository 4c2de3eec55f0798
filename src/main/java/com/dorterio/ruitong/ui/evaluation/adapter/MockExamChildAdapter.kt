/*
 * Draws one paper row in the nested list under MockExamAdapter: its name, plus a selected or
 * unselected icon taken from isCheck, which the parent sets before refreshing.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemChapterTestChildViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.Testpaper

class MockExamChildAdapter : BasicAdapter<Testpaper, ItemChapterTestChildViewBinding>() {
    override fun convert(
        binding: ItemChapterTestChildViewBinding,
        item: Testpaper,
        position: Int
    ) {
        binding.tvChapterChildTitle.text = item.name
        if (item.isCheck) {
            binding.ivCheck.setImageResource(R.drawable.icon_sex_select)
        } else {
            binding.ivCheck.setImageResource(R.drawable.icon_no_select)
        }
    }
}
