/*
 * Binds one activity list row from an ActList item: title, type, start time with category, price,
 * sign-up button and rounded cover image. Each branch sets every property it touches, so a
 * recycled row keeps nothing from its previous item.
 */
package com.dorterio.ruitong.ui.jangwutang

import android.view.LayoutInflater
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemActListViewBinding
import com.dorterio.ruitong.databinding.ViewHotViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.jangwutang.bean.ActList
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.loadRoundedCorners
import com.dorterio.ruitong.widget.ViewSpan

class JwtListAdapter : BasicAdapter<ActList, ItemActListViewBinding>() {
    override fun convert(binding: ItemActListViewBinding, item: ActList, position: Int) {
        val infalter = ViewHotViewBinding.inflate(LayoutInflater.from(binding.root.context))
        if (item.setHot == "0") {
            // A new badge view is inflated on every bind. The placeholder text is drawn as that
            // view through ViewSpan, so the badge appears before the name.
            binding.tvJwtTitle.text = SpannableHelper.Builder().text("图标").span(ViewSpan(infalter.root)).text(item.name).build()
        } else {
            binding.tvJwtTitle.text = item.name
        }
        binding.tvActType.text = item.activityTypeName
        binding.tvItemJwtTime.text = "${item.startTime}·${item.actTypeName}"
        if (item.tariff > 0.00){
            // Example: tariff 25 shows "¥" at size 13, then the amount at size 16. Zero or below
            // shows the free label.
            binding.tvActPrice.text = SpannableHelper.Builder().text("¥").size(13).text("${item.tariff}").size(16).build()
        }else{
            binding.tvActPrice.text = "免费"
        }
        // Only buyState "1" and "2" grey the button out. Any other value, including null, gets the
        // blue sign-up style.
        when (item.buyState) {
            "1" -> {
                binding.tvJwtBm.setBackgroundResource(R.drawable.shape_jwt_gray)
                binding.tvJwtBm.text = "已报名"
                binding.tvJwtBm.setTextColor(binding.tvJwtBm.resources.getColor(R.color.color_999))
            }
            "2" -> {
                binding.tvJwtBm.setBackgroundResource(R.drawable.shape_jwt_gray)
                binding.tvJwtBm.text = "已截止"
                binding.tvJwtBm.setTextColor(binding.tvJwtBm.resources.getColor(R.color.color_999))
            }
            else -> {
                binding.tvJwtBm.setBackgroundResource(R.drawable.shape_jwt_bm_bg)
                binding.tvJwtBm.text = "报名活动"
                binding.tvJwtBm.setTextColor(binding.tvJwtBm.resources.getColor(R.color.color_0055FF))
            }
        }
        val img = item.img
        // A null or empty image falls back to a bundled drawable with the same corner radius of
        // 10.
        if (img.isNullOrEmpty()) {
            binding.ivJwtImg.loadRoundedCorners(R.drawable.img_1, 10)
        } else {
            binding.ivJwtImg.loadRoundedCorners(img, 10)
        }
    }
}
