/*
 * Shows a centered dialog holding one image, which the project's load extension fetches from a
 * path joined to a fixed base address.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.dorterio.ruitong.R
import com.dorterio.ruitong.util.load
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object ExamZsDialog {
    fun show(context: Context, url: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_zs_img_view, null)
        CustomDialog(object : OnBindView<CustomDialog>(view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val ivZs = v.findViewById<ImageView>(R.id.iv_zs)
                // url is a relative path joined to the base by plain concatenation, so a leading
                // slash in url would give a double slash.
                ivZs.load("https://m.sample.example/" + url)
            }
        }).setMaskColor(context.resources.getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).show()
    }
}
