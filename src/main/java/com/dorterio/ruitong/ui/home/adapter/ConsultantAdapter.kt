/*
 * Binds a consultant address row by putting the city of each entry into the single address text
 * view.
 */
package com.dorterio.ruitong.ui.home.adapter

import com.dorterio.ruitong.databinding.ItemCityViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.ConsultantAddress

class ConsultantAdapter : BasicAdapter<ConsultantAddress, ItemCityViewBinding>() {
    override fun convert(
        binding: ItemCityViewBinding,
        item: ConsultantAddress,
        position: Int,
    ) {
        binding.tvItemAddress.text = item.city
    }
}
