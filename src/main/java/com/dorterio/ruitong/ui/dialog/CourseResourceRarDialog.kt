/*
 * Shows a bottom-aligned dialog after a download, telling the user where the file at path was
 * saved, with a message chosen by ext. Confirming records the checkbox in
 * DialogSetRepository.isNoTips, opens the file with FileUtil.openFile and closes the dialog.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.easefun.polyvsdk.util.FileUtil
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.DialogSetRepository
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object CourseResourceRarDialog {
    fun show(context: Context, path: String, ext: String) {
        CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_resource_rar_view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val tvOk = v.findViewById<TextView>(R.id.tv_ok)
                val tvResourceAddress = v.findViewById<TextView>(R.id.tv_resource_address)
                val checkBox = v.findViewById<CheckBox>(R.id.checkbox)
                // Matching is exact and case-sensitive. "rar", "zip" or "7z" get the archive
                // notice and "exe" gets the installer notice; anything else, such as "RAR" or
                // "pdf", keeps the layout's own text.
                if (ext == "rar" || ext == "zip" || ext == "7z") {
                    tvResourceAddress.text = "文件已下载至:$path\n此文件为压缩文件，请在手机上安装相应的解压工具后再打开！"
                } else if (ext == "exe") {
                    tvResourceAddress.text = "文件已下载至$path\n此文件为exe安装包，请在电脑上安装使用！"
                }
                // The checkbox value is stored before openFile is called, so it is kept even if
                // opening the file throws.
                tvOk.setOnClickListener {
                    //添加不再提醒
                    DialogSetRepository.isNoTips = checkBox.isChecked
                    FileUtil.openFile(path, ext, context)
                    dialog.dismiss()
                }
                val ivClose = v.findViewById<ImageView>(R.id.iv_choose_close)
                // Closing here leaves isNoTips unchanged, whatever the checkbox shows.
                ivClose.setOnClickListener { dialog.dismiss() }
            }
        }).setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }
}
