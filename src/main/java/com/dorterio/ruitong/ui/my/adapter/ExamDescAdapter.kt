/*
 * Lists exam description tips, one per row. Only the second row gets an inline link that opens a
 * dialog showing that item's desc. A bottom spacer view appears under the last row only.
 */
package com.dorterio.ruitong.ui.my.adapter

import android.text.method.LinkMovementMethod
import com.dorterio.ruitong.databinding.ItemExamDescViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.dialog.ExamExplainDialog
import com.dorterio.ruitong.ui.my.bean.ExamDescBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.util.SpannableHelper

class ExamDescAdapter : BasicAdapter<ExamDescBean, ItemExamDescViewBinding>() {
    override fun convert(binding: ItemExamDescViewBinding, item: ExamDescBean, position: Int) {
        if (position == 1) {
            // LinkMovementMethod lets the clickable span receive taps. Without it, the link text
            // would show but do nothing.
            binding.tvItemDesc.movementMethod = LinkMovementMethod.getInstance()
            binding.tvItemDesc.text =
                SpannableHelper.Builder().text(item.tips).text(" 查看说明").click {
                    ExamExplainDialog.show(context, item.desc)
                }.color("#0055FF").text("。").build()
        } else {
            binding.tvItemDesc.text = item.tips
        }
        if (position == data.size - 1) {
            binding.viewBottom.visible()
        } else {
            binding.viewBottom.gone()
        }
    }
}
