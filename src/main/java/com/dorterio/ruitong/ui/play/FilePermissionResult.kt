/*
 * Handles the outcome of a file storage permission request made for a CoursePolyvDetailActivity.
 * If permission is granted, the activity's video download starts. If it is refused, a fixed toast
 * is shown. In the deny-ask case, a PermissionDialog is shown whose action is a
 * GoToSettingsAction, which reads easyPermission back from this same object.
 */
package com.dorterio.ruitong.ui.play

import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermissionResult

class FilePermissionResult(private val activity: CoursePolyvDetailActivity) : EasyPermissionResult() {

    override fun onPermissionsAccess(requestCode: Int) {
        super.onPermissionsAccess(requestCode)
        activity.downLoadVideo()
    }

    override fun onPermissionsDismiss(requestCode: Int, permissions: MutableList<String>) {
        super.onPermissionsDismiss(requestCode, permissions)
        ToastUtils.showToast(activity, "您已拒绝使用文件存储权限，可在设置里打开打文件存储权限")
    }

    override fun onDismissAsk(requestCode: Int, permissions: MutableList<String>): Boolean {
        PermissionDialog.show(
                activity,
                activity.resources.getString(R.string.permission_file_title),
                activity.resources.getString(R.string.permission_file_info),
                GoToSettingsAction(this)
        )
        // Returns true only after the dialog has been shown.
        return true
    }
}
