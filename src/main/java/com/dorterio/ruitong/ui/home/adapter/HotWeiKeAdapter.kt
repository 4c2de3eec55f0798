/*
 * Shows each video record's name over a cover taken from the course_img typed array by position
 * modulo 10, so position 13 uses entry 3. The cover does not depend on the record.
 */
package com.dorterio.ruitong.ui.home.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemHomeWkViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.VideoRecord
import com.dorterio.ruitong.util.loadRoundedCorners

class HotWeiKeAdapter : BasicAdapter<VideoRecord, ItemHomeWkViewBinding>() {
    override fun convert(binding: ItemHomeWkViewBinding, item: VideoRecord, position: Int) {
        val img = context.resources.obtainTypedArray(R.array.course_img)
        val index = position % 10
        // If the array has no resource at that index, resource id 0 is passed.
        binding.ivItemWkImg.loadRoundedCorners(img.getResourceId(index, 0), 10)
        img.recycle()
        binding.tvItemWkName1.text = item.name
    }

}
