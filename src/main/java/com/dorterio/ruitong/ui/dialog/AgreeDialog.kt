/*
 * Shows the terms dialog, whose two tappable titles open the user agreement and privacy policy in
 * WebViewActivity, and stores the user's choice in DialogAgreeRepository. Back press and outside
 * taps cannot close it. It closes only through agree, which stores consent and calls
 * onAgreeCallBack, or through disagree, which clears consent and finishes all activities.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogAgreeViewBinding
import com.dorterio.ruitong.repository.DialogAgreeRepository
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.util.SpannableHelper
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import androidx.core.os.bundleOf

object AgreeDialog {
    fun show(context: Context, onAgreeCallBack: () -> Unit) {
        val binding = DialogAgreeViewBinding.inflate(LayoutInflater.from(context))
        // Without LinkMovementMethod the click spans built below would not react to taps.
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()

        // Segments are appended in this order: intro text, the agreement title with its click and
        // color, a joining word, the policy title with its click and color, then closing text.
        val text = SpannableHelper.Builder()
            .text(context.resources.getText(R.string.dialog_agree_text))
            .text("《云帆教育用户注册协议》")
            .click {
                // web_url holds a relative path; the two links differ only in their path and
                // title.
                ActivityUtils.startActivity(
                    bundleOf(
                        "web_url" to "mobile/app/serviceAgreement",
                        "title" to "用户协议"
                    ),
                    WebViewActivity::class.java
                )
            }
            .color(context.resources.getColor(R.color.color_0055FF))
            .text("和")
            .text("《隐私政策》")
            .click {
                ActivityUtils.startActivity(
                    bundleOf(
                        "web_url" to "mobile/app/privacyPolicy",
                        "title" to "隐私政策"
                    ),
                    WebViewActivity::class.java
                )

            }
            .color(context.resources.getColor(R.color.color_0055FF))
            .text(context.resources.getText(R.string.dialog_agree_text_1))
            .build()

        binding.tvText.text = text
        CustomDialog(object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(customDialog: CustomDialog?, v: View?) {
                binding.btnAgree.setOnClickListener {
                    customDialog?.dismiss()
                    // Both flags are set before the callback runs, so any code it triggers already
                    // sees the consent stored.
                    DialogAgreeRepository.isAgree = true
                    DialogAgreeRepository.isFirstLogin = true
                    onAgreeCallBack.invoke()
                }
                binding.tvNoAgree.setOnClickListener {
                    DialogAgreeRepository.isAgree = false
                    // Declining closes every activity as well as the dialog.
                    ActivityUtils.finishAllActivities()
                    customDialog?.dismiss()

                }
            }
        }).setMaskColor(context.resources.getColor(R.color.black50))//遮罩颜色，参数传入Color值
            .setAlign(CustomDialog.ALIGN.CENTER)//显示位置，有索引、顶或居中，示例CustomDialog.ALIGN.TOP、CustomDialog.ALIGN.BOTTOM或CustomDialog.ALIGN.DEFAULT
            .setCancelable(false)//点击周围和返回键是否关闭该弹窗
            .show()
    }
}
