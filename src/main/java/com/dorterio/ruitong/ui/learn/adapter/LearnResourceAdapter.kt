/*
 * Binds one course resource row: its display name, a link or file icon, and a download indicator
 * whose image depends on the download state.
 */
package com.dorterio.ruitong.ui.learn.adapter

import android.text.TextUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.entities.CourseResource
import com.dorterio.ruitong.databinding.ItemCourseResourceBinding
import com.dorterio.ruitong.ui.base.BasicAdapter

class LearnResourceAdapter : BasicAdapter<CourseResource, ItemCourseResourceBinding>() {
    override fun convert(binding: ItemCourseResourceBinding, item: CourseResource, position: Int) {
        // materialName takes priority. fileName is used only when materialName is null or empty,
        // and null falls back to an empty string.
        if (!TextUtils.isEmpty(item.materialName) && item.materialName != "") {
            binding.tvFileName.text = item.materialName ?: ""
        } else {
            binding.tvFileName.text = item.fileName ?: ""
        }

        // Takes the text after the last dot of materialUrl. For example, "a.b.pdf" gives "pdf" and
        // a URL with no dot gives the whole string. Both values are null when materialUrl is null.
        val fileArray = item.materialUrl?.split(".")
        val fileType = fileArray?.get(fileArray.size - 1)

        // Type "2" is a link, shown with a link icon and a view icon. Any other type is a file,
        // whose second icon reflects downloadState, where 1 means already downloaded.
        if (item.type == "2") {
            binding.ivFileIcon.setImageResource(R.drawable.icon_link)
            binding.ivFileDownload.setImageResource(R.drawable.icon_link_eye)

        } else {
            binding.ivFileIcon.setImageResource(R.drawable.icon_file)
            if (item.downLoadState == 1) {
                binding.ivFileDownload.setImageResource(R.drawable.icon_rescource_download_have)
            } else {
                binding.ivFileDownload.setImageResource(R.drawable.icon_recourse_download)
            }
        }
    }
}
