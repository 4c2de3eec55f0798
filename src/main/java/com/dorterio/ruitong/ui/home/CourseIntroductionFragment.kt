/*
 * Shows a course's introduction page in a WebView. initView configures the WebView first, then
 * initData reads courseId from the arguments and loads the page URL built from it.
 */
package com.dorterio.ruitong.ui.home

import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.dorterio.ruitong.databinding.FragmentCourseIntroductionBinding
import com.dorterio.ruitong.ui.base.BaseFragment
import timber.log.Timber

/**
 * 课程详情的 课程介绍
 */
class CourseIntroductionFragment : BaseFragment<FragmentCourseIntroductionBinding>() {

    private var courseId = ""

    override fun initView() {
        setWebView()
    }

    override fun initData() {
        // A missing argument leaves the id empty, and the page is still requested with an empty
        // cid.
        courseId = arguments?.getString("courseId") ?: ""

        val url =
            "https://m.school.example/mobile/selectCourse/courseDetailToApp?cid=${courseId}"
        Timber.e(url)
        binding.wvContent.loadUrl(url)
    }

    private fun setWebView() {

        binding.wvContent.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(true)
            javaScriptEnabled = true
            // LOAD_NO_CACHE ignores cached copies, so every load fetches the page from the
            // network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            allowFileAccess = true //设置可以访问文件
            builtInZoomControls = true
            // mixedContentMode only exists from API 21, so it is set only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are enabled for this WebView only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.wvContent, true)
        }
    }

}
