/*
 * Binds an error-question row with a fixed error icon, the stem and the source paper name behind a
 * label. It then sets the check icon from the item's uiState, so the same list can switch between
 * plain display and a selection mode.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import com.easefun.polyvsdk.bean.DELETE
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemQueErrorViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.ErrorListBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class ErrorQuestionAdapter : BasicAdapter<ErrorListBean, ItemQueErrorViewBinding>() {

    override fun convert(binding: ItemQueErrorViewBinding, item: ErrorListBean, position: Int) {
        binding.ivItemLogo.setImageResource(R.drawable.icon_error)
        binding.tvItemTitle.text = item.stem
        binding.tvItemStartTime.text = "来自试卷：" + item.name

        // UNSELECT and SELECTED both show the check icon with different drawables, EMPTY removes
        // it, and any other state leaves the icon untouched.
        when (item.uiState) {
            DELETE.UNSELECT -> {
                binding.ivCheck.visible()
                binding.ivCheck.setImageResource(R.drawable.icon_download_normal)
            }
            DELETE.SELECTED -> {
                binding.ivCheck.visible()
                binding.ivCheck.setImageResource(R.drawable.icon_download_pressed)
            }
            DELETE.EMPTY -> binding.ivCheck.gone()
            else -> {
            }
        }
    }
}
