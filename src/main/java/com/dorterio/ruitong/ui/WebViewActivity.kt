/*
 * Hosts a web page in an AgentWeb view and bridges it to native screens. initView builds the
 * address from intent extras and puts the user's token into two cookies. It then loads the page
 * and registers an AndroidInterface that page scripts call as android. When a script sends a
 * course action, the interface asks ContactConsultantViewModel for a student advisor. The observer
 * set up in initData then shows a contact dialog or opens the city picker. Lifecycle callbacks are
 * forwarded to AgentWeb, and finish always reports RESULT_OK with a refresh flag.
 */
package com.dorterio.ruitong.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityWebViewBinding
import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.ActivityShareDialog
import com.dorterio.ruitong.ui.dialog.ContactTeacherDialogFragment
import com.dorterio.ruitong.ui.dialog.ShareDialog
import com.dorterio.ruitong.ui.home.ConsultantCityActivity
import com.dorterio.ruitong.ui.home.viewmodel.ContactConsultantViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.order.OrderPaymentActivity
import com.dorterio.ruitong.ui.order.bean.OrderInfoRequest
import com.dorterio.ruitong.ui.play.PlayVideoActivity
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.AgentWebUtils
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.just.agentweb.filechooser.FileCompressor

import java.io.File
import java.io.IOException

import timber.log.Timber

/**
 * Also implements FileCompressor.FileCompressEngine through compressFile, which rewrites picked
 * image entries before they are handed back through the chooser callback.
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding>(),FileCompressor.FileCompressEngine {

    /**
     * Assigned in initView; the key, close, pause, resume and destroy handlers all read it, so
     * they rely on initView having run first.
     */
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Holds the final page address, which is also the share URL and the address the cookies are
     * synced for.
     */
    private var webUrl = ""
    private var title = ""
    private val contactConsultantViewModel: ContactConsultantViewModel by viewModels()
    /**
     * The same instance is registered with the page, and the field is set to null in onDestroy.
     */
    private var androidInterface: AndroidInterface?=null
    /**
     * When true, leaving through the close button or back key also starts MainActivity before this
     * screen finishes.
     */
    private var isAdvertisePage=false

    @SuppressLint("SetTextI18n")
    override fun initView() {
        isAdvertisePage=intent.getBooleanExtra("isAdvertisePage",false)
        binding.headerTitle.ivClose.setOnClickListener {
            // back() returns false once the web history has nothing left to go back to; only then
            // does the close button leave the activity.
            if (!mAgentWeb.back()){
                if (isAdvertisePage){
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                finish()
            }
        }
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        webUrl = intent.getStringExtra("web_url")?:""
        title = intent.getStringExtra("title") ?: ""
        // A fromTo of 0, which is also the default when the extra is missing, treats web_url as a
        // path and appends it to the fixed site base; for example, "course/12" becomes the base
        // followed by course/12. Any other value keeps web_url as a full address.
        val fromTo = intent.getIntExtra("fromTo",0)
        binding.headerTitle.tvCenter.text=title
        if (fromTo == 0) webUrl = "https://m.training.example/" + webUrl
        // The share button is shown only when the title equals this literal; the click listener
        // below is attached either way but can only be reached while the button is visible.
        if (title == "关于瑞通") {
            binding.headerTitle.ivRight.visible()
            binding.headerTitle.ivRight.setImageResource(R.drawable.icon_right_share)
        }else{
            binding.headerTitle.ivRight.gone()
        }
        binding.headerTitle.ivRight.setOnClickListener {
            // Shares the final webUrl, so the fixed base prefix added above is included when
            // fromTo was 0.
            val aboutRuiTong = mapOf(
                "shareUrl" to webUrl,
                "shareTitle" to "关于瑞通",
                "shareDes" to "专注国际泛IT技术培训23年,旗下拥有10年以上教龄讲师200余名,累计服务学员数十万"
            )
            ShareDialog.show(this,aboutRuiTong,null)//分享
        }
        Timber.e("Url====${webUrl}")
        // Existing cookies are wiped first, so the page starts with only the current token, stored
        // under two cookie names. This must happen before go(webUrl) so that the first request
        // carries them.
        AgentWebConfig.removeAllCookies()
        AgentWebConfig.syncCookie(webUrl,"rtac_new=${UserRepository.oauth_token}")
        AgentWebConfig.syncCookie(webUrl,"rtac_tk=${UserRepository.oauth_token}")
        // Builds the web view inside wvContent with a progress indicator and the two clients
        // declared below. go(webUrl) requests the load here, so the settings changed after this
        // statement are applied once loading has already been asked for.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.wvContent,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()//拦截找不到相关页面的Url
            .createAgentWeb()
            .ready()
            .go(webUrl)
        // Mixed-content mode and third-party cookie acceptance are set only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAgentWeb.agentWebSettings.webSettings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(
                mAgentWeb.webCreator.webView,
                true
            )
        }
        mAgentWeb.agentWebSettings.webSettings.javaScriptEnabled = true
        mAgentWeb.agentWebSettings.webSettings.domStorageEnabled = true//打开H5存储----------
        mAgentWeb.agentWebSettings.webSettings.databaseEnabled = true//打开H5存储----------
        // Appends a marker to the existing user agent, which page or server code can match on.
        mAgentWeb.agentWebSettings.webSettings.userAgentString = mAgentWeb.agentWebSettings.webSettings.userAgentString + "appAndroid"
        Timber.e("userAgentString==${mAgentWeb.agentWebSettings.webSettings.userAgentString}")
        // While online, the page is always refetched; while offline, the default mode allows
        // cached copies to be used.
        if (NetworkUtils.isConnected()) {//有网络
            mAgentWeb.agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            mAgentWeb.agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        }
        androidInterface = AndroidInterface(this,supportFragmentManager,contactConsultantViewModel)
        // Exposes the bridge to page scripts under the name android.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", androidInterface)
    }

    override fun initData() {
        // The triple carries an advisor record (possibly null), the course id and the course name,
        // and it arrives after courseAction calls getStuGw. The contact dialog needs both a
        // non-empty phone and a non-empty name. Otherwise, including when the record is null, the
        // consultant city screen opens with the course data.
        contactConsultantViewModel.stuGwParamsLiveData.observe(this){triple->
            val phone=triple.first?.phone?:""
            val name=triple.first?.name?:""
            val courseId=triple.second
            val courseName=triple.third
            if (phone.isNotEmpty()&& name.isNotEmpty()){
                val contactTeacherDialogFragment= ContactTeacherDialogFragment(phone,name,courseName,courseId)
                contactTeacherDialogFragment.show(supportFragmentManager,"课程顾问")
            }else{
                ActivityUtils.startActivity(bundleOf(
                    "courseName" to courseName,
                    "courseId" to courseId
                ),ConsultantCityActivity::class.java)
            }
        }
    }


    /**
     * Navigation is left to AgentWeb's default handling; the override only delegates.
     */
    private val mWebViewClient: com.just.agentweb.WebViewClient =
        object : com.just.agentweb.WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            // isLoadUrl starts false, so the first page start issues one extra loadUrl of the same
            // address. The flag then stays true for the life of the activity, so later page starts
            // only log.
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                Timber.e("WebviewActivity   onPageStarted url = $url")
                if (!isLoadUrl) {
                    isLoadUrl= true
                    view?.loadUrl(url)
                }
                super.onPageStarted(view, url, favicon);
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Timber.e("url---$url")
            }

            // Every SSL error cancels the load, so a page with a certificate error does not
            // display.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                handler.cancel()
            }
        }
    /**
     * Uses AgentWeb's chrome client with no overrides.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {}
    /**
     * Read only inside onPageStarted, which runs after the activity is fully constructed.
     */
    private var isLoadUrl = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb consumes the key while it can still act on it, for example by going back in web
        // history; otherwise the activity handles the key.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }


    override fun onBackPressed() {
        // Reached only when onKeyDown passed the back key on, so web history has already been
        // handled at that point.
        if (isAdvertisePage){
            ActivityUtils.startActivity(MainActivity::class.java)
        }
        finish()
        super.onBackPressed()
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
        // Drops this activity's own reference to the bridge before AgentWeb is torn down.
        androidInterface=null
        mAgentWeb.webLifeCycle.onDestroy()
    }

    /**
     * Because finish is overridden, every exit through finish, including goBack from the page,
     * returns RESULT_OK with activity_result_refresh_data set to true.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("activity_result_refresh_data", true)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun compressFile(
        type: String,
        uri: Array<Uri>,
        callback: ValueCallback<Array<Uri>>
    ) {
        // Picks from the "system" type are passed through unchanged.
        if ("system" == type) {
            callback.onReceiveValue(uri)
            return
        }
        // An empty array goes straight back; otherwise each URI is resolved to a file path and
        // image entries are replaced.
        when (uri.isEmpty()) {
            true -> callback.onReceiveValue(uri)
            false -> {
                val filePaths = AgentWebUtils.uriToPath(this, uri)
                // With no resolvable paths, nothing can be rewritten, so the original URIs are
                // returned.
                if (filePaths == null || filePaths.isEmpty()) {
                    callback.onReceiveValue(uri)
                    return
                }
                try {
                    // Starts as a copy of the incoming URIs, sized by filePaths, so each path and
                    // URI are matched by index.
                    val files = Array<Uri>(filePaths.size) { uri[it] }
                    for (i in filePaths.indices) {
                        val uriPath = filePaths[i]
                        // Looks up the MIME type from the path's extension. For example, a path
                        // ending in .jpg gives image/jpeg and is replaced with a URI built from
                        // the file, while a .pdf keeps its original URI.
                        val extension = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(
                                com.easefun.polyvsdk.util.FileUtil.getExtensionByFilePath(
                                    uriPath
                                )
                            )
                        if (!TextUtils.isEmpty(extension)) {
                            if (extension!!.startsWith("image")) {
                                val file = File(uriPath)
                                val fileUri = AgentWebUtils.getUriFromFile(this, file)
                                files[i] = fileUri
                                continue
                            }
                        }
                        files[i] = uri[i]
                    }
                    // The callback is delivered on the UI thread both on success and after an
                    // IOException.
                    AgentWebUtils.runInUiThread { callback.onReceiveValue(files) }
                } catch (e: IOException) {
                    e.printStackTrace()
                    AgentWebUtils.runInUiThread { callback.onReceiveValue(uri) }
                }
            }
        }
    }

    class AndroidInterface(private val context: Activity,private val supportFragmentManager:FragmentManager,private val contactConsultantViewModel: ContactConsultantViewModel){


        /**
         * Kept so that a second courseShare call while a dialog is still added does not open
         * another one.
         */
        private var activityShareDialog: ActivityShareDialog?= null
        /**
         * The argument is ignored; finishing the host goes through WebViewActivity.finish and its
         * result.
         */
        @JavascriptInterface
        fun goBack(data:String){
            try {
                context.finish()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
        /**
         * Parses the message as a BaseResponse. Code 401 clears the stored user and opens one-key
         * login, code 100 opens MainActivity with isLearn true, and any other code does nothing;
         * parse failures are silently dropped.
         */
        @JavascriptInterface
        fun goToLogin(m:String){
            try {
                Timber.e("gotoLogin===401")
                val baseResponse=GsonUtils.fromJson(m, BaseResponse::class.java)
                when(baseResponse.code){
                    401->{
                        UserRepository.clear()
                        ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                    }
                    100->{
                        ActivityUtils.startActivity(bundleOf(
                            "isLearn" to true
                        ),MainActivity::class.java)
                    }
                }
            }catch (_:Exception){

            }
        }
        @JavascriptInterface
        fun playVideo(vid:String){
            try {
                ActivityUtils.startActivity(bundleOf("vid" to vid),PlayVideoActivity::class.java)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
        /**
         * Runs on the UI thread because dialog fragments must be shown from it; a new dialog is
         * created only when none is currently added.
         */
        @JavascriptInterface
        fun courseShare(img: String) {
            context.runOnUiThread {
                if (activityShareDialog?.isAdded != true) {
                    activityShareDialog = ActivityShareDialog(img)
                    activityShareDialog?.show(supportFragmentManager, "活动分享")
                }
            }
        }
        /**
         * Returns early on an empty string; the parsed oid becomes the orderId extra for the
         * payment screen.
         */
        @JavascriptInterface
        fun payOrder(json: String) {
            Timber.e("web--payOrder-$=$json")
            if (TextUtils.isEmpty(json)) return
            val orderInfo=GsonUtils.fromJson(json, OrderInfoRequest::class.java)
            Timber.e("orderId==${orderInfo.oid}")
            ActivityUtils.startActivity(bundleOf("orderId" to orderInfo.oid),
                OrderPaymentActivity::class.java)
        }
        /**
         * Expects comma-separated fields. A first field of is_zf opens MainActivity with isLearn
         * true. Otherwise at least three fields are needed: for example, "x,101,Java" sends course
         * id 101 and name Java to getStuGw, whose result reaches the observer in initData. Shorter
         * input is ignored.
         */
        @JavascriptInterface
        fun courseAction(content:String){
            if(content.isNotEmpty()){
                val contents = content.split(",")
                if (contents.isNotEmpty()){
                    if (contents[0]=="is_zf"){
                        ActivityUtils.startActivity(bundleOf("isLearn" to true),MainActivity::class.java)
                    }else if (contents.size >= 3){
                        val courseId=contents[1]
                        val courseName=contents[2]
                        contactConsultantViewModel.getStuGw(courseId,courseName)
                    }
                }
            }
        }
    }


}
