/*
 * Shows a centred, non-cancelable dialog over the empty-tip layout, whose only action, the back
 * text, finishes the given activity.
 */
package com.dorterio.ruitong.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dorterio.ruitong.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object EmptyTipDialog {
    fun show(context: Context, activity: Activity?) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_empty_tip_view, null)
        CustomDialog(object : OnBindView<CustomDialog>(view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val tvBack = v.findViewById<TextView>(R.id.tv_back)
                // With a null activity the tap does nothing, and because cancelling is disabled
                // the dialog then has no way to close from here.
                tvBack.setOnClickListener { activity?.finish() }
            }
        }).setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setCancelable(false)
            .show()
    }
}
