/*
 * Binds each asset Record into one row, copying its remark, time and salary strings straight into
 * the three labels without formatting.
 */
package com.dorterio.ruitong.ui.my.adapter

import com.dorterio.ruitong.databinding.ItemAssetViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.my.bean.Record

class AssetsAdapter : BasicAdapter<Record, ItemAssetViewBinding>() {
    override fun convert(binding: ItemAssetViewBinding, item: Record, position: Int) {
        binding.tvItemAssetSp.text = item.remark
        binding.tvItemAssetTime.text = item.time
        binding.tvAssetMoney.text = item.salary
    }
}
