/*
 * Binds micro-course rows whose cover cycles through the course_img typed array by position modulo
 * 10, and whose name fills two text views. The constructor's type sets the mode for every row.
 * With 0, a row shows a watch label and hides the price. Any other value shows a buy label and a
 * price built as a currency sign at size 14 followed by the money amount at size 18.
 */
package com.dorterio.ruitong.ui.home.adapter

import android.annotation.SuppressLint
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemWekeViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.VideoRecord
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.loadRoundedCorners
import com.dorterio.ruitong.util.visible

/**
 * @des 微课列表
 */
class PayWeiKeAdapter(private val type: Int) : BasicAdapter<VideoRecord, ItemWekeViewBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(binding: ItemWekeViewBinding, item: VideoRecord, position: Int) {
        val img = context.resources.obtainTypedArray(R.array.course_img)
        val index = position % 10
        // -1 is the fallback id when the array has no resource at that index.
        binding.ivItemWkImg.loadRoundedCorners(img.getResourceId(index, -1), 10)
        img.recycle()
        binding.tvItemWkName.text = item.name
        binding.tvItemWkName1.text = item.name
        if (type == 0){
            binding.tvItemBuy.text = "立即观看"
            binding.tvItemPrice.gone()
        }else{
            binding.tvItemPrice.visible()
            binding.tvItemBuy.text = "立即购买"
            binding.tvItemPrice.text = SpannableHelper.Builder()
                .text("￥")
                .size(14)
                .text(item.money)
                .size(18)
                .build()

        }
    }

}
