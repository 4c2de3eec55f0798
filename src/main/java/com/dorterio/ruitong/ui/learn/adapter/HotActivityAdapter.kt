/*
 * Binds activity rows with a rounded cover, a name, a start time and a price line.
 */
package com.dorterio.ruitong.ui.learn.adapter

import com.dorterio.ruitong.databinding.ItemActViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.jangwutang.bean.ActList
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.loadRoundedCorners

class HotActivityAdapter : BasicAdapter<ActList, ItemActViewBinding>() {
    override fun convert(binding: ItemActViewBinding, item: ActList, position: Int) {
        // A null image URL becomes an empty string, so the load call always receives a non-null
        // value.
        binding.ivItemWkImg.loadRoundedCorners(item.img ?: "", 10)
        binding.tvItemWkName1.text = item.name
        // A missing start time shows "-".
        binding.tvActTime.text = item.startTime ?: "-"
        // A positive tariff shows a 14-size "¥" followed by the amount at size 18. A tariff of 0
        // or below shows "免费".
        if (item.tariff > 0) {
            val builder = SpannableHelper.Builder().text("¥").size(14)
                .text(item.tariff.toString()).size(18)
            binding.tvActPrice.text = builder.build()
        } else {
            binding.tvActPrice.text = "免费"
        }
    }
}
