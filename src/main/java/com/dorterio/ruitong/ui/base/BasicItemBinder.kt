/*
 * Lets one item type in a multi-type BaseQuickAdapter list use a ViewBinding. Each holder wraps a
 * binding made from the parent, and convert passes the binding, the item and the holder's
 * adapterPosition to the subclass.
 */
package com.dorterio.ruitong.ui.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.dorterio.ruitong.util.viewBinding

/**
 * 描述：不同类型的item可以统一使用 BasicItemBinder 框架
 */
abstract class BasicItemBinder<T : Any, VB : ViewBinding>:
    BaseItemBinder<T, BasicViewHolder<VB>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<VB> {
        return BasicViewHolder(viewBinding(parent))
    }

    override fun convert(holder: BasicViewHolder<VB>, data: T) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no current
        // position.
        convert(holder.binding, data, holder.adapterPosition)
    }

    abstract fun convert(binding: VB, data: T, position: Int)
}
