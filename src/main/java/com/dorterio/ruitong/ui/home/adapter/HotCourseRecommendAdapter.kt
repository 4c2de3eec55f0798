/*
 * Lists recommended course categories as titles. The row at the stored selected position is marked
 * selected and drawn at 16 sp, and the rest at 14 sp. setSelectPosition updates that position and
 * rebinds every row.
 */
package com.dorterio.ruitong.ui.home.adapter

import com.dorterio.ruitong.databinding.ItemHomeRecommentBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.HomeCourseClassifyBean

class HotCourseRecommendAdapter: BasicAdapter<HomeCourseClassifyBean, ItemHomeRecommentBinding>() {
    /**
     * Defaults to 0, so the first title starts out selected.
     */
    private var currentPosition = 0
    override fun convert(
        binding: ItemHomeRecommentBinding,
        item: HomeCourseClassifyBean,
        position: Int
    ) {
        binding.tvItemTitle.text = item.name
        if (currentPosition == position) {
            binding.tvItemTitle.isSelected = true
            binding.tvItemTitle.textSize = 16f
        } else {
            binding.tvItemTitle.isSelected = false
            binding.tvItemTitle.textSize = 14f
        }
    }
    fun setSelectPosition(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }
}
