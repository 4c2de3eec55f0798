/*
 * Shows a centred, non-cancelable popup holding the login agreement text. The agree button runs
 * the caller's callback but leaves the dialog open, so only the close icon dismisses it.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogLoginAgreeViewBinding
import com.dorterio.ruitong.util.AgreeViewUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object LoginAgreeDialog {

    fun show(context:Context,onLoginAgreeCallBack: () -> Unit){
        val binding: DialogLoginAgreeViewBinding =
            DialogLoginAgreeViewBinding.inflate(LayoutInflater.from(context))
        // Without LinkMovementMethod, clickable spans in the agreement text would be drawn but
        // would not react to taps.
        binding.tvInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.tvInfo.text = AgreeViewUtil.setDialogAgreeText()

        val view: OnBindView<CustomDialog> =
            object : OnBindView<CustomDialog>(binding.root) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    binding.ivClose.setOnClickListener {
                        dialog?.dismiss()
                    }
                    binding.tvLoginAgree.setOnClickListener {
                        // The dialog is not dismissed here, and the callback receives no dialog
                        // reference.
                        onLoginAgreeCallBack()
                    }
                }
            }
        // setCancelable(false) blocks back-press and mask taps, leaving ivClose as the only way to
        // close it.
        CustomDialog(view)
            .setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setCancelable(false)
            .show()

    }

}
