/*
 * Shows each hot activity as its image loaded with rounded corners. A null image URL is passed on
 * as an empty string instead of being skipped.
 */
package com.dorterio.ruitong.ui.home.adapter

import com.dorterio.ruitong.databinding.ItemHomeHotActivityBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.HotActBean
import com.dorterio.ruitong.util.loadRoundedCorners

class HotActivityAdapter : BasicAdapter<HotActBean, ItemHomeHotActivityBinding>() {
    override fun convert(binding: ItemHomeHotActivityBinding, item: HotActBean, position: Int) {
        binding.ivItemWkImg.loadRoundedCorners(item.img ?: "", 10)
    }

}
