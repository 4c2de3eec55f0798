/*
 * Lists the app's permissions and sends the user to the system settings page for this app to
 * change them. The list is rebuilt in onResume from PermissionUtil, so returning from settings
 * shows the current state. Every row tap opens the same settings page for this package, whatever
 * row was tapped.
 */
package com.dorterio.ruitong.ui.my

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.databinding.ActivityPermissionManagerBinding
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.my.adapter.PermissionAdapter
import com.dorterio.ruitong.ui.my.bean.PermissionBean
import com.dorterio.ruitong.util.PermissionUtil
import com.dorterio.ruitong.util.clickFinish

/**
 * 权限管理
 */
class PermissionManagerActivity : BaseActivity<ActivityPermissionManagerBinding>() {

    val list = ArrayList<PermissionBean>()
    private val permissionAdapter by lazy { PermissionAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null savedInstanceState means the system is recreating the activity; in that case
        // MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP, and creation still continues
        // normally afterwards.
        if (savedInstanceState != null) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.ivClose.clickFinish()
        binding.recycleData.layoutManager = LinearLayoutManager(this)
        binding.recycleData.adapter = permissionAdapter
        permissionAdapter.setOnItemIndexClick { _, _ ->
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // API 9 and above open the standard application details settings with a package URI;
            // the branch below runs only on API 8 and lower and names the settings class directly,
            // passing the package as an extra.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", packageName, null)
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.action = Intent.ACTION_VIEW
                intent.setClassName(
                    "com.android.settings",
                    "com.android.setting.InstalledAppDetails"
                )
                intent.putExtra("com.android.settings.ApplicationPkgName", packageName)
            }
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing first stops rows from being duplicated when the activity resumes more than
        // once; a null result from PermissionUtil leaves the list empty.
        list.clear()
        val appPermissionList =
            PermissionUtil.getAppPermissionList(this, application.packageName)
        if (appPermissionList != null) {
            list.addAll(appPermissionList)
        }
        permissionAdapter.setList(list)
        permissionAdapter.notifyDataSetChanged()
    }

    override fun initData() {}
}
