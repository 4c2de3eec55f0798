/*
 * Shows a centered, non-cancelable DialogX CustomDialog from DialogPrivacySetViewBinding, so the
 * user must press one of its two buttons to leave. tvPriClose only dismisses. tvPriOk dismisses
 * first and then runs onOkCallBack, so the callback runs while the dialog is already closing.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogPrivacySetViewBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object PrivacySetDialog {

    fun show(
        context: Context,
        onOkCallBack: () -> Unit
    ) {
        val dialogBinding = DialogPrivacySetViewBinding.inflate(LayoutInflater.from(context))
        CustomDialog(object : OnBindView<CustomDialog>(
            dialogBinding.root
        ) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                dialogBinding.apply {

                    tvPriClose.setOnClickListener {
                        dialog?.dismiss()
                    }

                    tvPriOk.setOnClickListener {
                        dialog?.dismiss()
                        onOkCallBack()
                    }

                }
            }
        }).setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setCancelable(false)
            .show()
    }

}
