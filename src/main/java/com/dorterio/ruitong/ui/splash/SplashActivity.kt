/*
 * Launcher screen that waits for SplashViewModel to post a page code, then opens the matching
 * screen and finishes. Until the user agrees to the terms, it records a first-launch flag, shows
 * the agreement dialog, and only after confirmation initialises the SDK and starts processing.
 * After agreement it calls process directly with false and 2000. The page observer is registered
 * before either path calls process, so the result always has a listener.
 */
package com.dorterio.ruitong.ui.splash

import android.content.Context
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.InitializationSdk
import com.dorterio.ruitong.databinding.ActivitySplashBinding
import com.dorterio.ruitong.repository.DialogAgreeRepository
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.AgreeDialog
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.technology.TechnologyTypeActivity
import com.tencent.mmkv.MMKV

/**
 * 闪屏界面
 *
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private val viewModel: SplashViewModel by viewModels()

    override fun initView() {
        // Finishes when another activity sits below it in the task, so the start-up flow does not
        // run again.
        if (!isTaskRoot) {
            finish()
        }
    }

    override fun initData() {
        //判断条件
        viewModel.pageLiveData.observe(this){
            // Codes 0 to 3 each open one screen; any other value leaves the splash open.
            when (it) {
                0 -> {
                    //登陆界面
                    ActivityUtils.startActivity(bundleOf("from_to" to 1), OneKeyLoginActivity::class.java)
                    finish()
                }
                1 -> {
                    //启动主页面
                    ActivityUtils.startActivity(MainActivity::class.java)
                    finish()
                }
                2 -> {
                    //启动选择兴趣界面
                    ActivityUtils.startActivity(TechnologyTypeActivity::class.java)
                    finish()
                }
                3 -> {
                    //启动广告页
                    ActivityUtils.startActivity(AdvertisementActivity::class.java)
                    finish()
                }
            }
        }
        //同意协议
        if (!DialogAgreeRepository.isAgree) {
            //第一次进入app
            MMKV.mmkvWithID("isFirstApp", MMKV.MULTI_PROCESS_MODE).encode("isFirstApp", true)
            //弹出协议弹框
            AgreeDialog.show(this as Context) {
                //初始化sdk
                InitializationSdk.initSdk(this)
                viewModel.process(true, 0)
            }
        } else {
            viewModel.process(false, 2000)

        }

    }

    override fun isOpenImmersive()=false
    override fun isInitTitleBarColor()=false
}
