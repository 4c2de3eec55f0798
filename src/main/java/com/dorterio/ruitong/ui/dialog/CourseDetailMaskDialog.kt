/*
 * Shows a full-screen, centered overlay built from dialog_course_mask_view, which closes when its
 * cl_mark layout is tapped. On dismissal it sets DownloadVideoMaskRepository.isDownloadMask to
 * true.
 */
package com.dorterio.ruitong.ui.dialog

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.DownloadVideoMaskRepository
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

object CourseDetailMaskDialog {
    fun show() {
        CustomDialog(object :
            OnBindView<CustomDialog>(R.layout.dialog_course_mask_view) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                // v may be null, and then no click listener is attached.
                val markLayout: ConstraintLayout? = v?.findViewById<ConstraintLayout>(R.id.cl_mark)
                markLayout?.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        })
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setWidth(-1)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog?>() {
                override fun onDismiss(dialog: CustomDialog?) {
                    super.onDismiss(dialog)
                    // Set in the dismiss callback rather than the click handler, so the flag is
                    // recorded however the overlay is closed.
                    DownloadVideoMaskRepository.isDownloadMask = true
                }
            })
            .setHeight(-1)
            .setFullScreen(true)
            .show()
    }
}
