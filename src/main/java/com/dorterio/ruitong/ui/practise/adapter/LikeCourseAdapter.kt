/*
 * Shows a list of named entries with exactly one row highlighted by background and text colour.
 * The highlight is tracked by position, not by item. It starts on the first row. Changing it
 * through setSelect redraws every row.
 */
package com.dorterio.ruitong.ui.practise.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemDialogLikeViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.practise.bean.ExamByClassBean

class LikeCourseAdapter : BasicAdapter<ExamByClassBean, ItemDialogLikeViewBinding>() {
    /**
     * Starts at 0, so the first row is highlighted before any selection; it is not checked against
     * the list size.
     */
    private var currentPosition = 0
    override fun convert(
        binding: ItemDialogLikeViewBinding,
        item: ExamByClassBean,
        position: Int
    ) {
        binding.tvCourse.text = item.name
        if (currentPosition == position) {
            binding.root.setBackgroundResource(R.color.color_F4F7FD)
            binding.tvCourse.setTextColor(context.resources.getColor(R.color.color_0055FF))
        } else {
            binding.root.setBackgroundResource(R.color.white)
            binding.tvCourse.setTextColor(context.resources.getColor(R.color.color_73798B))
        }
    }

    fun setSelect(position: Int) {
        currentPosition = position
        // A full refresh is used so the previously highlighted row is repainted as well as the new
        // one.
        notifyDataSetChanged()
    }

    fun getSelect(): Int {
        return currentPosition
    }
}
