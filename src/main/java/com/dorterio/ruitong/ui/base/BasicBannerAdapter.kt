package com.dorterio.ruitong.ui.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorterio.ruitong.util.viewBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * 描述：基础的BannerAdapter
 */
abstract class BasicBannerAdapter<T : Any, VB : ViewBinding>(data: List<T>):
    BannerAdapter<T, BasicViewHolder<VB>>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<VB> {
        return BasicViewHolder(viewBinding(parent))
    }

    override fun onBindView(holder: BasicViewHolder<VB>, data: T, position: Int, size: Int) {
        // convert receives holder.bindingAdapterPosition, not the position or size passed here.
        convert(holder.binding, data, holder.bindingAdapterPosition)
    }

    /**
     * 需要参考父类 onBindView 的注释
     * @param binding VB
     * @param data T:data 每个条目的数据
     * @param position Int：条目在Adapter中的位置（bindingAdapterPosition）
     */
    abstract fun convert(binding: VB, data: T, position: Int)

}
