/*
 * Shows an answer option on the result screen, with the same letter prefix and the same
 * [image]…[/image] parsing as ChooseAnswerAdapter. The row is then colored by outcome. The correct
 * option is green with a correct icon. A selected option that is not correct is red with an error
 * icon. Any other option is neutral with no icon.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import android.graphics.Color
import android.text.TextUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemDetailQuestionsViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.TestResultShowBean
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible

class ChooseAnswerDetailAdapter() : BasicAdapter<TestResultShowBean, ItemDetailQuestionsViewBinding>() {
    override fun convert(binding: ItemDetailQuestionsViewBinding, item: TestResultShowBean, position: Int) {
        var star = ""
        // Text before the first [image] becomes the caption, and the rest is turned into image
        // URLs split on [/image].
        if (item.name.contains("[image]") && item.name.contains("[/image]")) {

            var s = ""
            val i = item.name.indexOf("[image]")
            if (i != -1) {
                s = item.name.substring(0, i)
                star = item.name.substring(i)
            }
            val lastEnd = star.replace("[image]", "https://st.example/files/")
            var split = lastEnd.split("[/image]")
            if (split.isNotEmpty()) {
                // A split of size 3 or more means at least two images; only the first two are
                // shown.
                if (split.size > 2) {
                    binding.ivChoice1.visible()
                    binding.ivChoice2.visible()
                    binding.ivChoice1.load(split[0])
                    binding.ivChoice2.load(split[1])
                } else {
                    binding.ivChoice1.visible()
                    binding.ivChoice2.gone()
                    binding.ivChoice1.load(split[0])
                }
            }
            binding.tvItemAns.text = "${TimeConvertUtil.numberToLetter(position)}、$s"
        } else {
            binding.ivChoice1.gone()
            binding.ivChoice2.gone()
            var data = ""
            if (!TextUtils.isEmpty(item.name)) {
                // Raw line breaks are removed so that only the four break-tag spellings turn into
                // newlines.
                val replace = item.name.replace("\r", "")
                val replace1 = replace.replace("\n", "")
                val replace2 = replace1.replace("<br>", "\n")
                val replace3 = replace2.replace("<br/>", "\n")
                val replace4 = replace3.replace("<BR/>", "\n")
                data = replace4.replace("<BR>", "\n")
            }
            binding.tvItemAns.text = "${TimeConvertUtil.numberToLetter(position)}、$data"
        }
        // This check comes first, so the correct option shows green even when the user also
        // selected it.
        if (item.rightAnswer) {//正确
            binding.root.setBackgroundResource(R.drawable.shape_test_correct_bg)
            binding.tvItemAns.setTextColor(Color.parseColor("#1EB586"))
            binding.ivItemError.setImageResource(R.drawable.icon_detail_correct)

            binding.ivItemError.visible()
        } else if (item.selectAnswer) {//错误
            binding.root.setBackgroundResource(R.drawable.shape_test_error_bg)
            binding.tvItemAns.setTextColor(Color.parseColor("#DF3A41"))
            binding.ivItemError.setImageResource(R.drawable.icon_detail_error)
            binding.ivItemError.visible()
        } else {
            // Every branch sets the background, text color and icon visibility, so a recycled row
            // never keeps a previous row's outcome styling.
            binding.root.setBackgroundResource(R.drawable.shape_test_bg)
            binding.tvItemAns.setTextColor(context.resources.getColor(R.color.color_68737D))
            binding.ivItemError.gone()
        }

    }
}
