/*
 * Shows one answer option per row, with a letter made from the position by
 * TimeConvertUtil.numberToLetter. Option text may hold [image]…[/image] markers; these are turned
 * into up to two images, and the text before the first marker becomes the caption. Text without
 * markers is cleaned so that only HTML break tags make line breaks. The check icon reflects
 * isCheck and isSeeAnalysis.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import android.text.TextUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemCheckQuestionsViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.OptionListBean
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible

class ChooseAnswerAdapter() : BasicAdapter<OptionListBean, ItemCheckQuestionsViewBinding>() {
    override fun convert(binding: ItemCheckQuestionsViewBinding, item: OptionListBean, position: Int) {
        var star = ""
        // Both markers must be present; otherwise the text path below is used.
        if (item.name.contains("[image]") && item.name.contains("[/image]")) {
            var s = ""
            val i = item.name.indexOf("[image]")
            if (i != -1) {
                s = item.name.substring(0, i)
                star = item.name.substring(i)
            }
            // For example, "A[image]x.png[/image][image]y.png[/image]" becomes two prefixed URLs
            // plus an empty tail (size 3), so both views show; a single image splits into size 2,
            // so only ivChoice1 shows.
            val lastEnd = star.replace("[image]", "https://st.example/files/")
            var split = lastEnd.split("[/image]")
            if (split.isNotEmpty()) {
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
                // Raw CR and LF are dropped first so only break tags create newlines; for example
                // "a\r\nb<br>c" becomes "ab" then newline then "c".
                val replace = item.name.replace("\r", "")
                val replace1 = replace.replace("\n", "")
                val replace2 = replace1.replace("<br>", "\n")
                val replace3 = replace2.replace("<br/>", "\n")
                val replace4 = replace3.replace("<BR/>", "\n")
                data = replace4.replace("<BR>", "\n")
            }
            binding.tvItemAns.text = "${TimeConvertUtil.numberToLetter(position)}、$data"
        }
        if (item.isCheck) {
            // While the analysis is shown, a checked option uses a gray icon instead of the active
            // one.
            if (item.isSeeAnalysis) {
                binding.ivCheck.setImageResource(R.drawable.icon_check_gray)
            } else {
                binding.ivCheck.setImageResource(R.drawable.icon_question_select)
            }
        } else {
            binding.ivCheck.setImageResource(R.drawable.icon_question_normal)
        }
    }
}
