/*
 * Renders user-info rows as a label and a value. The value is greyed while it still shows the
 * placeholder, and the divider is hidden under the last row.
 */
package com.dorterio.ruitong.ui.my.adapter

import android.text.TextUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemUserInfoViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.my.bean.MyItem
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class EditUserInfoItemAdapter : BasicAdapter<MyItem, ItemUserInfoViewBinding>() {
    override fun convert(binding: ItemUserInfoViewBinding, item: MyItem, position: Int) {
        binding.tvInfoNameText.text = item.text
        binding.tvInfoName.text = item.name
        // The value is grey (color_999) only while it equals the placeholder "请选择". Any other
        // value, including an empty one, uses the darker color_333.
        if (TextUtils.equals("请选择", item.name)) {
            binding.tvInfoName.setTextColor(context.resources.getColor(R.color.color_999))
        } else {
            binding.tvInfoName.setTextColor(context.resources.getColor(R.color.color_333))
        }
        if (position == data.size - 1) {
            binding.view1.gone()
        } else {
            binding.view1.visible()
        }
    }
}
