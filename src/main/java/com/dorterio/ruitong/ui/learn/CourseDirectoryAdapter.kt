/*
 * Binds each VideoListBean in the course directory list to a row with its name, a learn-status
 * label and a play icon. The learnStatus code picks the label first, and then the isSelect flag
 * can override it and set the icon, its visibility and the text colour.
 */
package com.dorterio.ruitong.ui.learn

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemCourseDirectoryViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.loadGif
import com.dorterio.ruitong.util.visible

class CourseDirectoryAdapter : BasicAdapter<VideoListBean, ItemCourseDirectoryViewBinding>() {

    override fun convert(
        binding: ItemCourseDirectoryViewBinding,
        data: VideoListBean,
        position: Int
    ) {
        with(binding) {
            tvName.text = data.videoName
            tvVideoStatus.isSelected = data.isSelect
            // learnStatus is compared as a string: "1" and "2" map to fixed labels, and any other
            // value leaves the label empty.
            when (data.learnStatus) {
                "1" -> {
                    tvVideoStatus.text = "已学完"
                }

                "2" -> {
                    tvVideoStatus.text = "未学完"
                }

                else -> {
                    tvVideoStatus.text = ""
                }
            }
            // This runs after the status branch, so a selected row always ends on the in-progress
            // label. For example, learnStatus "1" with isSelect true shows the in-progress text,
            // not the finished one.
            if (data.isSelect) {
                ivLeftImg.loadGif("file:///android_asset/dir_play.gif")
                tvName.setTextColor(Color.parseColor("#0055FF"))
                tvVideoStatus.text = "正在学"
            } else {
                ivLeftImg.setImageResource(R.drawable.icon_video_play_little_normal)
                tvName.setTextColor(Color.parseColor("#333333"))
            }
            // Only the selected row shows the icon. Unselected rows are given the static resource
            // above but are then hidden with gone().
            if (data.isSelect) {
                ivLeftImg.visible()
            } else {
                ivLeftImg.gone()
            }
        }
    }
}
