/*
 * Binds learning-status filter rows and highlights at most one selected position.
 */
package com.dorterio.ruitong.ui.learn.adapter

import com.dorterio.ruitong.databinding.ItemCourseTypeViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.learn.bean.LearnCourseTypeBean

class LearningStatusAdapter : BasicAdapter<LearnCourseTypeBean, ItemCourseTypeViewBinding>() {
    /**
     * -1 matches no row, because positions start at 0, so nothing is highlighted until
     * setSelectPosition is called.
     */
    private var currentPosition: Int = -1

    override fun convert(binding: ItemCourseTypeViewBinding, item: LearnCourseTypeBean, position: Int) {
        binding.tvItemCourseStatus.text = item.name
        binding.tvItemCourseStatus.isSelected = currentPosition == position
    }

    /**
     * Stores the position and redraws all rows so the old highlight is cleared.
     */
    fun setSelectPosition(position: Int) {
        this.currentPosition = position
        notifyDataSetChanged()
    }

}
