/*
 * Binds share-record rows showing the invitee name, creation time and a points line.
 */
package com.dorterio.ruitong.ui.jangwutang

import com.dorterio.ruitong.databinding.ItemShareRecordViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.jangwutang.bean.ShareRelations
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class ShareRecordAdapter(private val type: Int = 0) : BasicAdapter<ShareRelations, ItemShareRecordViewBinding>() {
    override fun convert(binding: ItemShareRecordViewBinding, item: ShareRelations, position: Int) {
        binding.tvShareName.text = item.inviteeWxMemberName ?: "".replace("[^a-zA-Z0-9]", "")
        binding.tvShareTime.text = item.createAt
        // The constructor's type only controls visibility: 0 shows the points view and any other
        // value hides it, but its text is still set.
        if (type == 0) {
            visible(binding.tvScore)
        } else {
            gone(binding.tvScore)
        }
        val source = item.source
        // A null or empty source clears the text, so a recycled row shows no stale points.
        if (!source.isNullOrEmpty()) {
            binding.tvScore.text = "+${item.source}积分"
        } else {
            binding.tvScore.text = ""
        }
    }
}
