/*
 * Shows the scholarship balance and a paged list of records that can be switched between two types
 * (0 and 1, per the type field's comment). Requests go through AssetsViewModel: an initial
 * getMyScholarshipData(0, 1), refreshList and loadMore from the pull-to-refresh layout, and a new
 * page-1 fetch when a tab is tapped. Every response arrives on scholarshipLiveData as a pair of an
 * RL state and a payload. The observer settles the refresh layout, replaces or extends assetList,
 * and pushes the whole list to the adapter. The type field is the state shared between the tab
 * clicks and the refresh callbacks.
 */
package com.dorterio.ruitong.ui.my

import android.graphics.Typeface
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.databinding.ActivityMyAssetsBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.my.adapter.AssetsAdapter
import com.dorterio.ruitong.ui.my.bean.Record
import com.dorterio.ruitong.ui.my.viewmodel.AssetsViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyAssetsActivity : BaseActivity<ActivityMyAssetsBinding>(),View.OnClickListener {

    private val assetsViewModel: AssetsViewModel by viewModels()
    private val assetsAdapter by lazy { AssetsAdapter() }
    /**
     * Accumulates records across pages: the refresh states clear it and the load-more states
     * append to it.
     */
    private val assetList = mutableListOf<Record>()
    private var type = 0//0支出 1收入

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "我的助学金"
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(this@MyAssetsActivity)
            adapter = assetsAdapter
        }
        assetsViewModel.scholarshipLiveData.observe(this){
            // A missing payload or balance still updates the text, showing the currency sign with
            // nothing after it.
            binding.tvMyAsset.text = "￥${it.second?.agreeBalance?:""}"
            // Null records become an empty list, so a load-more with no data appends nothing
            // instead of failing.
            val list = it.second?.scholarPage?.records?:mutableListOf()
            when (it.first) {
                RL.REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                    assetList.clear()
                    assetList.addAll(list)
                }
                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    assetList.addAll(list)
                }
                // The _END variants also mark the layout as having no more data, which blocks
                // further load-more until resetNoMoreData is called.
                RL.REFRESH_END -> {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    assetList.clear()
                    assetList.addAll(list)
                }
                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    assetList.addAll(list)
                }
                else -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    toastCenterShow("请求失败！")
                }
            }
            // Runs after every branch, including failure, and hands the adapter the full
            // accumulated list.
            assetsAdapter.setList(assetList)
        }
        binding.tvSchoolRule.setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf("web_url" to "mMyRuiTong/disRule", "title" to "助学金规则"),
                WebViewActivity::class.java
            )
        }
        binding.tvInMoney.setOnClickListener(this)
        binding.tvOutMoney.setOnClickListener(this)
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                assetsViewModel.refreshList(type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                assetsViewModel.loadMore(type)
            }
        })
        // Type 0 here matches the default value of type, so the first tab and the refresh
        // callbacks agree.
        assetsViewModel.getMyScholarshipData(0,1)
    }

    override fun onClick(v: View?) {
        if (v == binding.tvInMoney) {
            type = 1
            // Clears a no-more-data flag left by the previous tab; otherwise load-more would stay
            // disabled for the new type.
            binding.refreshLayout.resetNoMoreData()
            binding.tvInMoney.setTypeface(null, Typeface.BOLD)
            binding.tvOutMoney.setTypeface(null, Typeface.NORMAL)
            binding.ivInMoney.visible()
            binding.ivOutMoney.invisible()
            // Fetches page 1 of the new type. Whether assetList is replaced depends on the RL
            // state the observer receives back.
            assetsViewModel.getMyScholarshipData(type,1)
        } else if (v == binding.tvOutMoney) {
            type = 0
            binding.refreshLayout.resetNoMoreData()
            binding.tvInMoney.setTypeface(null, Typeface.NORMAL)
            binding.tvOutMoney.setTypeface(null, Typeface.BOLD)
            binding.ivInMoney.invisible()
            binding.ivOutMoney.visible()
            assetsViewModel.getMyScholarshipData(type,1)
        }
    }
}
