/*
 * Fills one exam-record row: ksmc as the title, zdrq after a fixed prefix, a status badge driven
 * by isExam, and a detail label hidden when isHavingTicket is "0". It also sets an action button
 * by exam type: names containing togaf in any case get a booking flow, and all others get only a
 * feedback button when tempId is set.
 */
package com.dorterio.ruitong.ui.my.adapter

import android.text.TextUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemMyExamListViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.my.bean.ExamRecord
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible
import java.util.Locale

class MyExamListAdapter : BasicAdapter<ExamRecord, ItemMyExamListViewBinding>() {
    override fun convert(binding: ItemMyExamListViewBinding, item: ExamRecord, position: Int) {
        binding.tvItemExamName.text = item.ksmc
        binding.tvItemExamTime.text = "报名时间：${item.zdrq}"
        // A non-empty isExam shows the badge. Only the two listed status strings choose an icon
        // here.
        if (item.isExam.isNotEmpty()) {
            binding.ivItemExamStatus.visible()
            if (TextUtils.equals(item.isExam, "已考试")) {
                binding.ivItemExamStatus.setImageResource(R.drawable.icon_exam_ks)
            } else if (TextUtils.equals(item.isExam, "已过期")) {
                binding.ivItemExamStatus.setImageResource(R.drawable.icon_exam_gq)
            }
        } else {
            binding.ivItemExamStatus.gone()
        }
        if (item.isHavingTicket == "0") {
            binding.tvItemDetail.gone()
        } else {
            binding.tvItemDetail.visible()
        }

        // Locale.ROOT makes the match case-insensitive and independent of device locale, e.g.
        // "TOGAF Part 1" becomes "togaf part 1" and matches.
        val ksmc = item.ksmc.lowercase(Locale.ROOT)
        if (ksmc.contains("togaf")) {
            // When isAppointment is "1", the button is grey and the hint row is hidden. Any other
            // value shows the hint row and the active white-text button.
            if (item.isAppointment == "1") {
                binding.relExamYq.gone()
                binding.tvItemYy.visible()
                binding.tvItemYy.setBackgroundResource(R.drawable.shape_exma_yy_gray)
                binding.tvItemYy.text = "考试已预约"
                binding.tvItemYy.setTextColor(context.resources.getColor(R.color.color_9FA5B3))
            } else {
                binding.relExamYq.visible()
                binding.tvItemExamTip.text = "Togaf考试需提前预约"
                binding.tvItemYy.visible()
                binding.tvItemYy.setBackgroundResource(R.drawable.btn_exam_yy)
                binding.tvItemYy.text = "考试预约"
                binding.tvItemYy.setTextColor(context.resources.getColor(R.color.white))
            }
        } else {
            // Every branch sets the visibility of both relExamYq and tvItemYy, so a recycled row
            // never keeps the previous item's layout.
            if (!TextUtils.isEmpty(item.tempId)) {
                binding.relExamYq.gone()
                binding.tvItemYy.visible()
                binding.tvItemYy.setBackgroundResource(R.drawable.btn_exam_yy)
                binding.tvItemYy.text = "考试反馈"
                binding.tvItemYy.setTextColor(context.resources.getColor(R.color.white))
            } else {
                binding.relExamYq.gone()
                binding.tvItemYy.gone()
            }
        }
    }
}
