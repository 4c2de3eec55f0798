/*
 * Binds a selectable option row, showing its name and showing or hiding the selection marker
 * according to isCheck.
 */
package com.dorterio.ruitong.ui.my.adapter

import com.dorterio.ruitong.databinding.ItemSkillChooseViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.my.bean.SkillTypeChooseBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class SkillTypeChooseAdapter:BasicAdapter<SkillTypeChooseBean, ItemSkillChooseViewBinding>(){
    override fun convert(
        binding: ItemSkillChooseViewBinding,
        item: SkillTypeChooseBean,
        position: Int
    ) {
        binding.tvItemChooseName.text = item.name
        // Both branches set visibility explicitly because a recycled view keeps whatever marker
        // state the previous item left on it.
        if (item.isCheck){
            binding.tvItemSelect.visible()
        }else{
            binding.tvItemSelect.gone()
        }
    }
}
