/*
 * Shows a centered single-field dialog, prefilled with content, that edits either a nickname (type
 * 0) or an email address (any other type). On confirm, the text is checked for emptiness and,
 * outside type 0, for email format through EmailUtil. Only input that passes these checks is
 * handed to onSendCallBack before the dialog closes. A failed check shows a centered toast and
 * leaves the dialog open.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogUpdateNicknameViewBinding
import com.dorterio.ruitong.util.EmailUtil
import com.dorterio.ruitong.util.toastCenterShow
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class UpdateDataDialog(val content: String){

    fun show(context: Context, type: Int, onSendCallBack: (sign: String) -> Unit){
        val binding = DialogUpdateNicknameViewBinding.inflate(LayoutInflater.from(context))
        object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                binding.etEmail.setText(content)
                // Any type other than 0 gets the email labels, so an unknown type value is treated
                // as email.
                if(type == 0){
                    binding.tvSendEmailText.text = "设置昵称"
                    binding.etEmail.setHint("请输入昵称")
                }else{
                    binding.tvSendEmailText.text = "邮箱"
                    binding.etEmail.setHint("请输入邮箱")
                }
                binding.tvSendEmail.setOnClickListener {
                    val email = binding.etEmail.text.toString()
                    if(TextUtils.isEmpty(email)){
                        if(type == 0) "昵称不能为空！".toastCenterShow() else "邮箱不能为空！".toastCenterShow()
                        return@setOnClickListener
                    }
                    if(type != 0 && !EmailUtil.isEmail(email)){
                        "邮箱格式不正确！".toastCenterShow()
                        return@setOnClickListener
                    }
                    // The callback gets the raw field text without trimming, so a nickname made
                    // only of spaces passes the emptiness check.
                    onSendCallBack(email)
                    dialog?.dismiss()
                }
                binding.ivClose.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }.let {
            CustomDialog(it).setMaskColor(context.resources.getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).show()
        }
    }
}
