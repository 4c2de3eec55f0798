/*
 * Binds a SkillTypeChooseBean row that shows only the item name; unlike SkillTypeChooseAdapter, it
 * never reads the selection state.
 */
package com.dorterio.ruitong.ui.my.adapter

import com.dorterio.ruitong.databinding.ItemSkillTypeLeftBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.my.bean.SkillTypeChooseBean

class SkillTypeLeftAdapter:BasicAdapter<SkillTypeChooseBean, ItemSkillTypeLeftBinding>() {

    override fun convert(
        binding: ItemSkillTypeLeftBinding,
        item: SkillTypeChooseBean,
        position: Int
    ) {
        binding.tvItemTypeName.text=item.name
    }
}
