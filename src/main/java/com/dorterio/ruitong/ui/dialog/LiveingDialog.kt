/*
 * Shows a centred popup for one course calendar entry. The binding is inflated first. DialogX then
 * calls onBind with the live dialog, and onBind fills in the animated play icon, the underlined
 * meeting code (tap to copy), the coloured login tip and the course name. It also wires the close
 * button. No state outlives the call.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogLiveViewBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.util.copyText
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.loadGif
import com.dorterio.ruitong.util.mobileFour
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.TalkingDataUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object LiveingDialog {

    fun show(context: Context,courseCal:CourseCalendarBean){
        val binding: DialogLiveViewBinding =
            DialogLiveViewBinding.inflate(LayoutInflater.from(context))

        val view: OnBindView<CustomDialog> =
            object : OnBindView<CustomDialog>(binding.root) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    binding.ivDialogPlay.loadGif("file:///android_asset/icon_dialog_play.gif")

                    // TextUtils.isEmpty treats null and "" alike, so the meeting-code view is
                    // hidden in both cases. The text is still assigned below, so a hidden view
                    // simply holds the empty value.
                    if (TextUtils.isEmpty(courseCal.meetingCode)){
                        binding.tvDialogLiveNum.gone()
                    }else{
                        binding.tvDialogLiveNum.visible()
                    }
                    binding.tvDialogLiveNum.text = courseCal.meetingCode
                    // The flags field is overwritten, so underline is the only paint flag left set
                    // on this view.
                    binding.tvDialogLiveNum.paint.flags = Paint.UNDERLINE_TEXT_FLAG

                    // The tip is built from three text segments coloured grey, blue and grey in
                    // the order written. The middle segment is mobileFour() applied to
                    // UserRepository.mobile.
                    binding.tvLiveTip.text = SpannableHelper.Builder().text("请使用").color("#666666").text(
                        UserRepository.mobile.mobileFour()).color("#0055FF")
                        .text("的报名手机号登录直播").color("#666666").build()

                    binding.tvDialogCourseName.text = courseCal.courseName

                    binding.ivClose.setOnClickListener {
                        dialog?.dismiss()
                    }
                    // The listener is attached even when the view is hidden, so the emptiness
                    // check is repeated here. The tracking event is sent before the code is
                    // copied.
                    binding.tvDialogLiveNum.setOnClickListener {
                        if (!TextUtils.isEmpty(courseCal.meetingCode)){
                            TalkingDataUtil.copyWindowLivingMessageNoClick(
                                context,
                                courseCal,
                                "直播弹窗"
                            )
                            binding.tvDialogLiveNum.context.copyText(courseCal.meetingCode)
                        }
                    }
                }
            }
        // No setCancelable call is made here, unlike LoginAgreeDialog, so the dialog keeps
        // DialogX's default cancel behaviour.
        CustomDialog(view)
            .setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .show()
    }

}
