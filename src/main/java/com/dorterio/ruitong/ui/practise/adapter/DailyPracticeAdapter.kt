/*
 * Binds one day of a week calendar strip: weekday and date text, a marker for days with signed ==
 * 0, and a highlight for one selected day. The selected index lives in the adapter. setSelect
 * stores it and redraws every row, so the old and new selection both refresh, and getSelect
 * returns it.
 */
package com.dorterio.ruitong.ui.practise.adapter

import android.graphics.Color
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemLxCalendarBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.practise.bean.SignedWeek
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class DailyPracticeAdapter :
    BasicAdapter<SignedWeek, ItemLxCalendarBinding>() {

    /**
     * -1 matches no row, so nothing is highlighted until setSelect is called.
     */
    private var currentPosition = -1

    fun setSelect(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }

    fun getSelect(): Int {
        return currentPosition
    }

    override fun convert(
        binding: ItemLxCalendarBinding,
        item: SignedWeek,
        position: Int
    ) {
        binding.tvItemWeek.text = item.week
        binding.tvItemDay.text = item.date
        // Only signed == 0 shows the marker, and any other value hides it. On the selected day the
        // marker switches to a white circle so it stays visible on the highlighted background.
        if (item.signed == 0) {
            binding.ivNoSign.visible()
            if (currentPosition ==position){
                binding.ivNoSign.setImageResource(R.drawable.shape_white_sign_circle)
            }else{
                binding.ivNoSign.setImageResource(R.drawable.shape_no_sign_circle)
            }
        }else{
            binding.ivNoSign.gone()
        }
        // Both branches set the background and both text colors, so a reused row drops a previous
        // highlight.
        if (currentPosition ==position){
            binding.ivBg.setBackgroundResource(R.drawable.icon_rl_select)
            binding.tvItemWeek.setTextColor(context.resources.getColor(R.color.white))
            binding.tvItemDay.setTextColor(Color.parseColor("#BDCDFF"))

        }else{
            binding.ivBg.setBackgroundResource(R.drawable.icon_rl_normal)
            binding.tvItemWeek.setTextColor(context.resources.getColor(R.color.color_333))
            binding.tvItemDay.setTextColor(context.resources.getColor(R.color.color_73798b))
        }
    }
}
