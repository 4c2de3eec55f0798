/*
 * Draws one video child row: a checked child gets a selected title and the icon_video_play image,
 * and any other child gets an unselected title and icon_detail_pause.
 */
package com.dorterio.ruitong.ui.home.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemServiceDirChildBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.Child

class AuditionDirChildAdapter : BasicAdapter<Child, ItemServiceDirChildBinding>() {
    override fun convert(
        binding: ItemServiceDirChildBinding,
        item: Child,
        position: Int,
    ) {
        binding.tvPlayTitle.text = item.title
        // Both branches set both views, so a reused row never keeps the state of an earlier child.
        if (item.isCheck) {
            binding.tvPlayTitle.isSelected = true
            binding.ivItemPlay.setImageResource(R.drawable.icon_video_play)
        } else {
            binding.tvPlayTitle.isSelected = false
            binding.ivItemPlay.setImageResource(R.drawable.icon_detail_pause)
        }

    }
}
