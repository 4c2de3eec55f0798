/*
 * Shows a bottom-aligned share sheet over a translucent black mask and sends taps on its two share
 * buttons to ShareUtil.shareWeChat with the same map and optional bitmap, changing only the final
 * argument. The view binding is inflated first and captured by the OnBindView callback, so the
 * click listeners are attached only when the dialog binds its view.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogShareViewBinding
import com.dorterio.ruitong.util.ShareUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object ShareDialog {

    fun show(context: Context, map: Map<String, String>, bitmap: Bitmap?) {
        val binding = DialogShareViewBinding.inflate(LayoutInflater.from(context))
        object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                binding.tvCancel.setOnClickListener {
                    dialog?.dismiss()
                }

                // 0: share to a chat session
                binding.tvShareWx.setOnClickListener {
                    ShareUtil.shareWeChat(context, map, bitmap, 0)
                    // Dismissal comes straight after the share call, so the sheet closes whatever
                    // that call does.
                    dialog?.dismiss()
                }

                // 1: share to the moments timeline
                binding.tvShareWxFriend.setOnClickListener {
                    ShareUtil.shareWeChat(context, map, bitmap, 1)
                    dialog?.dismiss()
                }
            }
        }.let {
            CustomDialog(it).setMaskColor(context.resources.getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.BOTTOM).show()
        }
    }

}
