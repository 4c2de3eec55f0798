/*
 * Binds each top-row entry to an icon and a name. A null img is passed to load as an empty string,
 * together with icon_my_order.
 */
package com.dorterio.ruitong.ui.my.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemMyTopViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.my.bean.MyListBean2
import com.dorterio.ruitong.util.load

class MyListTopAdapter : BasicAdapter<MyListBean2, ItemMyTopViewBinding>() {
    override fun convert(binding: ItemMyTopViewBinding, item: MyListBean2, position: Int) {
        binding.ivMyTopImg.load(item.img ?: "", R.drawable.icon_my_order)
        binding.tvItemMyTopName.text = item.name
    }
}
