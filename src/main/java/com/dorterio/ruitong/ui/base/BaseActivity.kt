/*
 * Gives each screen a common startup. onCreate inflates the subclass's binding and sets it as
 * content, forces portrait, styles the status bar with ImmersionBar according to two overridable
 * flags, and then calls initView. initData runs later, on the first onResume only. The font scale
 * is fixed at 1.0 before the base context is attached, and permission and activity results are
 * passed on to EasyPermissionHelper.
 */
package com.dorterio.ruitong.ui.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dorterio.ruitong.R
import com.dorterio.ruitong.util.viewBinding
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.TipDialog
import com.zyq.easypermission.EasyPermissionHelper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 描述：抽象基础的Activity
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private var _binding: VB? = null
    /**
     * The value is computed on first read and then cached, so it must not be read before onCreate
     * sets _binding. A first read after onDestroy throws, but a value cached earlier keeps coming
     * back.
     */
    val binding: VB by lazy {
        _binding!!
    }

    /**
     * Set to false on the first onResume, so later resumes of this instance skip initData.
     */
    private val isFirstLoad = AtomicBoolean(true)

    /**
     * 获取[VB]实例，重写该方法可自定义[VB]实例的获取方式
     */
    protected open fun viewBinding(inflater: LayoutInflater): VB {

        return viewBinding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes through the overridable viewBinding so subclasses can supply their own instance. It
        // must come before setContentView, which needs its root.
        _binding = viewBinding(layoutInflater)
        setContentView(_binding!!.root)
        //禁止横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Both flags default to true, which gives a white status bar with dark icons. If
        // isInitTitleBarColor returns false, the dark font is kept but no bar color is set.
        if (isOpenImmersive()) {
            if (isInitTitleBarColor()) {
                ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white) // 状态栏颜色
                    .init()
            } else {
                // 不设置状态栏颜色
                ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .init()
            }
        }
        // Runs after content is set and the bar is styled, so views are ready. initData follows in
        // onResume.
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad.compareAndSet(true, false)) {
            initData()
        }
    }

    /**
     * 初始化界面
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /*
    * 是否打开沉浸式
    * */
    protected open fun isOpenImmersive(): Boolean {
        return true
    }

    /*
    * 是否需要初始化标题颜色
    * */
    protected open fun isInitTitleBarColor(): Boolean {
        return true
    }

    fun showMessage(message: String) {
        TipDialog.show(message)
    }

    protected val RC_CODE_PERMISSION = 1024

    /*动态权限回调*/
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result is handed over whatever the request code, after the framework has handled
        // it.
        EasyPermissionHelper.getInstance()
            .onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 固定字体缩放比例，不跟随系统字体大小
     */
    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so this activity's resources use the fixed scale from the start.
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    fun getConfigurationContext(context: Context): Context {
        // Copies the current configuration so that only fontScale changes. For example, a system
        // scale of 1.3 becomes 1.0, and 14sp text renders as 14 times the density instead of 18.2.
        val configuration = Configuration(context.resources.configuration)
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }
}
