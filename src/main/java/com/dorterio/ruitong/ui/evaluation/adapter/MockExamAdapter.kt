/*
 * Shows collapsible groups of test papers. Each MockExamListBean row has a title and an arrow, and
 * when expanded it reveals a nested list of its testpapers drawn by MockExamChildAdapter. The
 * expanded state lives in the bean's showItems field, so flipping it and calling notifyItemChanged
 * re-runs convert to redraw the row. Tapping a child marks it checked and reports its id and name
 * through itemCallBack.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemServiceDirViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.MockExamListBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class MockExamAdapter(private val itemCallBack: (id: String, name: String) -> Unit) :
    BasicAdapter<MockExamListBean, ItemServiceDirViewBinding>() {
    override fun convert(
        binding: ItemServiceDirViewBinding,
        item: MockExamListBean,
        position: Int
    ) {
        binding.tvItemTitle.text = item.title
        if (item.showItems) {
            binding.ivUp.setImageResource(R.drawable.icon_detail_up)
            binding.recycleDir.visible()
        } else {
            binding.ivUp.setImageResource(R.drawable.icon_detail_down)
            binding.recycleDir.gone()
        }
        // The arrow and the title run the same toggle, so either one expands or collapses the
        // group.
        binding.ivUp.setOnClickListener {
            item.showItems = !item.showItems
            notifyItemChanged(position)
        }
        binding.tvItemTitle.setOnClickListener {
            item.showItems = !item.showItems
            notifyItemChanged(position)
        }
        // A new child adapter and layout manager are attached on every bind, so the nested list
        // always shows this item's testpapers and never a recycled row's.
        val mockExamChildAdapter = MockExamChildAdapter()
        binding.recycleDir.setBackgroundResource(R.color.white)
        binding.recycleDir.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mockExamChildAdapter
            isNestedScrollingEnabled = false
        }
        mockExamChildAdapter.setList(item.testpapers)
        // Every flag in this group is cleared first, so at most one paper stays checked.
        // Selections in other groups are not touched. If bean is one of item.testpapers, it was
        // just cleared, so the negation leaves it checked.
        mockExamChildAdapter.setOnItemIndexClick { bean, position ->
            item.testpapers.forEach {
                it.isCheck = false
            }
            bean.isCheck = !bean.isCheck
            mockExamChildAdapter.notifyDataSetChanged()
            itemCallBack.invoke(bean.id, bean.name)
        }
    }
}
