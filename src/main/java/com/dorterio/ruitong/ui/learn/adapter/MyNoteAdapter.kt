/*
 * Binds a note row: chapter and section, video name, video time node, creation time, and a preview
 * line. The preview comes from the note's text, or from a count of image markers built by picStr.
 */
package com.dorterio.ruitong.ui.learn.adapter

import android.text.TextUtils
import com.dorterio.ruitong.databinding.ItemMyNoteViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.learn.bean.MyNoteBean

class MyNoteAdapter(data: List<MyNoteBean>) : BasicAdapter<MyNoteBean, ItemMyNoteViewBinding>() {
    private var picStr: String = ""
    override fun convert(binding: ItemMyNoteViewBinding, data: MyNoteBean, position: Int) {
        // For example, chapter 2 and joint 3 give "第2章第3节".
        binding.tvVideoZj.text = "第${data.chapter}章第${data.joint}节"
        binding.tvName.text = data.videoName
        binding.tvVideoJd.text = "视频节点：${data.videoTimeNode}"
        binding.tvCreateTime.text = "${data.createTime}创建"

        // Text content wins, and image markers appear only when content is empty. If both are
        // empty, tvInfo is cleared.
        if (!TextUtils.isEmpty(data.content)) {
            binding.tvInfo.text = data.content
        } else if (data.imgUrlList.isNotEmpty()) {
            binding.tvInfo.text = picStr(data.imgUrlList.size)
        } else {
            binding.tvInfo.text = ""
        }

    }

    /**
     * Returns one image marker per image for 1 to 3 images, for example 2 gives two markers. The
     * result is kept in the picStr field and that field's value is what gets returned.
     */
    private fun picStr(size : Int) : String {


        when(size) {
            1 -> {
                picStr = "【图片】"
            }

            2 -> {
                picStr = "【图片】【图片】"
            }

            3 -> {
                picStr = "【图片】【图片】【图片】"
            }
        }
        return picStr
    }
}
