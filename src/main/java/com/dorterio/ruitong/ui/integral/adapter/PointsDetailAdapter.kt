/*
 * Binds one points record: the amount is coloured and signed by direction, followed by the
 * activity name, the time and an optional remark.
 */
package com.dorterio.ruitong.ui.integral.adapter

import android.graphics.Color
import com.dorterio.ruitong.databinding.ItemJfDetailViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.integral.bean.Record
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class PointsDetailAdapter: BasicAdapter<Record, ItemJfDetailViewBinding>(){
    override fun convert(binding: ItemJfDetailViewBinding, item: Record, position: Int) {
        val score = item.source
        // Any "-" in source marks a deduction, which is shown as is. Otherwise a "+" is prefixed,
        // so "5" shows "+5" and "-5" stays "-5".
        if (score.contains("-")){
            binding.tvJfNum.setTextColor(Color.parseColor("#2BC8A0"))
            binding.tvJfNum.text="${item.source}"
        }else{
            binding.tvJfNum.setTextColor(Color.parseColor("#F88108"))
            binding.tvJfNum.text="+${item.source}"
        }
        binding.tvJfContent.text=item.activityInfoName?:""
        binding.tvJfTime.text=item.createAt
        // An empty or null remark hides the remark view.
        if (item.remark.isNullOrEmpty()){
            binding.tvJfLy.gone()
        }else{
            binding.tvJfLy.visible()
        }
        binding.tvJfLy.text=item.remark
    }
}
