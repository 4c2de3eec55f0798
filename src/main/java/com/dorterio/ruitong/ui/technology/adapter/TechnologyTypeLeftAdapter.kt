/*
 * Renders the left category column, where one row is shown as selected and the rows just above and
 * below it get their own shaped backgrounds. The caller passes all three indexes to
 * setSelectPosition, which stores them and rebinds every row. convert then tests each row against
 * the selected, upper and lower indexes in that order, so the selected style wins if indexes
 * coincide. The first row also carries a leading hot icon.
 */
package com.dorterio.ruitong.ui.technology.adapter

import android.graphics.Typeface
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemTechnologyLeftBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.HomeCourseClassifyBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class TechnologyTypeLeftAdapter :
    BasicAdapter<HomeCourseClassifyBean, ItemTechnologyLeftBinding>() {

    /**
     * All three start at 0, so before any setSelectPosition call row 0 is drawn as selected.
     */
    private var currentPosition = 0
    private var upPosition = 0
    private var nextPosition = 0

    override fun convert(
        binding: ItemTechnologyLeftBinding,
        item: HomeCourseClassifyBean,
        position: Int
    ) {
        if (position == 0) {
            // Bounds are set by hand because setCompoundDrawables draws using the drawable's
            // existing bounds.
            val drawable = context.resources.getDrawable(R.drawable.icon_hot_type)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.tvTypeName.setCompoundDrawables(drawable, null, null, null)
        } else {
            // Cleared for every other row because a recycled view may still hold the icon from row
            // 0.
            binding.tvTypeName.setCompoundDrawables(null, null, null, null)
        }

        // Items directly above and below the selected one get shaped backgrounds
        if (currentPosition == position) {
            binding.tvTypeName.isSelected = true
            binding.ivTypeLine.visible()
            binding.root.setBackgroundResource(R.color.white)
            binding.tvTypeName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else if (upPosition == position) {
            binding.tvTypeName.isSelected = false
            binding.ivTypeLine.gone()
            binding.root.setBackgroundResource(R.drawable.shape_type_gray_up)
            binding.tvTypeName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else if (nextPosition == position) {
            binding.tvTypeName.isSelected = false
            binding.ivTypeLine.gone()
            binding.root.setBackgroundResource(R.drawable.shape_type_gray_down)
            binding.tvTypeName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            binding.tvTypeName.isSelected = false
            binding.ivTypeLine.gone()
            binding.root.setBackgroundResource(R.color.color_F6F7F9)
            binding.tvTypeName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        }


        binding.tvTypeName.text = item.name

    }

    /**
     * Example: setSelectPosition(3, 2, 4) makes row 3 white and bold with its line visible, row 2
     * up-shaped, row 4 down-shaped and the rest gray; notifyDataSetChanged is needed so the
     * previously selected row is redrawn gray.
     */
    fun setSelectPosition(position: Int, upPosition: Int, downPosition: Int) {
        currentPosition = position
        this.upPosition = upPosition
        nextPosition = downPosition
        notifyDataSetChanged()

    }

}
