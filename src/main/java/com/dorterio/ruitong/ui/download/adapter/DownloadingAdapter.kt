/*
 * Shows download rows with a cover, a title, a progress bar and a status text. Rows get a checkbox
 * while isDelete is set. A full bind draws everything from the CourseDirVideo. Updates carrying
 * DownloadPayload objects redraw only the cover or the progress, so progress ticks avoid rebinding
 * the whole row. A touch listener records whether a finger is currently down on any row.
 */
package com.dorterio.ruitong.ui.download.adapter

import android.text.TextUtils
import android.text.format.Formatter
import android.view.MotionEvent
import com.easefun.polyvsdk.util.PolyvImageLoader
import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.entities.CourseDirVideo
import com.dorterio.ruitong.databinding.ItemDownloadingBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.base.BasicViewHolder
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class DownloadingAdapter : BasicAdapter<CourseDirVideo, ItemDownloadingBinding>() {

    /**
     * True between a touch-down and its up or cancel on any row; read through getIsClick.
     */
    private var isClick = false
    var isDelete = false

    fun getIsClick() = isClick

    /**
     * While data exists, each position is its own view type, so a holder is only reused for the
     * same position; an empty list falls back to the default type.
     */
    override fun getItemViewType(position: Int): Int {
        if (data.size == 0) {
            return super.getItemViewType(position)
        }
        return position
    }

    override fun convert(
        holder: BasicViewHolder<ItemDownloadingBinding>,
        item: CourseDirVideo,
        payloads: List<Any>
    ) {
        // With no payloads the full bind runs; otherwise every payload must be a DownloadPayload,
        // or the cast throws.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            payloads.map { it as DownloadPayload }.forEach {
                if (it.img.isNotEmpty()) {
                    loadCoverImg(holder.binding, it.img)
                }
                if (it.downloadStatue >= 0) {
                    loadProgressView(
                        holder.binding,
                        it.progress,
                        it.total,
                        it.downloadStatue
                    )
                }
            }
        }
    }

    /**
     * The checkbox shows only while isDelete is set, checked or unchecked from item.isCheck. A
     * null cover becomes an empty path, which skips loading, and a null state becomes -1, which
     * matches no status label.
     */
    override fun convert(binding: ItemDownloadingBinding, item: CourseDirVideo, position: Int) {
        if (isDelete) {
            binding.ivCheck.visible()
            if (item.isCheck) {
                binding.ivCheck.setImageResource(R.drawable.icon_download_pressed)
            } else {
                binding.ivCheck.setImageResource(R.drawable.icon_download_normal)
            }
        } else {
            binding.ivCheck.gone()
        }

        binding.tvPlayTitle.text = item.videoName
        loadCoverImg(binding, item.coverImage ?: "")
        loadProgressView(
            binding,
            item.progress,
            item.total,
            item.downloadState ?: -1
        )
        binding.root.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isClick = true;
                }
                MotionEvent.ACTION_UP -> {
                    isClick = false;
                }
                MotionEvent.ACTION_CANCEL -> {
                    isClick = false;
                }
            }
            // Returning false leaves the event unconsumed, so the row's click and long-click
            // handling still receive it.
            false;
        }

    }

    private fun loadCoverImg(binding: ItemDownloadingBinding, path: String) {
        if (!TextUtils.isEmpty(path)) {
            PolyvImageLoader.getInstance()
                .loadRoundedCornersNoCache(context, path, binding.ivDownloadBg, 10);
        }
    }

    private fun loadProgressView(
        binding: ItemDownloadingBinding,
        progress: Long,
        total: Long,
        downloadStatue: Int
    ) {
        // The bar uses a 0–10000 scale for finer steps. For example, 2500 of 10000 bytes gives
        // 2500, a quarter full. When progress or total is zero the bar keeps its previous value.
        if (total > 0 && progress > 0) {
            binding.pbProgress.max = 10000
            binding.pbProgress.progress = (progress * 1f / total * 1f * 10000).toInt()
        }
        when (downloadStatue) {
            // State 0 shows byte counts such as "1.2 MB/4.8 MB". States 1–4 show fixed labels, and
            // any other value leaves the previous text.
            0 -> binding.tvProgressText.text = formatterFileSize(progress, total)
            1 -> {
                binding.tvProgressText.text = "下载完成"
                binding.pbProgress.progress = binding.pbProgress.max //下载完成状态下进度为最大值
            }
            2 -> binding.tvProgressText.text = "等待中"
            3 -> binding.tvProgressText.text = "下载失败"
            4 -> binding.tvProgressText.text = "下载暂停"
        }
    }

    private fun formatterFileSize(progress: Long, total: Long): String {
        val downloaded = Formatter.formatFileSize(context, progress)
        val totals = Formatter.formatFileSize(context, total)
        return "$downloaded/$totals"
    }

}
