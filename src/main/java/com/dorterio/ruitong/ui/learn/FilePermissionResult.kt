/*
 * Handles a file storage permission request from the course detail screen. On grant, it starts
 * downloading the activity's current url into its download directory for the given review video.
 * On refusal, it shows a toast. If the user has opted out of further prompts, it offers a dialog
 * that leads to the app settings.
 */
package com.dorterio.ruitong.ui.learn

import android.text.TextUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermissionResult

class FilePermissionResult(private val activity: CourseDetailActivity, private val reviewVideo: ReviewVideo): EasyPermissionResult() {

    override fun onPermissionsAccess(requestCode: Int) {
        super.onPermissionsAccess(requestCode)
        // The grant only starts a download when the activity holds a non-empty url and a download
        // directory; otherwise nothing happens.
        if (!TextUtils.isEmpty(activity.url) && activity.downloadParentDir != null){
            // The directory is passed as its string form, and a null file name becomes an empty
            // string.
            activity.download(activity.url ?: "", "${activity.downloadParentDir}", activity.fileName?:"",reviewVideo)
        }

    }

    override fun onPermissionsDismiss(requestCode: Int, permissions: MutableList<String>) {
        super.onPermissionsDismiss(requestCode, permissions)
        ToastUtils.showToast(activity,"您已拒绝使用文件存储权限，可在设置里打开打文件存储权限")
    }

    override fun onDismissAsk(requestCode: Int, permissions: MutableList<String>): Boolean {
        PermissionDialog.show(activity,activity.resources.getString(R.string.permission_file_title),
            activity.resources.getString(R.string.permission_file_info)){
            // The settings jump is skipped if no easyPermission instance is set.
            easyPermission?.goToAppSettings()
        }
        return true
    }
}
