/*
 * Handles the outcome of a phone-call permission request from the course detail screen. If access
 * is granted, it dials the stored number. If access is refused, it shows a toast. If the user has
 * opted out of further prompts, it shows a dialog whose action opens the app's settings page.
 */
package com.dorterio.ruitong.ui.learn

import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.util.callPhone
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermissionResult

class CallPhonePermissionResult(private val activity: CourseDetailActivity,private val phone:String): EasyPermissionResult() {

    override fun onPermissionsAccess(requestCode: Int) {
        super.onPermissionsAccess(requestCode)
        callPhone(activity, phone)
    }

    override fun onPermissionsDismiss(requestCode: Int, permissions: MutableList<String>) {
        super.onPermissionsDismiss(requestCode, permissions)
        ToastUtils.showToast(activity,"您已拒绝使用打电话权限，可在设置里打开打电话权限")
    }

    override fun onDismissAsk(requestCode: Int, permissions: MutableList<String>): Boolean {
        PermissionDialog.show(activity,activity.resources.getString(R.string.permission_call_phone_title),
            activity.resources.getString(R.string.permission_call_phone_info)){
            // easyPermission is nullable on the base result, so nothing happens if it is unset
            // when the dialog action runs.
            easyPermission?.goToAppSettings()
        }
        return true
    }




}
