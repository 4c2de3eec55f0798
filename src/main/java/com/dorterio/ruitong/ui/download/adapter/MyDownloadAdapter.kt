/*
 * Binds downloaded courses as rows. Each row has a cover image taken in turn from ten bundled
 * drawables, the course name in two text views, and a colored line that counts the downloaded
 * items.
 */
package com.dorterio.ruitong.ui.download.adapter

import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.entities.CourseDirVideo
import com.dorterio.ruitong.databinding.ItemMyDownloadViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.loadRoundedCorners

class MyDownloadAdapter : BasicAdapter<CourseDirVideo, ItemMyDownloadViewBinding>() {

    //课程封面图
    private val imgList = arrayOf(
        R.drawable.img_1,
        R.drawable.img_2,
        R.drawable.img_3,
        R.drawable.img_4,
        R.drawable.img_5,
        R.drawable.img_6,
        R.drawable.img_7,
        R.drawable.img_8,
        R.drawable.img_9,
        R.drawable.img_10
    )

    override fun convert(binding: ItemMyDownloadViewBinding, item: CourseDirVideo, index: Int) {
        // The index wraps every ten rows, so row 13 uses the fourth image, img_4, and the covers
        // repeat down the list.
        val position = index % 10;
        binding.ivClassImg.loadRoundedCorners(imgList[position], 10)
        binding.tvCourseName.text = item.courseName
        binding.tvCourseTitle.text = item.courseName
        // The count line is built from three text pieces, each followed by a color call, with the
        // number given the blue color between two gray pieces.
        binding.tvCourseTotal.text = SpannableHelper.Builder()
            .text("已下载")
            .color(context.resources.getColor(R.color.color_68737D))
            .text(item.downloadDirNum.toString())
            .color(context.resources.getColor(R.color.color_0055FF))
            .text("个")
            .color(context.resources.getColor(R.color.color_68737D))
            .build()
    }


}
