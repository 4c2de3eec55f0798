/*
 * Shows a centered, non-cancelable DialogX CustomDialog built from DialogPermissionViewBinding,
 * with the title and info texts filled in. The binding is inflated once per call and captured by
 * the OnBindView, whose onBind sets the texts and the two button listeners. tvGoSetting runs
 * onOkCallBack before dismissing, while tvCancel only dismisses. Because the dialog cannot be
 * cancelled, these two buttons are the only way to close it.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogPermissionViewBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object PermissionDialog {

    fun show(
        context: Context,
        title: String,
        info: String,
        onOkCallBack: () -> Unit
    ) {
        val dialogBinding = DialogPermissionViewBinding.inflate(LayoutInflater.from(context))
        CustomDialog(
            object : OnBindView<CustomDialog>(
                dialogBinding.root
            ) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    dialogBinding.apply {

                        tvTitle.text = title
                        tvInfo.text = info


                        tvGoSetting.setOnClickListener {
                            onOkCallBack()
                            dialog?.dismiss()
                        }

                        tvCancel.setOnClickListener {
                            dialog?.dismiss()
                        }

                    }
                }

            }
        ).setMaskColor(context.resources.getColor(R.color.black50))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .show()
    }

}
