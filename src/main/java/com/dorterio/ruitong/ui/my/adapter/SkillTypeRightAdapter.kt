/*
 * Binds a skill category row: the category name plus a nested list of its options, laid out by a
 * wrapping flexbox and rendered by SkillTypeChooseAdapter.
 */
package com.dorterio.ruitong.ui.my.adapter

import com.dorterio.ruitong.databinding.ItemSkillTypeRightBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.my.bean.SkillTypeBean
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SkillTypeRightAdapter:BasicAdapter<SkillTypeBean, ItemSkillTypeRightBinding>() {

    override fun convert(
        binding: ItemSkillTypeRightBinding,
        item: SkillTypeBean,
        position: Int
    ) {
        binding.tvItemTypeName.text=item.name
        // A new layout manager and child adapter are created on every bind, so the nested list is
        // rebuilt from item.choose each time the row is bound.
        val layoutManager = FlexboxLayoutManager(context)
        //设置主轴排列方式
        layoutManager.flexDirection = FlexDirection.ROW
        //设置是否换行
        layoutManager.flexWrap = FlexWrap.WRAP
        //设置子元素在主轴方向的对齐方式
        layoutManager.justifyContent = JustifyContent.FLEX_START

        val adapter=SkillTypeChooseAdapter()
        binding.recycleViewItemRight.layoutManager=layoutManager
        binding.recycleViewItemRight.adapter=adapter
        adapter.setList(item.choose)
    }

}
