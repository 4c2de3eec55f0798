/*
 * Binds each TestBean to a text row with a selection icon, highlighting the row and showing the
 * icon when isCheck is set.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemSxTextViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.TestBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class FilterErrorRightAdapter:BasicAdapter<TestBean,ItemSxTextViewBinding>() {
    override fun convert(binding: ItemSxTextViewBinding, item: TestBean, position: Int) {
        binding.tvItemText.text = item.name
        // Both branches set the color and the icon visibility, because a recycled view keeps
        // whatever the previous row set.
        if (item.isCheck) {
            binding.tvItemText.setTextColor(context.resources.getColor(R.color.color_0055FF))
            binding.ivItemSxSelect.visible()
        } else {
            binding.ivItemSxSelect.gone()
            binding.tvItemText.setTextColor(context.resources.getColor(R.color.color_333))
        }
    }
}
