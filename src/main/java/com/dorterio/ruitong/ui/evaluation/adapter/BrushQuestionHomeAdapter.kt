/*
 * Binds question-bank entries to cards, alternating green and blue styling by row parity. Each
 * card also loads a remote icon chosen only from its position, not from the item.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemBrushQuestionViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.QuestionListBean
import com.dorterio.ruitong.util.load

class BrushQuestionHomeAdapter : BasicAdapter<QuestionListBean, ItemBrushQuestionViewBinding>() {

    override fun convert(binding: ItemBrushQuestionViewBinding, item: QuestionListBean, position: Int) {
        // Even rows (0, 2, 4, …) get the green circle and background, odd rows the blue ones.
        if (position % 2 == 0) {
            binding.ivGreenCircle.setBackgroundResource(R.drawable.shape_green_circle)
            binding.ivItemQuestion.setBackgroundResource(R.drawable.bg_brush_green)
        } else {
            binding.ivGreenCircle.setBackgroundResource(R.drawable.shape_blue_circle)
            binding.ivItemQuestion.setBackgroundResource(R.drawable.bg_brush_blue)
        }
        binding.tvQueTitle.text = item.title
        // Icon numbers cycle through 1..25; for example position 24 gives 25 and position 30 gives
        // 30 % 25 + 1 = 6.
        val icPo=position% 25 +1
        binding.ivQueIcon.load("http://edm.example/public/home/moblieIcon${icPo}.png")
    }
}
