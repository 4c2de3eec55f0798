/*
 * Runs a one-key phone-number login. initView reads the "from_to" extra, sdkInit builds the
 * UMVerifyHelper with a token listener, CustomXmlConfig wraps that helper, and oneKeyLogin asks it
 * for a token. A token goes to LoginViewModel, and initData watches loginLiveData to close the
 * auth page and finish. Failed or unparseable results open VerificationCodeLoginActivity with
 * OneKeyStatus 1 and the same from_to. When fromWhere is 1, the login-success, code-700000 and
 * back-press exits start MainActivity before finishing.
 */
package com.dorterio.ruitong.ui.login

import android.content.Intent

import androidx.activity.viewModels
import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.databinding.ActivityOneKeyLoginBinding
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.login.config.CustomXmlConfig
import com.dorterio.ruitong.ui.login.viewmodel.LoginViewModel
import com.nirvana.tools.core.ExecutorManager
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

import timber.log.Timber

class OneKeyLoginActivity : BaseActivity<ActivityOneKeyLoginBinding>() {

    /**
     * Null until sdkInit runs, so every use goes through a safe call.
     */
    private var mPhoneNumberAuthHelper: UMVerifyHelper? = null

    private val loginViewModel: LoginViewModel by viewModels()

    private var mTokenResultListener: UMTokenResultListener? = null
    private var mUIConfig: CustomXmlConfig? = null

    /**
     * Holds the "from_to" extra, with a default of 0. It is refreshed in onNewIntent and passed on
     * to every fallback screen.
     */
    private var fromWhere = 0

    override fun initView() {
        fromWhere = intent.getIntExtra("from_to",0)

        sdkInit()
        // sdkInit must run first; otherwise CustomXmlConfig receives a null helper.
        mUIConfig = CustomXmlConfig(this, mPhoneNumberAuthHelper)
        mUIConfig!!.setParam(fromWhere)
        oneKeyLogin()
    }

    override fun initData() {
        // The loading indicator is hidden on every emission. When first is false, the auth page
        // stays open and nothing else happens.
        loginViewModel.loginLiveData.observe(this){
            mPhoneNumberAuthHelper?.hideLoginLoading()
            if (it.first){
                LoginSuccessCallback.sendResult(true)
                mPhoneNumberAuthHelper?.quitLoginPage()
                if (fromWhere == 1)
                {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                finishHostActivity()
            }
        }
    }

    private fun finishHostActivity() {
        // The finish is delayed by 100 on the executor. Any Throwable from finish or
        // overridePendingTransition is swallowed.
        ExecutorManager.getInstance().scheduleFutureDelay({
            try {
                finish()
                overridePendingTransition(0, 0);//去掉activity的启动关闭动画
            } catch (ex: Throwable) {
                //ignore
            }
        }, 100)
    }


    /**
     * 初始化一键登录SDK并设置认证密钥
     */
    private fun sdkInit() {
        mTokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val tokenRet = UMTokenRet.fromJson(s)
                    // If fromJson yields null, the !! throws here and the catch block below
                    // handles it like a parse error.
                    if ("600001" == tokenRet!!.code) {
                        // 拉起授权页成功
                        Timber.e("唤起授权页成功：$s")
                    }
                    if ("600000" == tokenRet!!.code) {
                        //成功获取token
                        Timber.e("获取token成功")
                        // The login result comes back asynchronously through loginLiveData, which
                        // initData observes.
                        loginViewModel.oneKeyLogin(tokenRet.token)
                        mUIConfig?.release()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    mPhoneNumberAuthHelper?.hideLoginLoading()
                    // Unlike the other fallbacks, this path finishes at once instead of through
                    // finishHostActivity.
                    ActivityUtils.startActivity(bundleOf("OneKeyStatus" to 1,"from_to" to fromWhere), VerificationCodeLoginActivity::class.java)
                    finish()
                }
            }

            override fun onTokenFailed(s: String) {
                Timber.e("获取token失败：$s")
                mPhoneNumberAuthHelper?.hideLoginLoading()
                mPhoneNumberAuthHelper?.quitLoginPage()
                try {
                    val tokenRet = UMTokenRet.fromJson(s)
                    // Only code 700000 exits without the verification-code fallback. Any other
                    // code, a null result or a parse exception opens
                    // VerificationCodeLoginActivity.
                    if ("700000" == tokenRet?.code) {
                        if (fromWhere == 1)
                        {
                            ActivityUtils.startActivity(MainActivity::class.java)
                        }
                        finishHostActivity()
                    } else{
                        ActivityUtils.startActivity(bundleOf("OneKeyStatus" to 1,"from_to" to fromWhere), VerificationCodeLoginActivity::class.java)
                        finishHostActivity()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ActivityUtils.startActivity(bundleOf("OneKeyStatus" to 1,"from_to" to fromWhere), VerificationCodeLoginActivity::class.java)
                    finishHostActivity()
                }
                // Runs after every branch, including the catch block.
                mUIConfig?.release()
            }
        }
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener)
        mPhoneNumberAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        // 2: 一键登录类型
        mPhoneNumberAuthHelper?.checkEnvAvailable(2)
        mPhoneNumberAuthHelper?.setLoggerEnable(true)
    }

    /**
     * 一键登录
     */
    private fun oneKeyLogin() {
        mUIConfig?.configAuthPage()
        // The result arrives later in mTokenResultListener, as onTokenSuccess or onTokenFailed.
        mPhoneNumberAuthHelper?.getLoginToken(this, 5000)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent resets fromWhere to 0, so a later exit will not start MainActivity.
        fromWhere = intent?.getIntExtra("from_to",0) ?: 0
        mUIConfig?.setParam(fromWhere)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Timber.e("onBackPressed")
        // Closes the SDK page and releases the config before the delayed finish.
        mPhoneNumberAuthHelper?.quitLoginPage()
        mUIConfig?.release()
        if (fromWhere == 1)
        {
            ActivityUtils.startActivity(MainActivity::class.java)
        }
        finishHostActivity()
    }
}
