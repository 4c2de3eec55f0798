/*
 * Renders a list row holding a three-column grid of entries and sends each tapped entry to login,
 * the assets screen or a web page. Every bind builds a fresh grid layout manager and a
 * MyListTopAdapter filled from data.list, so the click handler is attached again each time the row
 * is bound.
 */
package com.dorterio.ruitong.ui.my.adapter

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.databinding.LayoutMyTopViewBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BasicItemBinder
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.my.MyAssetsActivity
import com.dorterio.ruitong.ui.my.bean.MyTopBinderBean

class MyListTopBinder : BasicItemBinder<MyTopBinderBean, LayoutMyTopViewBinding>() {

    override fun convert(binding: LayoutMyTopViewBinding, data: MyTopBinderBean, position: Int) {
        binding.recycleMyTop.layoutManager = GridLayoutManager(context, 3)
        binding.recycleMyTop.adapter = MyListTopAdapter().apply {
            setList(data.list)
            setOnItemClick {
                // Without a token (null or empty), every entry except functionType "8" opens
                // OneKeyLoginActivity and stops there.
                if (TextUtils.isEmpty(UserRepository.oauth_token)&&!TextUtils.equals("8",it.functionType)){
                    ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                    return@setOnItemClick
                }
                if (it.functionType=="3"){
                    ActivityUtils.startActivity(MyAssetsActivity::class.java)
                }else{
                    // All remaining types open WebViewActivity with jumpUrl as web_url, the entry
                    // name as title and fromTo fixed at 1.
                    ActivityUtils.startActivity(bundleOf("web_url" to it.jumpUrl,
                        "title" to it.name,"fromTo" to 1),
                        WebViewActivity::class.java)
                }
            }
        }
    }
}
