/*
 * Shows a centered confirmation dialog that cannot be cancelled. Its OK button runs the caller's
 * callback first and then dismisses the dialog, so the callback runs while the dialog is still
 * shown.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogExamYySuccessViewBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object ExamYYSuccessDialog {

    fun show(context: Context, onOkCallBack: () -> Unit) {
        val binding = DialogExamYySuccessViewBinding.inflate(LayoutInflater.from(context))
        val view = binding.root
        CustomDialog(object : OnBindView<CustomDialog>(view) {
            // The views come from the binding captured in show, not from v, and dismiss is called
            // through ?. because the parameters are nullable here.
            override fun onBind(dialog: CustomDialog?, v: View?) {
                binding.tvSuccessOk.setOnClickListener {
                    onOkCallBack.invoke()
                    dialog?.dismiss()
                }
            }
        }).setMaskColor(context.resources.getColor(R.color.black50)).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER).show()
    }
}
