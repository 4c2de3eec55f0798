/*
 * Binds one video row of a batch screen in one of two fixed modes, download or delete. Each bind
 * sets the title, then routes to a mode helper. The helper sets every view from the bean's state:
 * in download mode from a DOWNLOAD value, and in delete mode from learnStatus, isSelect and a
 * DELETE value. The helpers set visibility, images and colors explicitly on every bind. This
 * matters because views are reused between rows.
 */
package com.dorterio.ruitong.ui.download.adapter

import android.graphics.Color
import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.easefun.polyvsdk.bean.DELETE
import com.easefun.polyvsdk.bean.DOWNLOAD
import com.easefun.polyvsdk.bean.UIMODE
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemDownloadListViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

/**
 * uiMode is read on every bind but cannot change after construction, so all rows of one adapter
 * share the same mode.
 */
class BatchDownloadAdapter(private val uiMode: UIMODE) : BasicAdapter<VideoListBean, ItemDownloadListViewBinding>() {

    override fun convert(binding: ItemDownloadListViewBinding, item: VideoListBean, position: Int) {
        binding.tvPlayTitle.text = item.videoName
        // Modes other than DOWNLOAD and DELETE leave only the title set, with the rest of the
        // recycled view untouched.
        when(uiMode){
            UIMODE.DOWNLOAD->downloadModeUI(item, binding)
            UIMODE.DELETE->deleteModeUI(item, binding)
            else -> {}
        }
    }

    /**
     * Always shows the checkbox and hides the play icon and duration, then picks the checkbox
     * image, title color and status label from uiState. A state outside the six handled keeps
     * whatever the reused view last displayed for those views.
     */
    private fun downloadModeUI(item: VideoListBean, binding: ItemDownloadListViewBinding) {
        binding.ivCheck.visible()
        binding.tvPlayTitle.text = item.videoName
        binding.ivPlayIcon.gone()
        binding.tvVideoLen.gone()
        // Padding is 15dp before the checkbox and 10dp after it, converted to pixels for the
        // current screen density.
        binding.ivCheck.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(10f), 0)
        binding.tvVideoLen.text = "时长：" + item.time
        when (item.uiState) {
            // Both selectable states hide the status label and keep the dark title, differing only
            // in the checkbox image.
            DOWNLOAD.UNSELECT -> {
                binding.ivCheck.setImageResource(R.drawable.icon_download_normal)
                binding.tvPlayTitle.setTextColor(context.resources.getColor(R.color.color_333))
                binding.tvDownloadStatus.gone()
            }
            DOWNLOAD.SELECTED -> {
                binding.ivCheck.setImageResource(R.drawable.icon_download_pressed)
                binding.tvPlayTitle.setTextColor(context.resources.getColor(R.color.color_333))
                binding.tvDownloadStatus.gone()
            }
            // A queued item and an active download render identically, with the same icon, gray
            // title and blue label.
            DOWNLOAD.WAIT_DOWNLOAD -> {
                binding.ivCheck.setImageResource(R.drawable.icon_downing)
                binding.tvPlayTitle.setTextColor(context.resources.getColor(R.color.color_999))
                binding.tvDownloadStatus.visible()
                binding.tvDownloadStatus.setTextColor(context.resources.getColor(R.color.color_0055FF))
                binding.tvDownloadStatus.text = "下载中"
            }
            DOWNLOAD.DOWNLOADING -> {
                binding.ivCheck.setImageResource(R.drawable.icon_downing)
                binding.tvPlayTitle.setTextColor(context.resources.getColor(R.color.color_999))
                binding.tvDownloadStatus.visible()
                binding.tvDownloadStatus.setTextColor(context.resources.getColor(R.color.color_0055FF))
                binding.tvDownloadStatus.text = "下载中"
            }
            // A finished download keeps the in-progress icon and blue color, changing only the
            // label text.
            DOWNLOAD.DOWNLOADED -> {
                binding.ivCheck.setImageResource(R.drawable.icon_downing)
                binding.tvPlayTitle.setTextColor(context.resources.getColor(R.color.color_999))
                binding.tvDownloadStatus.visible()
                binding.tvDownloadStatus.setTextColor(context.resources.getColor(R.color.color_0055FF))
                binding.tvDownloadStatus.text = "下载完成"
            }
            // The expired label takes a literal color value rather than a color resource, unlike
            // the other states.
            DOWNLOAD.EXPIRED -> {
                binding.ivCheck.setImageResource(R.drawable.icon_video_gq)
                binding.tvPlayTitle.setTextColor(context.resources.getColor(R.color.color_999))
                binding.tvDownloadStatus.visible()
                binding.tvDownloadStatus.setTextColor(Color.parseColor("#B6BBC2"))
                binding.tvDownloadStatus.text = "已过期"
            }
            else -> {}
        }
    }

    /**
     * Shows the status label and play icon and hides the duration. It then layers three decisions:
     * the learn-status label, the highlight from isSelect, and the checkbox from uiState.
     */
    private fun deleteModeUI(item: VideoListBean, binding: ItemDownloadListViewBinding){
        binding.tvDownloadStatus.visible()
        binding.ivPlayIcon.visible()
        binding.tvVideoLen.gone()
        // learnStatus "1" and "2" each map to a label; null or any other value clears the text, so
        // no stale label remains.
        if (TextUtils.equals(item.learnStatus, "1")){
            binding.tvDownloadStatus.text = "已学完"
        }else if (TextUtils.equals(item.learnStatus, "2")){
            binding.tvDownloadStatus.text = "未学完"
        }else{
            binding.tvDownloadStatus.text = ""
        }

        // A selected row overrides the label unless learnStatus is "1". For example, status "2"
        // with isSelect true shows 正在学 in blue, while status "1" with isSelect true keeps 已学完 in
        // blue.
        if (item.isSelect){
            if (!TextUtils.equals(item.learnStatus, "1")){
                binding.tvDownloadStatus.text = "正在学"
            }
            binding.tvDownloadStatus.setTextColor(context.resources.getColor(R.color.color_0055FF))
            binding.ivPlayIcon.setImageResource(R.drawable.icon_video_play)
        }else{
            binding.ivPlayIcon.setImageResource(R.drawable.icon_video_play_normal)
            binding.tvDownloadStatus.setTextColor(context.resources.getColor(R.color.color_999))
        }
        // The title's selected state mirrors isSelect, so any selector drawable or color on it
        // follows the same highlight.
        binding.tvPlayTitle.setSelected(item.isSelect)

        when(item.uiState) {
            DELETE.UNSELECT -> {
                binding.ivCheck.visible()
                binding.ivCheck.setImageResource(R.drawable.icon_download_normal)
            }
            DELETE.SELECTED -> {
                binding.ivCheck.visible()
                binding.ivCheck.setImageResource(R.drawable.icon_download_pressed)
            }
            // EMPTY hides the checkbox entirely, while the two other handled states show it with
            // an unchecked or checked image.
            DELETE.EMPTY -> {
                binding.ivCheck.gone()
            }
            else -> {}
        }
    }


}
