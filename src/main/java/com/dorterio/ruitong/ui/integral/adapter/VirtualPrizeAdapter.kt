/*
 * Binds virtual prize rows with the product name and its points cost. The style and label of the
 * action button are chosen from isBuy.
 */
package com.dorterio.ruitong.ui.integral.adapter

import android.graphics.Color
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemJfJiangpinBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.integral.bean.VirtualRecord

class VirtualPrizeAdapter : BasicAdapter<VirtualRecord, ItemJfJiangpinBinding>(){
    override fun convert(
        binding: ItemJfJiangpinBinding,
        item: VirtualRecord,
        position: Int
    ) {
        binding.tvItemJfName.text=item.productName
        binding.tvItemJfScore.text=item.productMoney
        // Only the exact string "0" gives the exchange style with white text. Any other value
        // gives the outlined view style.
        if (item.isBuy=="0"){
            //可兑换
            binding.tvItemJfDh.setBackgroundResource(R.drawable.btn_jf_detail)
            binding.tvItemJfDh.setTextColor(context.resources.getColor(R.color.white))
            binding.tvItemJfDh.text="兑换"
        }else{
            binding.tvItemJfDh.setBackgroundResource(R.drawable.shape_jf_see)
            binding.tvItemJfDh.setTextColor(Color.parseColor("#F88108"))
            binding.tvItemJfDh.text="查看"
        }
    }
}
