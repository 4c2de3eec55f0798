/*
 * Settings screen that sends taps on its rows to other screens, to dialogs or to view-model calls,
 * and reacts to two LiveData streams. initData makes this activity the single click listener for
 * twelve views, then observes MyViewModel's feedback and MainViewModel's update info. onClick
 * picks its action by comparing the tapped view against the binding. A tap starts the version
 * check, and the UpdateAppBean that comes back decides which update dialog, if any, appears.
 * onResume refreshes the notification status label each time the screen comes back.
 */
package com.dorterio.ruitong.ui.my

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainViewModel
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.login.ForgetPwdFirstActivity
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.my.viewmodel.MyViewModel
import com.dorterio.ruitong.ui.updateapp.UpdateAppBean
import com.dorterio.ruitong.ui.updateapp.UpdateAppDialogFragment
import com.dorterio.ruitong.databinding.ActivitySetBinding
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.kongzue.dialogx.dialogs.MessageDialog
import com.umeng.message.PushAgent
import timber.log.Timber

class SetActivity : BaseActivity<ActivitySetBinding>(), View.OnClickListener{
    private val myViewModel by viewModels<MyViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()


    override fun initView() {
        clickFinish(binding.headerTitle.ivClose)
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.tvCenter.text = "设置"
    }


    override fun initData() {
        binding.tvSetUserXy.setOnClickListener(this)
        binding.tvSetUserYs.setOnClickListener(this)
        binding.tvUpdatePwd.setOnClickListener(this)
        binding.tvSetSdk.setOnClickListener(this)
        binding.tvZxAccount.setOnClickListener(this)
        binding.btnExitLogin.setOnClickListener(this)
        binding.tvCheckVersion.setOnClickListener(this)
        binding.tvLxPlay.setOnClickListener(this)
        binding.tvSetPermission.setOnClickListener(this)
        binding.viewNotification.setOnClickListener(this)
        binding.tvBeian.setOnClickListener(this)
        binding.tvYs.setOnClickListener(this)

        // Each feedback value is a pair: the second part is always shown as a toast, and a true
        // first part also opens OneKeyLoginActivity.
        myViewModel.feedbackLiveData.observe(this){
            toastCenterShow(it.second)
            if (it.first){
                ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
            }

        }
        binding.tvVersion.text = "v" + AppUtils.getAppVersionName()

        // Versions are compared by deleting the dots and reading the rest as an integer against
        // the installed version code. For example, server version 1.2.3 becomes 123, which is
        // above a version code of 122 and opens a dialog; a version that is not newer shows the
        // up-to-date toast.
        mainViewModel.updateAppLiveData.observe(this) { data: UpdateAppBean ->
            if (!TextUtils.isEmpty(data.version)) {
                val serviceVersion = data.version?.replace(".", "") ?: ""
                val appVersion = AppUtils.getAppVersionCode()
                val lowestVersion = data.lowestVersion?.replace(".", "") ?: ""
                Timber.e("serviceVersion==%s", serviceVersion)
                Timber.e("appVersion==%s", appVersion)
                // If the stripped server version holds anything but digits, the bean is ignored
                // and no message is shown.
                if (TextUtils.isDigitsOnly(serviceVersion)) {
                    if (serviceVersion.toInt() > appVersion) {
                        if (data.upgradeType == 1) {
                            //强制升级
                            val dialog = UpdateAppDialogFragment(data,true, true)
                            dialog.show(supportFragmentManager, "updateApp")
                        } else if (!TextUtils.isEmpty(data.lowestVersion)) {
                            if (lowestVersion.toIntOrNull()?.let { appVersion <= it } == true) {
                                val dialog = UpdateAppDialogFragment(data,true, true)
                                dialog.show(supportFragmentManager, "updateApp")
                            } else {
                                val dialog = UpdateAppDialogFragment(data,false, true)
                                dialog.show(supportFragmentManager, "updateApp")
                            }
                        } else {
                            val dialog = UpdateAppDialogFragment(data,false, true)
                            dialog.show(supportFragmentManager, "updateApp")
                        }
                    } else {
                        toastCenterShow("已是最新版本")
                    }
                }
            }
        }

        // The account buttons depend on whether a token is stored. This runs once in initData, so
        // their state is not checked again when the screen resumes.
        if (UserRepository.oauth_token.isEmpty()){
            gone(binding.btnExitLogin)
            invisible(binding.tvZxAccount)
        }else{
            visible(binding.btnExitLogin)
            visible(binding.tvZxAccount)
        }
    }


    /**
     * Views are matched by identity, in order; a view not listed here does nothing.
     */
    override fun onClick(v: View) {
        if (v == binding.tvUpdatePwd){
            ActivityUtils.startActivity(ForgetPwdFirstActivity::class.java)
        }else if(v==binding.tvSetUserXy){
            // The agreement pages pass a relative web_url, while the filing link further down
            // passes a full URL plus fromTo 1.
            ActivityUtils.startActivity(
                bundleOf(
                    "web_url" to "mobile/app/serviceAgreement",
                    "title" to "用户协议"
                ),
                WebViewActivity::class.java
            )
        }else if(v==binding.tvSetUserYs){
            ActivityUtils.startActivity(bundleOf(
                "web_url" to "mobile/app/privacyPolicy",
                "title" to "隐私政策"
            ),WebViewActivity::class.java)
        }else if (v==binding.tvSetPermission){
            ActivityUtils.startActivity(PermissionManagerActivity::class.java)
        }else if(v==binding.tvSetSdk){
            ActivityUtils.startActivity(bundleOf(
                "web_url" to "mobile/app/androidThirdPartyShareList",
                "title" to "第三方SDK目录"
            ),WebViewActivity::class.java)
        }else if (v==binding.tvZxAccount){
            // Confirming only dismisses the dialog and calls myViewModel.logout; this branch shows
            // no result itself and leaves the screen open.
            MessageDialog.show(
                "提示",
                "确定要注销吗？",
                "确定",
                "取消"
            ).setOkButtonClickListener { baseDialog, _ ->
                baseDialog.dismiss()
                myViewModel.logout()
                true
            }
        }else if(v==binding.btnExitLogin){
            MessageDialog.show(
                "提示",
                "确定要退出吗？",
                "确定",
                "取消"
            ).setOkButtonClickListener { baseDialog, _ ->
                baseDialog.dismiss()
                // Exit is handled locally: it closes every open MessageDialog, clears
                // UserRepository and finishes the screen, with no view-model call.
                MessageDialog.cleanAll()
                UserRepository.clear()
                finish()
                true
            }
        }else if (v==binding.tvCheckVersion){
            //检查版本
            mainViewModel.updateApp()
        }else if (v==binding.tvLxPlay){
            //播放设置
            ActivityUtils.startActivity(PlaySetActivity::class.java)
        }else if (v==binding.viewNotification){
            //打开通知
            PushAgent.getInstance(this).openNotificationSettings()
        }else if (v==binding.tvBeian){
            //备案
            ActivityUtils.startActivity(
                bundleOf(
                    "web_url" to "https://beian.miit.gov.cn/#/home",
                    "title" to "备案",
                    "fromTo" to 1
                ),
                WebViewActivity::class.java
            )
        }else if (v==binding.tvYs){
            ActivityUtils.startActivity(PrivacySetActivity::class.java)
        }
    }


    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so the label reflects changes made in the system
        // settings that viewNotification opens.
        if (PushAgent.getInstance(this).isNotificationEnabled){
            binding.tvNotificationStatus.text = "已开启"
        }else{
            binding.tvNotificationStatus.text = "已关闭"
        }
    }
}
