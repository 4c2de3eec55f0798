/*
 * Handles a permission request made before opening a map from the course detail screen. On grant,
 * it passes the stored address to MapUtil.gotoMap. On refusal, it shows a toast. If the user has
 * opted out of further prompts, it shows a dialog whose action opens the app's settings page.
 */
package com.dorterio.ruitong.ui.learn

import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.util.MapUtil
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermissionResult

class PackagesPermissionResult(private val activity: CourseDetailActivity, private val address:String):
    EasyPermissionResult() {


    override fun onPermissionsAccess(requestCode: Int) {
        super.onPermissionsAccess(requestCode)
        MapUtil.gotoMap(activity, address)
    }

    override fun onPermissionsDismiss(requestCode: Int, permissions: MutableList<String>) {
        super.onPermissionsDismiss(requestCode, permissions)
        ToastUtils.showToast(activity,"您已拒绝使用读取文件权限申请，可在设置里打开读取文件权限")
    }

    override fun onDismissAsk(requestCode: Int, permissions: MutableList<String>): Boolean {
        PermissionDialog.show(activity,activity.resources.getString(R.string.permission_query_packages_title),
            activity.resources.getString(R.string.permission_query_packages_info)){
            // easyPermission is read with a safe call, so the dialog action does nothing if it is
            // unset.
            easyPermission?.goToAppSettings()
        }
        return true
    }




}
