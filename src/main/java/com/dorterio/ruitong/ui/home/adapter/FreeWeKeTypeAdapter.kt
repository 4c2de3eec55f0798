/*
 * Shows a row of type names. At most one row is selected, and it is drawn bold; setSelectPosition
 * moves the selection.
 */
package com.dorterio.ruitong.ui.home.adapter

import android.graphics.Typeface
import com.dorterio.ruitong.databinding.ItemHomeTypeViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter

class FreeWeKeTypeAdapter : BasicAdapter<String, ItemHomeTypeViewBinding>() {
    /**
     * -1 matches no row, so nothing is selected until setSelectPosition is called.
     */
    private var currentPosition = -1
    override fun convert(
        binding: ItemHomeTypeViewBinding,
        item: String,
        position: Int,
    ) {
        binding.tvItemTypeName.text = item
        if (currentPosition == position) {
            binding.tvItemTypeName.isSelected = true
            binding.tvItemTypeName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding.tvItemTypeName.isSelected = false
            binding.tvItemTypeName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    fun setSelectPosition(position: Int) {
        this.currentPosition = position
        // Redraws all rows so the previously selected row also loses its bold style.
        notifyDataSetChanged()
    }


}
