/*
 * Hosts a course-selection web page in an AgentWeb view and keeps the page's login state in step
 * with the stored oauth token. initView builds the web view and sets its cookie, user agent, cache
 * mode and a JavaScript bridge. onResume rewrites the cookie and reloads the page, and
 * onPageFinished passes the token to page script, but only for pages on the home scheme and host.
 * The page can open the native login screen through the bridge, and the back key walks web history
 * before a two-press exit.
 */
package com.dorterio.ruitong.ui.home

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dorterio.ruitong.databinding.FragmentHomeBinding
import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.util.TalkingDataUtil
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import timber.log.Timber

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Assigned only in initView; every lifecycle override here and onKeyDown read it, so they
     * depend on initView having run first.
     */
    private lateinit var mAgentWeb: AgentWeb

    private var webUrl: String = "https://m.host.example/mobile/selectCourse"

    override fun initView() {

        AgentWebConfig.removeAllCookies()
        // With no token the rtac_new cookie is still written, with nothing after the equals sign.
        if (TextUtils.isEmpty(UserRepository.oauth_token)) {
            AgentWebConfig.syncCookie(webUrl, "rtac_new=")
        } else {
            AgentWebConfig.syncCookie(webUrl, "rtac_new=${UserRepository.oauth_token}")
        }

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.wvContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb().ready().go(webUrl)

        val webSettings = mAgentWeb.agentWebSettings.webSettings
        // The marker is appended with no separating space, directly after the default agent
        // string.
        webSettings.userAgentString = mAgentWeb.agentWebSettings.webSettings.userAgentString + "appAndroid"

        // When online the page is always fetched fresh; offline, LOAD_DEFAULT lets the WebView use
        // cached copies.
        if (NetworkUtils.isConnected())
//        （有网模式）
            mAgentWeb.agentWebSettings.webSettings.cacheMode =
                WebSettings.LOAD_NO_CACHE
        else
//        （无网模式）
            mAgentWeb.agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        // Page scripts reach AndroidInterface under the name android, e.g.
        // android.goToLogin(json).
        mAgentWeb.jsInterfaceHolder
            .addJavaObject("android", AndroidInterface(binding.root))

    }

    override fun initData() {

    }

    override fun onPause() {
        TalkingDataUtil.endPage(requireContext(), "首页")
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        TalkingDataUtil.startPage(requireContext(), "首页")
        // The token may have changed while the fragment was paused, so the cookie is rewritten and
        // the page reloaded to send it.
        if (TextUtils.isEmpty(UserRepository.oauth_token)) {
            AgentWebConfig.syncCookie(webUrl, "rtac_new=")
        } else {
            AgentWebConfig.syncCookie(webUrl, "rtac_new=${UserRepository.oauth_token}")
        }
        mAgentWeb.webLifeCycle.onResume()
        mAgentWeb.webCreator?.webView?.reload()
        super.onResume()
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Pages from any other origin opened in this view never receive the token.
            if (!isHomeOrigin(url)) {
                return
            }
            // Calls the page's nativeAppTransmitMessage with the token as its only argument and
            // ignores the result.
            mAgentWeb.jsAccessEntrace?.quickCallJs(
                "nativeAppTransmitMessage",
                { },
                UserRepository.oauth_token
            )
        }

    }

    private fun isHomeOrigin(url: String?): Boolean {
        if (url == null) return false
        val target = Uri.parse(url)
        val home = Uri.parse(webUrl)
        return target.scheme.equals(home.scheme, ignoreCase = true) &&
                target.host.equals(home.host, ignoreCase = true)
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }


    /**
     * Time in ms of the last press that showed the exit toast. It starts at 0, so the first press
     * always counts as outside the interval.
     */
    private var lastBackPressed: Long = 0

    private val quitInterval = 2000

    /**
     * This is not an override, so it runs only when key events are forwarded to it. It returns
     * true only when AgentWeb consumed the event.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            //已经处理了返回事件，直接返回true
            return true
        }
        if (!mAgentWeb.back()) {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyCode ==
                KeyEvent.KEYCODE_BACK
            ) {
                val currentTime = System.currentTimeMillis()
                // With quitInterval 2000, a press at 10000 ms shows the toast and records 10000. A
                // second press at 11500 is 1500 ms later, not over 2000, so all activities finish.
                // A second press at 13000 would show the toast again instead.
                if (currentTime - lastBackPressed > quitInterval) {
                    lastBackPressed = currentTime
                    Toast.makeText(requireContext(), "再按一次退出", Toast.LENGTH_LONG).show()
                    return false
                } else {
                    //退出程序 使用ActivityUtils退出App
                    ActivityUtils.finishAllActivities()
                }
            }
        }
        return false
    }

    class AndroidInterface(private val view: View) {

        @JavascriptInterface
        fun goToLogin(m: String) {
            Timber.e("wkm---$m")

            try {
                // Only a parsed code of 401 opens the login screen; a parse exception is caught
                // and nothing happens.
                val fromJson = GsonUtils.fromJson(m, BaseResponse::class.java)
                if (fromJson.code == 401)
                    ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
    }

}
