/*
 * Shows a centered DialogX CustomDialog that asks for an email address, pre-filled with email when
 * one is given and headed by title. Only the send button can hand an address to the caller. The
 * text must first be non-empty and then pass EmailUtil.isEmail; only then is onSendCallBack called
 * and the dialog dismissed. ivClose dismisses without sending.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogSendEmailViewBinding
import com.dorterio.ruitong.util.EmailUtil
import com.dorterio.ruitong.util.toastCenterShow
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object SendEmailDialog {

    fun show(
        context: Context,
        email: String,
        title: String,
        onSendCallBack: (String) -> Unit
    ) {
        val dialogBinding = DialogSendEmailViewBinding.inflate(LayoutInflater.from(context))
        CustomDialog(
            object : OnBindView<CustomDialog>(
                dialogBinding.root
            ) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    dialogBinding.apply {

                        // An empty email leaves etEmail with its inflated content instead of
                        // setting empty text.
                        if (!TextUtils.isEmpty(email)) {
                            etEmail.setText(email)
                        }
                        tvTestName.setText(title)

                        // Both failure cases show a toast and keep the dialog open for correction;
                        // the text goes to the callback exactly as typed, with no trimming.
                        tvSendEmail.setOnClickListener {
                            val emailText = etEmail.text.toString()
                            if (TextUtils.isEmpty(emailText)) {
                                toastCenterShow("邮箱不能为空！")
                                return@setOnClickListener
                            }
                            if (EmailUtil.isEmail(emailText)) {
                                onSendCallBack(emailText)
                                dialog?.dismiss()
                            } else {
                                toastCenterShow("邮箱格式不正确！")
                            }
                        }
                        ivClose.setOnClickListener {
                            dialog?.dismiss()
                        }

                    }
                }

            }
        ).setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .show()
    }

}
