/*
 * Binds a free course card with a cover image picked by position from the course_img array and the
 * same name shown in two text views.
 */
package com.dorterio.ruitong.ui.home.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemFreeCourseViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.VideoRecord
import com.dorterio.ruitong.util.loadRoundedCorners

class FreeCourseAdapter : BasicAdapter<VideoRecord, ItemFreeCourseViewBinding>() {
    /**
     * Starts at -1. selectPosition sets it and redraws every row.
     */
    private var currentPos = -1
    override fun convert(
        binding: ItemFreeCourseViewBinding,
        item: VideoRecord,
        position: Int,
    ) {
        val obtainTypedArray = context.resources.obtainTypedArray(R.array.course_img)
        // Cycles through the first ten array entries: position 13 uses index 3. A missing entry
        // yields -1.
        val pos = position % 10
        val id = obtainTypedArray.getResourceId(pos, -1)
        // Frees the TypedArray once the id has been read.
        obtainTypedArray.recycle()
        binding.ivItemWkImg.loadRoundedCorners(id, 10)
        binding.tvItemWkName.text = item.name
        binding.tvItemWkName1.text = item.name

    }

    fun selectPosition(position: Int) {
        currentPos = position
        notifyDataSetChanged()
    }


}
