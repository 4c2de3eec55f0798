/*
 * Shows expandable chapters, each holding a nested list of children in its own
 * ChapterTestChildAdapter. Each item keeps its own expanded state in showItems; clicks flip it and
 * rebind that row. Every bind builds a fresh child adapter and stores it by position in adapters,
 * and getSelectMediaId later scans that map for checked children. Type 2 behaves as a single
 * choice across all chapters, while other types toggle children on their own. Every child click
 * passes the child's title to itemCallBack.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemServiceDirViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.ChapterTestBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class ChapterTestAdapter(private val type: Int, private val itemCallBack: (String) -> Unit) : BasicAdapter<ChapterTestBean, ItemServiceDirViewBinding>() {

    /**
     * Holds the latest child adapter bound at each chapter position; only positions that have been
     * bound appear here.
     */
    private val adapters = mutableMapOf<Int, ChapterTestChildAdapter>()

    override fun convert(binding: ItemServiceDirViewBinding, item: ChapterTestBean, position: Int) {
        binding.tvItemTitle.text = item.title
        val recycleDir = binding.recycleDir

        if (item.showItems) {
            binding.ivUp.setImageResource(R.drawable.icon_detail_up)
            recycleDir.visible()
        } else {
            binding.ivUp.setImageResource(R.drawable.icon_detail_down)
            recycleDir.gone()
        }
        // Arrow and title both toggle; notifyItemChanged rebinds the row, which also replaces its
        // child adapter.
        binding.ivUp.setOnClickListener {
            item.showItems = !item.showItems
            notifyItemChanged(position)
        }

        binding.tvItemTitle.setOnClickListener {
            item.showItems = !item.showItems
            notifyItemChanged(position)
        }
        // A new child adapter is built on every bind and overwrites this position's map entry.
        val adapter = ChapterTestChildAdapter(type)
        adapters[position] = adapter
        recycleDir.setBackgroundResource(R.color.white)
        recycleDir.layoutManager = LinearLayoutManager(recycleDir.context)
        recycleDir.adapter = adapter
        recycleDir.isNestedScrollingEnabled = false

        adapter.setList(item.child)
        adapter.setOnItemIndexClick { child, i ->
            if (type == 2) {
                item.child.forEach { it.isCheck = false }
                adapters.forEach { (pos, childAdapter) ->
                    if (pos != position) {
                        childAdapter.data.forEachIndexed { index, c ->
                            c.isCheck = false
                            childAdapter.notifyItemChanged(index)
                        }
                    }
                }
                // The clicked child was just cleared, so this toggle always leaves it checked.
                child.isCheck = !child.isCheck
                adapter.notifyDataSetChanged()
            } else {
                child.isCheck = !child.isCheck
                adapter.notifyItemChanged(i)
            }
            // Fires on every click, whether the child ended up checked or unchecked.
            itemCallBack.invoke(child.title)
        }
    }

    /**
     * Collects the mediaId of every checked child, in the order chapter positions were first
     * bound.
     */
    fun getSelectMediaId(): List<String> {
        val list = arrayListOf<String>()
        adapters.values.forEach { childAdapter ->
            childAdapter.data.forEach { c ->
                if (c.isCheck) {
                    list.add(c.mediaId)
                }
            }
        }
        return list
    }
}
