/*
 * Binds one option of an answered question for the result view. The image or text part is laid out
 * as in ChoosePracticeAnswerAdapter. The label is then restyled from the rightAnswer and
 * selectAnswer flags that ExercisesDetailViewAdapter sets on each TestResultShowBean.
 */
package com.dorterio.ruitong.ui.practise.adapter

import android.text.TextUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemChoosePracticeViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.TestResultShowBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.visible

class ChoosePracticeAnswerDetailAdapter :
    BasicAdapter<TestResultShowBean, ItemChoosePracticeViewBinding>() {

    override fun convert(binding: ItemChoosePracticeViewBinding, item: TestResultShowBean, position: Int) {
        if (item.name.contains("[image]") && item.name.contains("[/image]")) {
            // Swaps the tag for a URL prefix and splits on the closing tag: one tagged image
            // yields two parts (the last empty), and two images yield three, which selects the
            // two-image branch.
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
            val testStr = if (!TextUtils.isEmpty(item.name))
                item.name.replace("\r", "")
                    .replace("\n", "") else ""
            binding.tvChoose.text = TimeConvertUtil.numberToLetter(position)
            binding.tvItemAns.text = testStr
        }
        // rightAnswer is checked first, so an option that is both correct and selected shows the
        // right icon. Whenever an icon is shown, the letter label set above is cleared. Each
        // branch sets both the text and the background, so a reused row never keeps the last
        // option's styling.
        if (item.rightAnswer){
            binding.tvChoose.text = ""
            binding.tvChoose.setBackgroundResource(R.drawable.icon_right_choose)
        }else{
            if (item.selectAnswer) {
                binding.tvChoose.text = ""
                binding.tvChoose.setBackgroundResource(R.drawable.icon_error_choose)
            } else {
                binding.tvChoose.text = TimeConvertUtil.numberToLetter(position)
                binding.tvChoose.setBackgroundResource(R.drawable.shape_gray_circle_bg)
            }
        }

    }
}
