/*
 * Binds a horizontal set of video-type tabs. One tab is highlighted by its position, and each tab
 * has a badge for its count of ongoing downloads. Tabs flagged hidden collapse to zero size
 * instead of being removed from the list.
 */
package com.dorterio.ruitong.ui.download.adapter

import android.view.ViewGroup
import com.dorterio.ruitong.databinding.ItemDownloadTypeViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.download.bean.VideoTypeBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class DownloadVideoTypeAdapter : BasicAdapter<VideoTypeBean, ItemDownloadTypeViewBinding>() {
    private var currentPosition: Int = 0
    /**
     * Setting this redraws the whole list, so both the previously highlighted tab and the new one
     * are rebound.
     */
    var selectPosition: Int
        get() = currentPosition
        set(position) {
            this.currentPosition = position
            notifyDataSetChanged()
        }

    override fun convert(binding: ItemDownloadTypeViewBinding, item: VideoTypeBean, position: Int) {
        binding.tvItemTypeName.text = item.name
        // Only the row whose adapter position equals currentPosition is marked selected; every
        // other row is cleared on each bind.
        binding.tvItemTypeName.setSelected(currentPosition == position)
        binding.tvRedNum.text = item.downloadingNum.toString()
        val params: ViewGroup.LayoutParams = binding.conType.layoutParams
        if (item.isShow) {
            // The badge shows only for a non-zero count, for example 3 shows "3" and 0 hides it.
            if (item.downloadingNum == 0) {
                binding.tvRedNum.gone()
            } else {
                binding.tvRedNum.visible()
            }
            // Size is restored on the visible branch because a reused view may carry the 0×0 size
            // from a hidden item.
            binding.conType.visible()
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.conType.layoutParams = params
        } else {
            // Zero width and height make a hidden type take no space, and its badge is hidden
            // regardless of count.
            binding.conType.gone()
            params.height = 0
            params.width = 0
            binding.conType.layoutParams = params
            binding.tvRedNum.gone()
        }
    }

}
