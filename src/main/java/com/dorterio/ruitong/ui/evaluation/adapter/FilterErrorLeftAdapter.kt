/*
 * Binds classification names in a filter's left column and hides each row's select icon. The row
 * at currentPosition gets a white background and all other rows get the other color.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemSxTextViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.ClassifyBean
import com.dorterio.ruitong.util.gone

class FilterErrorLeftAdapter : BasicAdapter<ClassifyBean, ItemSxTextViewBinding>() {

    /**
     * A value of -1 highlights no row until setSelectPosition is called, and that call redraws
     * every row through notifyDataSetChanged.
     */
    private var currentPosition = -1

    override fun convert(binding: ItemSxTextViewBinding, item: ClassifyBean, position: Int) {
        binding.tvItemText.text = item.name
        binding.ivItemSxSelect.gone()
        if (currentPosition == position) {
            binding.root.setBackgroundResource(R.color.white)
        } else {
            binding.root.setBackgroundResource(R.color.color_F0F3F5)
        }
    }

    fun setSelectPosition(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }
}
