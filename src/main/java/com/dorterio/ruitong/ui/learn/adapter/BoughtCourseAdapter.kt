/*
 * Binds purchased-course rows, giving each a cover image picked from the course_img resource array
 * by row position and showing the course name in two text views.
 */
package com.dorterio.ruitong.ui.learn.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemFreeCourseViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.util.loadRoundedCorners

class BoughtCourseAdapter : BasicAdapter<CourseListBean, ItemFreeCourseViewBinding>() {
    private var currentPos = -1
    override fun convert(
        binding: ItemFreeCourseViewBinding,
        item: CourseListBean,
        position: Int
    ) {
        // The array index is position % 10, so position 13 uses entry 3; a missing entry yields
        // -1. The typed array is recycled right after the lookup.
        val typedArray = context.resources.obtainTypedArray(R.array.course_img)
        binding.ivItemWkImg.loadRoundedCorners(typedArray.getResourceId(position % 10, -1), 10)
        typedArray.recycle()
        binding.tvItemWkName.text = item.name
        binding.tvItemWkName1.text = item.name
    }

    /**
     * 选中对应的position
     */
    fun selectPosition(position: Int) {
        currentPos = position
        notifyDataSetChanged()
    }
}
