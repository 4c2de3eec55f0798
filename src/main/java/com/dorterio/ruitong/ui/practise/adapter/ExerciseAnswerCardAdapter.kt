/*
 * Binds the numbered cells of an answer card, one per question, coloured by testResult.status. The
 * constructor's type picks the palette. Type 0 styles right and wrong alike in blue and noAnswer
 * in gray, while any other type gives right one style and wrong or noAnswer an error style.
 * setSelect marks the current question with its own style, which overrides the palette.
 */
package com.dorterio.ruitong.ui.practise.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemExerciseAnswerCardViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList

class ExerciseAnswerCardAdapter(private val type: Int) :
    BasicAdapter<QuestionList, ItemExerciseAnswerCardViewBinding>() {

    /**
     * -1 means no current question, so every cell uses the status palette until setSelect is
     * called.
     */
    private var currentPosition: Int = -1

    fun setSelect(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }

    override fun convert(
        binding: ItemExerciseAnswerCardViewBinding,
        item: QuestionList,
        position: Int
    ) {
        // Numbers are 1-based: position 0 shows "1".
        binding.tvItemCardNum.text = "" + (position + 1)
        if (currentPosition == position) {
            binding.tvItemCardNum.setBackgroundResource(R.drawable.shape_select_current_circle)
            binding.tvItemCardNum.setTextColor(context.resources.getColor(R.color.color_0055FF))
        } else {
            if (type == 0) {
                // A status other than the listed strings matches no branch, so the cell keeps
                // whatever background and text colour it last had.
                when (item.question.testResult.status) {
                    "right", "wrong" -> {
                        binding.tvItemCardNum.setBackgroundResource(R.drawable.shape_blue_circle)
                        binding.tvItemCardNum.setTextColor(context.resources.getColor(R.color.white))
                    }
                    "noAnswer" -> {
                        binding.tvItemCardNum.setBackgroundResource(R.drawable.shape_gray_circle_bg)
                        binding.tvItemCardNum.setTextColor(context.resources.getColor(R.color.color_333))
                    }
                }
            } else {
                when (item.question.testResult.status) {
                    "right" -> {
                        binding.tvItemCardNum.setBackgroundResource(R.drawable.shape_right_card_bg)
                        binding.tvItemCardNum.setTextColor(context.resources.getColor(R.color.white))
                    }
                    "wrong", "noAnswer" -> {
                        binding.tvItemCardNum.setBackgroundResource(R.drawable.shape_error_card_bg)
                        binding.tvItemCardNum.setTextColor(context.resources.getColor(R.color.white))
                    }
                }
            }
        }
    }

    /**
     * Rewrites the status in the data only and does not call notifyDataSetChanged, so the new
     * style shows on the next bind. The empty check guards only the empty list, so position must
     * still be a valid index.
     */
    fun updateStatus(position: Int) {
        if (data.isNotEmpty()) {
            data[position].question.testResult.status = "right"
        }
    }


}
