/*
 * Hosts an AgentWeb page inside the wv_content container below a white header. initView sets up
 * the header, stores the cookies and creates mAgentWeb. The key, pause, resume and destroy
 * callbacks all forward to mAgentWeb, so each of them depends on initView having run first.
 */
package com.dorterio.ruitong.ui

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

/**
 * 意见反馈 web page: loads "web_url" (a full address) under the "title" header, signed in with the
 * user's token cookies like [WebViewActivity].
 */
class FeedBackWebViewActivity : BaseActivity<ViewBinding>() {

    private lateinit var mAgentWeb: AgentWeb

    /**
     * Inflated without a parent and exposed through an anonymous ViewBinding whose root is the
     * inflated view. Views are then found by id rather than through binding fields.
     */
    override fun viewBinding(inflater: LayoutInflater): ViewBinding {
        val root = inflater.inflate(R.layout.activity_feeb_back_webview, null)
        return ViewBinding { root }
    }

    override fun initView() {
        val header = findViewById<ViewGroup>(R.id.header_title)
        header.setBackgroundResource(R.color.white)
        header.findViewById<TextView>(R.id.tv_center).text = intent.getStringExtra("title") ?: "意见反馈"
        header.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Goes back in the web history first, and closes the screen only when there is no page
            // to go back to.
            if (!mAgentWeb.back()) finish()
        }
        val webUrl = intent.getStringExtra("web_url") ?: ""
        // The cookies are synced before go(), so the page's first request already carries both
        // token values.
        AgentWebConfig.syncCookie(webUrl, "rtac_new=${UserRepository.oauth_token}")
        AgentWebConfig.syncCookie(webUrl, "rtac_tk=${UserRepository.oauth_token}")
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById(R.id.wv_content),
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(WebChromeClient())
            .setWebViewClient(WebViewClient())
            .createAgentWeb()
            .ready()
            .go(webUrl)
        mAgentWeb.agentWebSettings.webSettings.domStorageEnabled = true
    }

    override fun initData() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb consumes the key when it can handle it, for example by navigating back;
        // otherwise the activity's default handling runs.
        return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the web view after the activity's own teardown has run.
        mAgentWeb.webLifeCycle.onDestroy()
    }
}
