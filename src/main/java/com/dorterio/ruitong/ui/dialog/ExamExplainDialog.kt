/*
 * Shows an HTML remark in a DialogX custom dialog at the bottom of the screen, over a
 * half-transparent black mask. Images in the HTML are fetched over HTTP into the text view. The
 * close icon and the confirm text both dismiss the dialog.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorterio.ruitong.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

object ExamExplainDialog {
    fun show(context: Context, remark: String) {
        // A new view is inflated on every call, so each dialog has its own views and no state
        // carries over from an earlier one.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_exam_desc_view, null)
        CustomDialog(object : OnBindView<CustomDialog>(view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val tvItemDesc = v.findViewById<HtmlTextView>(R.id.tv_item_desc)
                tvItemDesc.setHtml(remark, HtmlHttpImageGetter(tvItemDesc, null, true))
                tvItemDesc.setOnClickATagListener { _, _, _ -> false }
                v.findViewById<ImageView>(R.id.iv_choose_close).setOnClickListener {
                    dialog.dismiss()
                }
                v.findViewById<TextView>(R.id.tv_exam_know).setOnClickListener {
                    dialog.dismiss()
                }
            }
        }).setMaskColor(context.resources.getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.BOTTOM).show()
    }
}
