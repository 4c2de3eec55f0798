/*
 * Shows audition groups as expandable rows, each with a nested list of video children drawn by
 * AuditionDirChildAdapter. Each bind creates a new child adapter and stores it in the adapters map
 * under the group position. Tapping the arrow or the title flips showItems and rebinds the row.
 * Tapping a child checks it, clears checked children in the other stored groups, and passes it to
 * onVideoItemClick.
 */
package com.dorterio.ruitong.ui.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemServiceDirViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.AuditionListBean
import com.dorterio.ruitong.ui.home.bean.Child
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class AuditionDirAdapter(private val onVideoItemClick: (Child) -> Unit) :
    BasicAdapter<AuditionListBean, ItemServiceDirViewBinding>() {
    /**
     * Keyed by group position; each bind replaces the entry, so it holds the adapter last bound at
     * that position.
     */
    private val adapters = mutableMapOf<Int, AuditionDirChildAdapter>()

    /**
     * Does nothing when no group at pos has been bound yet.
     */
    fun notifyItemChange(pos: Int, childPos: Int) {
        adapters[pos]?.notifyItemChanged(childPos)
    }

    override fun convert(
        binding: ItemServiceDirViewBinding,
        item: AuditionListBean,
        position: Int,
    ) {
        binding.apply {
            tvItemTitle.text = item.title
            if (item.showItems) {
                //展开
                ivUp.setImageResource(R.drawable.icon_detail_up)
                recycleDir.visible()
            } else {
                //隐藏
                ivUp.setImageResource(R.drawable.icon_detail_down)
                recycleDir.gone()
            }

            // The arrow and the title both toggle expansion; the rebind then sets the icon and the
            // list visibility above.
            ivUp.setOnClickListener {
                item.showItems = !item.showItems
                notifyItemChanged(position)
            }
            tvItemTitle.setOnClickListener {
                item.showItems = !item.showItems
                notifyItemChanged(position)
            }
            val child = item.child
            val adapter = AuditionDirChildAdapter()
            adapters[position] = adapter
            recycleDir.layoutManager =
                LinearLayoutManager(recycleDir.context, LinearLayoutManager.VERTICAL, false)
            recycleDir.adapter = adapter
            recycleDir.isNestedScrollingEnabled = false
            adapter.setList(child);
            // Checks by id equality. With ids 5, 7, 9 and a tap on 7, the flags become false,
            // true, false and all three rows redraw. Other groups are cleared before the callback
            // runs.
            adapter.setOnItemIndexClick { mData, pos ->
                child.forEachIndexed { index, vb ->
                    vb.isCheck = vb.id == mData.id
                    adapter.notifyItemChanged(index)
                }
                otherAdapterPlayStateChange.invoke(position)
                onVideoItemClick.invoke(mData)
            }
        }
    }

    // Clears the checked state of the children in every group other than the given one
    private val otherAdapterPlayStateChange: (pos: Int) -> Map<Int, AuditionDirChildAdapter> =
        { pos ->
            adapters.forEach { entry ->
                if (entry.key != pos) {
                    val adapter = entry.value
                    adapter.data.forEachIndexed { index: Int, child: Child ->
                        if (child.isCheck) {
                            child.isCheck = !child.isCheck
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            adapters
        }
}
