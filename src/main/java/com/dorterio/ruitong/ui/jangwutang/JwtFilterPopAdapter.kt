/*
 * Binds filter options for a popup list and shows the check icon only on the row whose position
 * matches the one given to setSelectPosition.
 */
package com.dorterio.ruitong.ui.jangwutang

import com.dorterio.ruitong.databinding.ItemJwtPopViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.jangwutang.bean.JwtActivityFilterBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class JwtFilterPopAdapter : BasicAdapter<JwtActivityFilterBean, ItemJwtPopViewBinding>() {

    /**
     * -1 matches no row, so no icon shows until a selection is made.
     */
    private var currentPosition = -1

    override fun convert(
        binding: ItemJwtPopViewBinding,
        item: JwtActivityFilterBean,
        position: Int,
    ) {
        binding.tvItemText.text = item.value
        binding.ivItemSxSelect.gone()
        if (currentPosition == position) {
            binding.ivItemSxSelect.visible()
        } else {
            binding.ivItemSxSelect.gone()
        }
    }

    fun setSelectPosition(position: Int) {
        this.currentPosition = position
        // A full refresh also clears the icon on the previously selected row.
        notifyDataSetChanged()
    }
}
