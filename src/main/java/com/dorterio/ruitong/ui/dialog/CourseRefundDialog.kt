/*
 * Shows a centred, cancelable CustomDialog over the refund layout with a half-black mask; it holds
 * no state between calls.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogRefundViewBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object CourseRefundDialog {
    fun show(context: Context) {
        val binding = DialogRefundViewBinding.inflate(LayoutInflater.from(context))
        CustomDialog(object : OnBindView<CustomDialog?>(binding.root) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                // The close icon is wired in onBind, where the dialog instance is given. That
                // instance is nullable here, so with null the tap does nothing.
                binding.ivClose.setOnClickListener {
                    dialog?.dismiss()
                }
            }

        }).setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setCancelable(true)
            .show()
    }
}
