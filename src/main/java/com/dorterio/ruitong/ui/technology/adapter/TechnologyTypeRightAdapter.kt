/*
 * Renders the right column, where each category row shows a name, an icon and a wrapping flexbox
 * grid of its child categories. Every bind creates a fresh child adapter and stores it in
 * adapterMap under the row's id, replacing any earlier one. getAdapterWithId therefore returns the
 * adapter from that row's latest bind, or null if the row was never bound. Child clicks go to the
 * callback given through setCallback.
 */
package com.dorterio.ruitong.ui.technology.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemTechRightViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.HomeCourseClassifyBean
import com.dorterio.ruitong.util.load
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class TechnologyTypeRightAdapter :
    BasicAdapter<HomeCourseClassifyBean, ItemTechRightViewBinding>() {

    private var callback: ((HomeCourseClassifyBean) -> Unit)? = null

    // Child adapters keyed by category id
    private val adapterMap = mutableMapOf<String, TechnologyTypeRightChildAdapter>()

    fun setCallback(callback: (HomeCourseClassifyBean) -> Unit) {
        this.callback = callback
    }

    fun getAdapterWithId(id: String): TechnologyTypeRightChildAdapter? {
        return adapterMap[id]
    }

    override fun convert(
        binding: ItemTechRightViewBinding,
        item: HomeCourseClassifyBean,
        position: Int
    ) {
        binding.ivItemTypeName.text = item.name
        // A row whose name equals this fixed label uses a bundled icon; other rows load item.icon,
        // with null passed on as an empty string.
        if (item.name == "热门推荐") {
            binding.ivItemTypeIcon.setImageResource(R.drawable.icon_hot_right)
        } else {
            binding.ivItemTypeIcon.load(item.icon ?: "")
        }

        val manager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        binding.recycleTypeChild.layoutManager = manager
        val adapter = TechnologyTypeRightChildAdapter()
        adapterMap[item.id] = adapter
        adapter.setList(item.childList)
        binding.recycleTypeChild.adapter = adapter
        adapter.setOnItemIndexClick { beam, index ->
            callback?.invoke(beam)
            // Redraws only the clicked chip so its checked state updates after the callback runs.
            adapter.notifyItemChanged(index)
        }

    }
}
