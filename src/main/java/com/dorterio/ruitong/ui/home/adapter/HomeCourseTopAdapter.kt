/*
 * Draws a row of course category tabs where one tab is selected. Its title is marked selected and
 * its underline image shows. setSelectPosition moves the selection and getSelectPosition reads it.
 */
package com.dorterio.ruitong.ui.home.adapter

import com.dorterio.ruitong.databinding.ItemHomeTopViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.HomeCourseClassifyBean
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.visible

class HomeCourseTopAdapter : BasicAdapter<HomeCourseClassifyBean, ItemHomeTopViewBinding>() {
    /**
     * Starts at 0, so the first tab is selected before any call to setSelectPosition.
     */
    private var currentPosition = 0
    override fun convert(
        binding: ItemHomeTopViewBinding,
        item: HomeCourseClassifyBean,
        position: Int,
    ) {
        binding.tvItemCourseName.text = item.name
        if (currentPosition == position) {
            binding.tvItemCourseName.isSelected = true
            binding.ivItemLine.visible()
        } else {
            binding.tvItemCourseName.isSelected = false
            // Uses invisible rather than gone, so unselected tabs keep the underline's space and
            // rows keep the same height.
            binding.ivItemLine.invisible()
        }

    }

    fun setSelectPosition(position: Int) {
        this.currentPosition = position
        // Redraws every row so the old tab is cleared as the new one is marked.
        notifyDataSetChanged()
    }

    fun getSelectPosition(): Int {
        return currentPosition
    }
}
