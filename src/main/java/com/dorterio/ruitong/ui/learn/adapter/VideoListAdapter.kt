/*
 * Binds video name rows and highlights the one picked through selectPosition.
 */
package com.dorterio.ruitong.ui.learn.adapter

import com.dorterio.ruitong.databinding.ItemVideoViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseListBean

class VideoListAdapter : BasicAdapter<CourseListBean, ItemVideoViewBinding>() {
    /**
     * -1 matches no position, so nothing is highlighted until selectPosition is first called.
     */
    private var currentPos: Int = -1

    override fun convert(binding: ItemVideoViewBinding, item: CourseListBean, position: Int) {
        binding.tvVideoName.text = item.name
        binding.tvVideoName.isSelected = currentPos == position
    }

    /**
     * Rebinds all rows so that only the row at the new position is selected.
     */
    fun selectPosition(position: Int) {
        currentPos = position
        notifyDataSetChanged()
    }
}
