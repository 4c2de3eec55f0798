/*
 * Binds each HomeCourseClassifyBean to a choice-type row by writing only its name into the row's
 * label; the adapter holds no selection or click state.
 */
package com.dorterio.ruitong.ui.technology.adapter

import com.dorterio.ruitong.databinding.ItemChoiceTypeViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.HomeCourseClassifyBean

class ChoiceTypeAdapter : BasicAdapter<HomeCourseClassifyBean, ItemChoiceTypeViewBinding>() {


    override fun convert(
        binding: ItemChoiceTypeViewBinding,
        item: HomeCourseClassifyBean,
        position: Int
    ) {

        binding.tvItemTypeName.text = item.name
    }
}
