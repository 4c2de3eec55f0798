/*
 * Shows an HTML remark in a cancelable DialogX dialog at the bottom of the screen, with HTTP
 * images fetched into the text view. The dialog closes from its close icon.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogSignUpTipsBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

object JwtNoteDialog {
    fun show(context: Context, remark: String) {
        // The views used in onBind are taken from this captured binding, not looked up in v.
        val binding = DialogSignUpTipsBinding.inflate(LayoutInflater.from(context))
        val view = binding.root
        CustomDialog(object : OnBindView<CustomDialog>(view) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                binding.htmlText.setHtml(
                    remark, HtmlHttpImageGetter(
                        binding.htmlText,
                        null,
                        true
                    )
                )
                binding.htmlText.setOnClickATagListener { _, _, _ -> false }
                binding.ivClose.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }).setMaskColor(context.resources.getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.BOTTOM).setCancelable(true)
            .show()
    }
}
