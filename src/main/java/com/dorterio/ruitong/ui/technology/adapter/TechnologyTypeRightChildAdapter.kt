/*
 * Binds one child category chip, setting the label's selected state from item.isCheck so the
 * view's selector styling shows whether the item is checked.
 */
package com.dorterio.ruitong.ui.technology.adapter

import com.dorterio.ruitong.databinding.ItemTechRightChildViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.HomeCourseClassifyBean

class TechnologyTypeRightChildAdapter :
    BasicAdapter<HomeCourseClassifyBean, ItemTechRightChildViewBinding>() {

    override fun convert(
        binding: ItemTechRightChildViewBinding,
        item: HomeCourseClassifyBean,
        position: Int
    ) {

        binding.tvItemTypeName.isSelected = item.isCheck
        binding.tvItemTypeName.text = item.name
    }
}
