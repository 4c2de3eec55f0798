/*
 * Draws the answer-sheet grid, one numbered bubble per question, and picks each bubble's
 * background from the question's test-result status. The constructor's type chooses the palette: 0
 * gives "right" and "wrong" the same background, and any other value gives them different ones.
 * setSelect moves the highlight and redraws every row. updateStatus changes the data without
 * notifying, so its change only shows on a later rebind.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemAnswerSheetViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList

class AnswerSheetAdapter(private val type: Int) :
    BasicAdapter<QuestionList, ItemAnswerSheetViewBinding>() {

    /**
     * -1 matches no row, so nothing is highlighted until setSelect is called.
     */
    private var currentPosition: Int = -1

    override fun convert(binding: ItemAnswerSheetViewBinding, item: QuestionList, position: Int) {
        binding.tvItemPo.text = (position + 1).toString()

        // The highlight wins over any status; a status not listed in the when sets no background,
        // so the recycled view keeps its old one.
        if (currentPosition == position) {
            binding.tvItemPo.setBackgroundResource(R.drawable.shape_select_big_circle)
        } else if (type == 0) {
            when (item.question.testResult.status) {
                "right", "wrong" -> {
                    binding.tvItemPo.setBackgroundResource(R.drawable.shape_dadui_big_circle)
                }

                "noAnswer" -> {
                    binding.tvItemPo.setBackgroundResource(R.drawable.shape_weida_big_circle)
                }
            }
        } else {
            when (item.question.testResult.status) {
                "right" -> {
                    binding.tvItemPo.setBackgroundResource(R.drawable.shape_dadui_big_circle)
                }

                "wrong" -> {
                    binding.tvItemPo.setBackgroundResource(R.drawable.shape_dacuo_big_circle)
                }

                "noAnswer" -> {
                    binding.tvItemPo.setBackgroundResource(R.drawable.shape_weida_big_circle)
                }
            }
        }
    }

    fun updateStatus(position: Int) {
        if (data.isNotEmpty()) {
            // Only emptiness is checked, so position must still be a valid index into data.
            data[position].question.testResult.status = "right"
        }
    }

    fun setSelect(position: Int) {
        this.currentPosition = position
        // A full refresh is used so that both the old and the new highlighted rows redraw.
        notifyDataSetChanged()
    }
}
