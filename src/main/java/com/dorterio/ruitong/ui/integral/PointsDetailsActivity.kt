/*
 * Shows a paged list of points records under a total that is passed in as an intent extra.
 * Pull-to-refresh and load-more gestures only ask the view model for data. Results come back
 * through the view model's LiveData, whose first element decides how the refresh layout finishes
 * and whether the page replaces or extends the list. The activity keeps the accumulated rows
 * itself and hands the whole list to the adapter after every emission.
 */
package com.dorterio.ruitong.ui.integral

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityPointsDetailsBinding
import com.dorterio.ruitong.databinding.EmptyJfViewBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.integral.adapter.PointsDetailAdapter
import com.dorterio.ruitong.ui.integral.bean.Record
import com.dorterio.ruitong.ui.integral.viewmodel.PointsDetailViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PointsDetailsActivity:BaseActivity<ActivityPointsDetailsBinding>() {
    /**
     * Created lazily, so initView and initData share the one instance.
     */
    private val pointsDetailAdapter by lazy { PointsDetailAdapter() }
    private val viewModel:PointsDetailViewModel by viewModels()
    /**
     * Accumulates rows across pages: refresh results replace its contents and load-more results
     * are appended to it.
     */
    private val detailList= mutableListOf<Record>()
    override fun initView() {
        binding.headerTitle.tvCenter.text="积分明细"
        binding.headerTitle.ivClose.clickFinish()
        binding.recycleView.layoutManager=LinearLayoutManager(this)
        binding.recycleView.adapter=pointsDetailAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })
    }

    override fun initData() {
        // A missing extra yields null, which leaves the total text empty.
        val totalScore = intent.getStringExtra("totalScore")
        binding.tvJfTotal.text=totalScore
        // The empty view is inflated without a parent and given to the adapter to show in place of
        // rows.
        val emptyView = EmptyJfViewBinding.inflate(LayoutInflater.from(this))
        emptyView.root.setBackgroundResource(R.drawable.shape_white_bottom_10)
        emptyView.ivEmptyImg.setImageResource(R.drawable.icon_download_empty)
        emptyView.tvEmptyText.text="暂无数据"
        pointsDetailAdapter.setEmptyView(emptyView.root)

        viewModel.integralDetailLiveData.observe(this){
            // A null page is treated as an empty list, so a refresh that returns null clears every
            // row.
            val list = it.second?: arrayListOf()
            // Refresh cases clear before adding and load-more cases only append. The END variants
            // also mark that there is no more data, so for example a first page of 3 rows arriving
            // as REFRESH_END shows those 3 rows and stops further load-more.
            when(it.first){
                RL.REFRESH->{
                    binding.refreshLayout.finishRefresh()
                    detailList.clear()
                    detailList.addAll(list)
                }
                RL.LOAD_MORE->{
                    binding.refreshLayout.finishLoadMore()
                    detailList.addAll(list)
                }
                RL.REFRESH_END->{
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    detailList.clear()
                    detailList.addAll(list)
                }
                RL.LOAD_MORE_END->{
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    detailList.addAll(list)
                }
                else->{
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    toastCenterShow("请求失败！")
                }
            }
            // Runs after every branch, including the failure branch, so the adapter always mirrors
            // detailList.
            pointsDetailAdapter.setList(detailList)
        }
        // Triggers the first page only after the observer is registered.
        viewModel.refreshList()

    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }
}
