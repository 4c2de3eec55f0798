/*
 * Renders history record rows. Each row shows an icon chosen by the constructor's type, the paper
 * name, and labelled start and end times.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemQueHistoryViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.HistoryRecordListBean

class HistoryRecordAdapter(private val type: Int) :
    BasicAdapter<HistoryRecordListBean, ItemQueHistoryViewBinding>() {


    override fun convert(
        binding: ItemQueHistoryViewBinding,
        item: HistoryRecordListBean,
        position: Int
    ) {
        // type is fixed for the whole adapter, so every row shows the same icon. A value other
        // than 0, 1 or 2 sets no image here. The times below are appended to their labels exactly
        // as received.
        when (type) {
            //试卷
            0 -> binding.ivItemLogo.setImageResource(R.drawable.icon_que_history)
            //收藏
            1 -> binding.ivItemLogo.setImageResource(R.drawable.icon_collect)
            //错题
            2 -> binding.ivItemLogo.setImageResource(R.drawable.icon_error)
        }
        binding.tvItemTitle.text = item.paperName
        binding.tvItemStartTime.text = "开始时间："+item.beginTime
        binding.tvItemEndTime.text = "结束时间："+item.endTime
    }
}
