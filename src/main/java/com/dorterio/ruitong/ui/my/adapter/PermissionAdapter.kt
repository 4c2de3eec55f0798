/*
 * Binds one permission entry per row, showing its name, its description and a status label.
 */
package com.dorterio.ruitong.ui.my.adapter

import com.dorterio.ruitong.databinding.ItemPermissionLayoutBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.my.bean.PermissionBean

class PermissionAdapter : BasicAdapter<PermissionBean, ItemPermissionLayoutBinding>() {
    override fun convert(
        binding: ItemPermissionLayoutBinding,
        item: PermissionBean,
        position: Int
    ) {
        binding.tvPermissionName.text = item.name
        // The status text is one of two fixed labels, chosen only by the isGrant flag.
        binding.tvPermissionStatus.text = if(item.isGrant) "已开启" else "去设置"
        binding.tvPermissionInfo.text = item.describe
    }

}
