/*
 * Binds a row of category tabs and tracks which position is selected. Selection lives in
 * currentPosition and is shown through the name view's selected state.
 */
package com.dorterio.ruitong.ui.learn.adapter

import android.view.ViewGroup
import com.dorterio.ruitong.databinding.ItemLearnTypeViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.learn.bean.LearnCourseTypeBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

/**
 * pageType 1 turns on per-item hiding in convert. Any other value shows every item.
 */
class LearnCourseTypeAdapter(private val pageType: Int = 0) :
    BasicAdapter<LearnCourseTypeBean, ItemLearnTypeViewBinding>() {
    private var currentPosition: Int = 0

    /**
     * Setting this rebinds every row, so the old tab loses its selected state and the new one
     * gains it in a single pass.
     */
    var selectPosition: Int
        get() = currentPosition
        set(value) {
            currentPosition = value
            notifyDataSetChanged()
        }


    override fun convert(binding: ItemLearnTypeViewBinding, item: LearnCourseTypeBean, position: Int) {
        if (pageType == 1) {
            // A hidden item is both gone and shrunk to 0×0, and a shown one gets back match-parent
            // height. Assigning layoutParams again makes the view re-measure with the changed
            // size.
            val conLp = binding.conType.layoutParams
            if (item.isShow) {
                binding.conType.visible()
                conLp.height = ViewGroup.LayoutParams.MATCH_PARENT
                conLp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.conType.layoutParams = conLp
            } else {
                binding.conType.gone()
                conLp.height = 0
                conLp.width = 0
                binding.conType.layoutParams = conLp
            }
        }
        binding.tvItemTypeName.text = item.name
        // The selected flag drives any selector drawable or colour on the name view. Only the row
        // whose position equals currentPosition is selected.
        binding.tvItemTypeName.isSelected = currentPosition == position
    }
}
