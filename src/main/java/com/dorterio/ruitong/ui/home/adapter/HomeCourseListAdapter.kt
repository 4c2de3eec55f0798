/*
 * Binds a home course list row with the course name and its price, built from "￥" and the price
 * text with the sizes 14 and 18.
 */
package com.dorterio.ruitong.ui.home.adapter

import com.dorterio.ruitong.databinding.ItemHomeListViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.HomeListRecord
import com.dorterio.ruitong.util.SpannableHelper

class HomeCourseListAdapter : BasicAdapter<HomeListRecord, ItemHomeListViewBinding>() {
    override fun convert(
        binding: ItemHomeListViewBinding,
        item: HomeListRecord,
        position: Int,
    ) {
        binding.tvItemCourseName.text = item.name
        binding.tvItemCourseNum.text =
            SpannableHelper.Builder().text("￥").size(14).text(item.price).size(18).build()
    }
}
