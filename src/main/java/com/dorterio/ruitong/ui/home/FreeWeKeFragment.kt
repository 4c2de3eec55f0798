/*
 * Shows the free micro-course screen: a horizontal row of labels that filters a two-column grid of
 * videos, with paging driven by the host activity's refresh layout. Clicking a label saves it in
 * labelName and reloads page 1 through WeKeViewModel. onRefresh and onLoadMore pass the same
 * labelName. Every result arrives through freeWkLiveData, where the observer replaces or appends
 * to freeList and ends the refresh layout's spinner. The fragment must be hosted by
 * WeKeMoreListActivity.
 */
package com.dorterio.ruitong.ui.home

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.databinding.FragmentFreeWekeBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.home.adapter.FreeWeKeTypeAdapter
import com.dorterio.ruitong.ui.home.adapter.PayWeiKeAdapter
import com.dorterio.ruitong.ui.home.bean.VideoRecord
import com.dorterio.ruitong.ui.home.viewmodel.WeKeViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import com.dorterio.ruitong.widget.ClickSmoothToCenterScroll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 免费微课列表
 */
class FreeWeKeFragment : BaseFragment<FragmentFreeWekeBinding>() {

    private val courseRecommendAdapter by lazy { FreeWeKeTypeAdapter() }
    private val weKeViewModel by viewModels<WeKeViewModel>()
    private val payWeiKeAdapter by lazy { PayWeiKeAdapter(0) }
    private val freeList = mutableListOf<VideoRecord>()
    /**
     * Lazy, so the cast runs only on the first LiveData result. A different host activity throws
     * ClassCastException at that point.
     */
    private val weKeMoreListActivity by lazy {
        requireActivity() as WeKeMoreListActivity
    }
    private var labelName: String = ""
    /**
     * Stays empty until the IO coroutine in initView finishes, so a video click before then sends
     * an empty IP.
     */
    private var ipAddress = ""

    override fun initView() {
        lifecycleScope.launch(Dispatchers.IO) {
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }

        //推荐列表
        binding.recycleRecommend.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recycleRecommend.adapter = courseRecommendAdapter

        val scroll = ClickSmoothToCenterScroll(requireContext())

        binding.recycleFreeWk.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycleFreeWk.adapter = payWeiKeAdapter

        // Highlights and centres the clicked label, then restarts from page 1. Storing msg in
        // labelName keeps later refresh and load-more calls on the same filter.
        courseRecommendAdapter.setOnItemIndexClick { msg, position ->
            courseRecommendAdapter.setSelectPosition(position)
            scroll.scrollToCenter(binding.recycleRecommend, position)
            // 直接搜索
            labelName = msg
            weKeViewModel.getFreeWeKe(1, labelName)
        }

        // Without an oauth_token the click opens login instead of the detail screen, and the video
        // is not remembered.
        payWeiKeAdapter.setOnItemIndexClick { curData, index ->

            if (UserRepository.oauth_token.isEmpty()) {
                // 跳转登录
                ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
            } else {
                // 详情
                val mParam = ScreenVideoParamBean(
                    "",
                    "",
                    "", ipAddress,
                    9, curData.polyvId, curData.name,
                    "1",
                    "6", "", "", ""
                )

                // FreeCourseDetailActivity reads the current label filter and the video parameters
                // under these two keys.
                val bundle = bundleOf().apply {
                    putSerializable("labelName", labelName)
                    putSerializable("screenVideoParamBean", mParam)
                }
                ActivityUtils.startActivity(bundle, FreeCourseDetailActivity::class.java)
            }

        }

    }

    override fun initData() {

        // The pair's first value is an RL paging state and its second is the payload. A null
        // payload gives empty label and record lists, which clears the label row.
        weKeViewModel.freeWkLiveData.observe(this) {
            //获取到免费微课列表数据
            val labelList = (it.second?.labelList) ?: mutableListOf()
            courseRecommendAdapter.setList(labelList)

            val learnVideoPage = it.second?.learnVideoPage
            val records =
                learnVideoPage?.records
                    ?: mutableListOf()

            // Refresh states replace freeList and load-more states append to it. For example, 10
            // refreshed records plus a 10-record load-more page give 20 items. The *_END variants
            // also mark that there is no more data.
            when (it.first) {
                RL.REFRESH -> {
                    weKeMoreListActivity.refreshLayout.finishRefresh()
                    freeList.clear()
                    freeList.addAll(records)
                }

                RL.LOAD_MORE -> {
                    weKeMoreListActivity.refreshLayout.finishLoadMore()
                    freeList.addAll(records)
                }

                RL.REFRESH_END -> {
                    weKeMoreListActivity.refreshLayout.finishRefreshWithNoMoreData()
                    freeList.clear()
                    freeList.addAll(records)
                }

                RL.LOAD_MORE_END -> {
                    weKeMoreListActivity.refreshLayout.finishLoadMoreWithNoMoreData()
                    freeList.addAll(records)
                }

                else -> {
                    // Any other state keeps freeList unchanged but still stops both spinners, so
                    // the layout never stays stuck loading.
                    weKeMoreListActivity.refreshLayout.finishRefresh()
                    weKeMoreListActivity.refreshLayout.finishLoadMore()
                    "请求失败！".toastCenterShow()
                }
            }
            // Passes the same freeList instance every time, after the branch above has updated it.
            payWeiKeAdapter.setList(freeList)
        }

        // Runs after the observer is registered, so the first page is not missed. The empty
        // labelName means no label filter.
        weKeViewModel.getFreeWeKe(1, labelName)

    }


    // 刷新
    fun onRefresh() {
        // Called by the host activity's refresh layout, and it reuses the current labelName.
        weKeViewModel.refreshList(labelName)
    }

    // 加载更多
    fun onLoadMore() {
        weKeViewModel.loadMore(labelName)
    }
}
