/*
 * Shows a course's plan list with pull-to-refresh and load-more, backed by a HomeDetailViewModel
 * scoped to the host activity. Refresh and load-more gestures call refreshList or loadMore with
 * the "no" argument. The view model answers through coursePlanLiveData with a pair: a result kind
 * and one page of plans. The observer merges that page into planList and hands the list to the
 * adapter. A click on an item's tv_item_plan_bm view sends a user without an oauth token to login,
 * and otherwise fires a callback that the host sets through setOnBmItemClick.
 */
package com.dorterio.ruitong.ui.home

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.databinding.FragmentCoursePlanBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.home.adapter.CoursePlanAdapter
import com.dorterio.ruitong.ui.home.bean.CoursePlan
import com.dorterio.ruitong.ui.home.viewmodel.HomeDetailViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.util.toastCenterShow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.view.LayoutInflater

/**
 * 课程详情的 开课计划
 */
class CoursePlanFragment : BaseFragment<FragmentCoursePlanBinding>() {

    /**
     * Read from the arguments in initData and passed to every list request; empty if absent.
     */
    private var no = ""

    private val homeDetailViewModel by activityViewModels<HomeDetailViewModel>()
    private val coursePlanAdapter by lazy { CoursePlanAdapter() }
    /**
     * Accumulates all pages shown so far. Refresh results replace its contents and load-more
     * results append to it.
     */
    private val planList = mutableListOf<CoursePlan>()

    override fun initView() {
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = coursePlanAdapter

        coursePlanAdapter.addChildClickViewIds(R.id.tv_item_plan_bm)
        // Position and item are ignored, so every item fires the same callback with no data.
        coursePlanAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (UserRepository.oauth_token.isEmpty()){
                ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
            } else {
                onBmItemClick?.invoke()
            }
        }
    }

    override fun initData() {
        no = arguments?.getString("no") ?: ""

        // Registered in initData, so gestures only request pages once "no" is known.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                homeDetailViewModel.refreshList(no)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                homeDetailViewModel.loadMore(no)
            }
        })

        homeDetailViewModel.coursePlanLiveData.observe(this) {
            val listType = it.first as RL
            val list = it.second as List<CoursePlan>
            // Example: a REFRESH with 10 plans followed by a LOAD_MORE with 10 gives 20 rows. A
            // later REFRESH_END with 3 plans leaves 3 rows and puts the footer into its
            // no-more-data state.
            when (listType) {
                RL.REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                    planList.clear()
                    planList.addAll(list)
                }
                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    planList.addAll(list)
                }
                RL.REFRESH_END -> {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    planList.clear()
                    planList.addAll(list)
                }
                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    planList.addAll(list)
                }
                else -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    toastCenterShow("请求失败！")
                }
            }
            // An empty result also sets the no-plan placeholder.
            if (planList.isEmpty()) {
                // A new placeholder view is inflated each time the merged list is empty.
                val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(requireContext()))
                emptyViewBinding.ivEmptyImg.setImageResource(R.drawable.icon_no_class)
                emptyViewBinding.tvEmptyText.text = "暂无开课计划"
                coursePlanAdapter.setEmptyView(emptyViewBinding.root)
            }
            // The full accumulated list is passed on every emission, not just the new page.
            coursePlanAdapter.setList(planList)

        }
    }

    /**
     * Set by the host and cleared in onDestroy, so the fragment drops the host's lambda once it is
     * destroyed.
     */
    private var onBmItemClick: (() -> Unit)? = null
    fun setOnBmItemClick(onClick: () -> Unit) {
        this.onBmItemClick = onClick
    }

    override fun onDestroy() {
        super.onDestroy()
        onBmItemClick = null
    }
}
