/*
 * Renders course category tabs as a single-selection list. Each bound row shows the category name:
 * it is bold and selected when its position matches the stored selection, and normal weight and
 * unselected otherwise. Every row gets one shared background drawable. Callers change the
 * selection or the background through the two setters, and each setter rebinds the whole list.
 */
package com.dorterio.ruitong.ui.home.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemHomeTypeViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.HomeCourseClassifyBean

class HomeCourseTypeAdapter :
    BasicAdapter<HomeCourseClassifyBean, ItemHomeTypeViewBinding>() {
    private var binding : ItemHomeTypeViewBinding? = null
    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectPosition.
     */
    private var currentPosition = 0//当前选中位置
    private var drawable: Int =  R.drawable.shape_learn_type_normal

    @SuppressLint("SetTextI18n")
    override fun convert(
        binding: ItemHomeTypeViewBinding,
        item: HomeCourseClassifyBean,
        position: Int
    ) {
        binding.tvItemTypeName.text = item.name
        this.binding = binding
        // Both branches set isSelected and typeface, because a recycled row keeps whatever state
        // it had for the position it last showed.
        if (currentPosition == position) {//控制选中效果
            binding.tvItemTypeName.isSelected = true
            binding.tvItemTypeName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding.tvItemTypeName.isSelected = false
            binding.tvItemTypeName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        binding.tvItemTypeName.setBackgroundResource(drawable)
    }

    /**
     * 外界修改背景样式
     */
    fun setBackgroundRes(drawable: Int){
        this.drawable = drawable
        notifyDataSetChanged()
    }

    //设置选中位置
    fun setSelectPosition(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }
}
