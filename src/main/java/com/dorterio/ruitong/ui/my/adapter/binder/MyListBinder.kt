/*
 * Binds one row of a grouped menu list, drawing its icon and name and styling it as the group's
 * top, bottom or middle row.
 */
package com.dorterio.ruitong.ui.my.adapter.binder

import android.graphics.Color
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemMyViewBinding
import com.dorterio.ruitong.ui.base.BasicItemBinder
import com.dorterio.ruitong.ui.my.bean.MyListBean2
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible

class MyListBinder : BasicItemBinder<MyListBean2,ItemMyViewBinding>() {

    override fun convert(binding: ItemMyViewBinding, data: MyListBean2, position: Int) {
        // A null img is passed to load as an empty string, with icon_my_order as the second
        // argument.
        binding.ivMyImg.load(data.img?:"",R.drawable.icon_my_order)
        binding.tvItemMyText.text=data.name

        // top is checked first, so a row flagged both top and bottom gets the top style; a row
        // flagged neither gets a plain white background and no lines.
        if (data.top){
            binding.viewTopLine.visible()
            binding.ivBg.setBackgroundResource(R.drawable.shape_white_top_20)

            binding.viewBottomLine.gone()
        }else if(data.bottom){
            binding.viewTopLine.gone()
            binding.ivBg.setBackgroundResource(R.drawable.shape_white_bottom_20)

            binding.viewBottomLine.visible()
        }else{
            binding.viewTopLine.gone()
            binding.ivBg.setBackgroundColor(Color.WHITE)

            binding.viewBottomLine.gone()
        }


    }
}
