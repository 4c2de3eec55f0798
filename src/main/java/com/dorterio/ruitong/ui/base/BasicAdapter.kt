package com.dorterio.ruitong.ui.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorterio.ruitong.util.viewBinding

/**
 * 描述：基础的Adapter
 */
abstract class BasicAdapter<T : Any, VB : ViewBinding> : BaseQuickAdapter<T, BasicViewHolder<VB>>(0) {
    /**
     * Both callbacks are kept so that the listener installed by either setter can also run the
     * other one.
     */
    private var onItemClick: ((T) -> Unit)? = null

    private var onItemIndexClick: ((T, Int) -> Unit)? = null

    /**
     *  item的click监听
     */
    fun setOnItemClick(onItemClick: ((T) -> Unit)) {
        this.onItemClick = onItemClick

        // Whichever setter is called last installs the listener and runs its own callback first.
        // The other stored callback follows, if it is set.
        setOnItemClickListener { _, _, position ->
            /*重点*/
            onItemClick.invoke(data[position])

            /*附加通知*/
            onItemIndexClick?.invoke(data[position], position)
        }
    }

    /**
     *  item的click监听
     */
    fun setOnItemIndexClick(onItemIndexClick: ((T, Int) -> Unit)) {
        this.onItemIndexClick = onItemIndexClick

        setOnItemClickListener { _, _, position ->
            /*重点*/
            onItemIndexClick.invoke(data[position], position)

            /*附加通知*/
            onItemClick?.invoke(data[position])
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<VB> {
        return BasicViewHolder(viewBinding(parent))
    }

    override fun convert(holder: BasicViewHolder<VB>, item: T) {
        // The position passed on is the holder's absoluteAdapterPosition at bind time.
        convert(holder.binding, item, holder.absoluteAdapterPosition)
    }

    /**
     * @param binding VB
     * @param item T
     * @param position Int 每个item的位置，见 BaseViewHolder.getAbsoluteAdapterPosition
     */
    abstract fun convert(binding: VB, item: T, position: Int)

    /**
     * 一般用于列表的某一项被改变时，局部刷新
     * Update partially UI, such as: notifyItemChanged(position, "positive")
     * @param binding VB
     * @param item T
     * @param position Int 每个item的位置，见 BaseViewHolder.getAbsoluteAdapterPosition
     * @param payloads List<Any> like as "positive"
     */
    open fun convert(binding: VB, item: T, position: Int, payloads: List<Any>) {

    }

    /**
     * 执行 OnItemClickListener ，用于条目里面part view 的点击回调
     * @param position Int
     */
    protected fun performOnItemClick(position: Int,item: T) {

        /*重点*/
        onItemClick?.invoke(item)

        /*附加通知*/
        onItemIndexClick?.invoke(data[position], position)

    }

    /**
     * Payload binds go to the four-argument convert, which does nothing unless overridden. Without
     * an override, a partial refresh leaves the item view unchanged.
     */
    override fun convert(holder: BasicViewHolder<VB>, item: T, payloads: List<Any>) {
        convert(holder.binding, item, holder.absoluteAdapterPosition, payloads)
    }


}
