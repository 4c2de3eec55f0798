/*
 * Turns a package's requested permissions into PermissionBean items, returning null when the
 * package is not installed or requests none. The LinkedHashSet keeps manifest order and drops a
 * bean equal to one already added, and beans whose name comes out empty are skipped.
 */
package com.dorterio.ruitong.util

import android.content.Context
import android.content.pm.PackageManager
import com.dorterio.ruitong.ui.my.bean.PermissionBean

object PermissionUtil {

    /**
     * 应用在 manifest 中申请、且有名称的权限；同名的权限（如读写存储）只保留一条
     */
    fun getAppPermissionList(context: Context, packageName: String): Collection<PermissionBean>? {
        val requested = try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return null
        val set = LinkedHashSet<PermissionBean>()
        for (permission in requested) {
            val bean = PermissionBean().apply { nameInManifest = permission }
            if (bean.name.isNotEmpty()) set.add(bean)
        }
        return set
    }
}
