/*
 * Binds an exam row with its name, its code after a "exam code" label, an underlined link-style
 * text, and a required or elective tag.
 */
package com.dorterio.ruitong.ui.home.adapter

import android.graphics.Paint
import com.dorterio.ruitong.databinding.ItemExamDetailViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.Exam

class CertificationExamAdapter : BasicAdapter<Exam, ItemExamDetailViewBinding>() {
    override fun convert(
        binding: ItemExamDetailViewBinding,
        item: Exam,
        position: Int,
    ) {
        binding.tvItemExamName.text = item.name
        binding.tvItemExamCode.text = "考试代码：${item.no}"
        // Assigning flags replaces every paint flag with underline only, so anti-aliasing is
        // switched back on in the next line.
        binding.tvExamSee.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvExamSee.paint.isAntiAlias = true
        // Only the exact string "1" counts as required; any other value shows the elective tag.
        if (item.isNeed == "1") {
            binding.tvItemExamTip.text = "必考"
        } else {
            binding.tvItemExamTip.text = "选考"
        }
    }
}
