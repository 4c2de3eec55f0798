/*
 * Shows a dialog asking the user to grant notification permission. OK dismisses the dialog and
 * opens the system's general settings screen, while Cancel only dismisses it. newInstance attaches
 * an empty arguments bundle.
 */
package com.dorterio.ruitong.umpush

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class NotificationDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setMessage("应用需要通知权限，是否需要给予通知权限")
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    val ac = activity
                    requestPermission(ac)//去打开系统设置界面
                }.setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }.create()
    }

    /**
     * Opens the general settings screen rather than an app-specific notification page. BASE is the
     * lowest API level, so the first check holds on every device.
     */
    internal fun requestPermission(ac: Activity?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            startActivity(Intent(Settings.ACTION_SETTINGS))
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(Intent(Settings.ACTION_SETTINGS))
            return
        }
    }

    companion object {

        fun newInstance(): NotificationDialogFragment {
            return NotificationDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
