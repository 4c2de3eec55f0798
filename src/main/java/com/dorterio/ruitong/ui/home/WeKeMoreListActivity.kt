/*
 * Hosts two micro-course tabs in a pager, with one SmartRefreshLayout shared by both pages.
 * Refresh and load-more gestures on that layout are routed to whichever page fragment is current.
 * The fragments then read refreshLayout back to stop its indicators when their data arrives.
 */
package com.dorterio.ruitong.ui.home

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityWeKeMoreListBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.home.adapter.WeKeViewPageAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WeKeMoreListActivity : BaseActivity<ActivityWeKeMoreListBinding>() {
    /**
     * The order sets both the page order and the tab titles; the mediator indexes this list by
     * position.
     */
    private val tabList = listOf("免费微课","付费微课")
    private val pageAdapter by lazy {
        WeKeViewPageAdapter(supportFragmentManager, tabList, this)
    }
    private val mediator by lazy {
        TabLayoutMediator(binding.tabWk, binding.vpTestContent) { tab, position ->
            tab.text = tabList[position]
        }
    }

    override fun initView() {
        binding.headerTitle.tvCenter.text = "全部微课"
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.ivClose.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Finds the visible page by the tag "f" followed by the current pager index. If no
                // fragment has that tag, or it is neither page type, the gesture is not forwarded.
                val fragment = supportFragmentManager.findFragmentByTag("f" + (binding.vpTestContent.currentItem))
                fragment?.let {
                    if(it is FreeWeKeFragment){
                        it.onRefresh()
                    }else if(it is PayWeKeFragment){
                        it.onRefresh()
                    }
                }
            }

            // Uses the same routing as onRefresh, but for the load-more gesture.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val fragment = supportFragmentManager.findFragmentByTag("f" + (binding.vpTestContent.currentItem))
                fragment?.let {
                    if(it is FreeWeKeFragment){
                        it.onLoadMore()
                    }else if(it is PayWeKeFragment){
                        it.onLoadMore()
                    }
                }
            }
        })
    }

    /**
     * Exposed so the page fragments can finish refresh and load-more on the shared layout.
     */
    val refreshLayout: SmartRefreshLayout get() = binding.refreshLayout

    override fun initData() {
        binding.vpTestContent.adapter = pageAdapter
        binding.vpTestContent.currentItem = 0
        // Must come after the adapter is set, because TabLayoutMediator.attach throws when the
        // pager has no adapter.
        mediator.attach()
    }

    override fun onDestroy() {
        binding.vpTestContent.adapter = null
        super.onDestroy()
        mediator.detach()
    }
}
