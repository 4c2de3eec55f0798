/*
 * Binds one collected question into the shared history row layout. Each row gets a fixed collect
 * icon, the question stem, and the source paper name and collection time behind fixed labels, and
 * the delete icon is always made visible.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemQueHistoryViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.CollectionListBean
import com.dorterio.ruitong.util.visible

class CollectionAdapter : BasicAdapter<CollectionListBean, ItemQueHistoryViewBinding>() {

    override fun convert(binding: ItemQueHistoryViewBinding, item: CollectionListBean, position: Int) {
        binding.ivItemLogo.setImageResource(R.drawable.icon_collect)
        binding.tvItemTitle.text = item.stem
        binding.tvItemStartTime.text = "来自试卷：" + item.name
        binding.tvItemEndTime.text = "收藏时间：" + item.favoriteCreatedTime
        binding.ivDelete.visible()
    }
}
