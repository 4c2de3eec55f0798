/*
 * Binds one answer option of a choice question into a list row, showing either one or two images
 * or a line of text, plus the option label and its selected state. An option whose name carries
 * [image]...[/image] tags is turned into image URLs and its text view is hidden. Any other option
 * hides both image views and shows its text.
 */
package com.dorterio.ruitong.ui.practise.adapter

import android.text.TextUtils
import com.dorterio.ruitong.databinding.ItemChoosePracticeViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.OptionListBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.visible

class ChoosePracticeAnswerAdapter :
    BasicAdapter<OptionListBean, ItemChoosePracticeViewBinding>() {

    override fun convert(binding: ItemChoosePracticeViewBinding, item: OptionListBean, position: Int) {
        if (item.name.contains("[image]") && item.name.contains("[/image]")) {
            // Each [image] tag becomes a fixed URL prefix and the string is split on [/image]. For
            // "[image]a[/image][image]b[/image]" this gives ["<prefix>a", "<prefix>b", ""], so a
            // size above 2 means two images and a size of 2 means one.
            val list = item.name.replace("[image]", "https://static.example/files/").split("[/image]")
            if (list.isNotEmpty()) {
                if (list.size > 2) {
                    binding.ivChoice1.visible()
                    binding.ivChoice2.visible()
                    binding.ivChoice1.load(list[0])
                    binding.ivChoice2.load(list[1])
                } else {
                    binding.ivChoice1.visible()
                    binding.ivChoice2.gone()
                    binding.ivChoice1.load(list[0])
                }
            }
            binding.tvChoose.text = TimeConvertUtil.numberToLetter(position)
            binding.tvItemAns.gone()
        } else {
            binding.ivChoice1.gone()
            binding.ivChoice2.gone()
            binding.tvItemAns.visible()
            // Carriage returns and line feeds are stripped so the option shows as one run of text,
            // and an empty name yields an empty string.
            val testStr = if (!TextUtils.isEmpty(item.name))
                item.name.replace("\r", "")
                    .replace("\n", "") else ""
            binding.tvChoose.text = TimeConvertUtil.numberToLetter(position)
            binding.tvItemAns.text = testStr
        }
        // The label's selected state follows item.isCheck on every bind, so a recycled row does
        // not keep the previous option's selection.
        binding.tvChoose.isSelected = item.isCheck
    }
}
