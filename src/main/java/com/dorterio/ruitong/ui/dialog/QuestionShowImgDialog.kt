/*
 * Shows a centered DialogX CustomDialog that displays one image, loaded from url into the pv_img
 * view of dialog_show_img_view.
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

object QuestionShowImgDialog {

    fun show(context: Context, url: String) {
        CustomDialog(
            object : OnBindView<CustomDialog>(
                LayoutInflater.from(context).inflate(R.layout.dialog_show_img_view, null)
            ) {
                // The layout is inflated without a parent; nothing here adds buttons, and
                // setCancelable is not called, so closing is left to the library's defaults.
                override fun onBind(dialog: CustomDialog, v: View) {
                    val ivImg = v.findViewById<ImageView>(R.id.pv_img)
                    ivImg.load(url)
                }

            }
        ).setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .show()
    }

}
