/*
 * Renders enrollment task rows, each with an icon, two lines of text and an action label. Status
 * "1" marks a pending task with a white action button, and any other status shows a green
 * completed label. A divider separates the rows but is left off the last one.
 */
package com.dorterio.ruitong.ui.learn.adapter

import android.text.TextUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemRxrwViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.learn.bean.EnrollmentTasksBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class EnrollmentTasksAdapter : BasicAdapter<EnrollmentTasksBean, ItemRxrwViewBinding>() {
    override fun convert(
        binding: ItemRxrwViewBinding,
        item: EnrollmentTasksBean,
        position: Int
    ) {
        binding.ivItemRwIcon.setImageResource(item.resource)
        binding.tvItemText.text = item.text1
        binding.tvItemText1.text = item.text2
        if (item.status == "1") {
            // Only an exact match of the add-head-teacher-WeChat task text gets "去添加"; every other
            // pending task gets "去填写".
            if (TextUtils.equals("添加班主任微信", item.text1)) {
                binding.tvItemTx.text = "去添加"
            } else {
                binding.tvItemTx.text = "去填写"
            }
            binding.tvItemTx.setTextColor(context.resources.getColor(R.color.white))
            binding.tvItemTx.setBackgroundResource(R.drawable.btn_rw)
        } else {
            binding.tvItemTx.text = "已完成"
            binding.tvItemTx.setTextColor(context.resources.getColor(R.color.color_70E3B0))
            binding.tvItemTx.setBackgroundResource(R.drawable.shape_green_rw)
        }
        // The divider is hidden only on the final row. With 4 items, position 3 hides it and
        // positions 0 to 2 show it.
        if (position == data.size - 1) {
            binding.viewRwLine.gone()
        } else {
            binding.viewRwLine.visible()
        }
    }
}
