/*
 * Opens MyNoteDetailActivity for the clicked note and passes its noteId under the key "noteId".
 * The position argument is ignored.
 */
package com.dorterio.ruitong.ui.play

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.ui.learn.MyNoteDetailActivity
import com.dorterio.ruitong.ui.learn.bean.MyNoteBean

object MyNoteItemClickListener : (MyNoteBean, Int) -> Unit {
    override fun invoke(data: MyNoteBean, i: Int) {
        ActivityUtils.startActivity(bundleOf("noteId" to data.noteId), MyNoteDetailActivity::class.java)
    }
}
