/*
 * Shows the user's point total and two switchable tabs: a list of point-earning tasks and a paged
 * list of virtual prizes. Every data request goes through BonusPointsViewModel, and the replies
 * come back on LiveData observers registered in initView and initData. Prize pages are gathered
 * into virtualList and pushed to the adapter whole each time. An exchange reply relies on
 * currentPosition, which the prize click handler sets before it sends the request.
 */
package com.dorterio.ruitong.ui.integral

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.easefun.polyvsdk.util.FileUtil
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityBonusPointsBinding
import com.dorterio.ruitong.databinding.EmptyJfViewBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.IntegralShareDialog
import com.dorterio.ruitong.ui.integral.adapter.IntegralTaskAdapter
import com.dorterio.ruitong.ui.integral.adapter.VirtualPrizeAdapter
import com.dorterio.ruitong.ui.integral.bean.VirtualRecord
import com.dorterio.ruitong.ui.integral.viewmodel.BonusPointsViewModel
import com.dorterio.ruitong.ui.my.EditUserInfoActivity
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BonusPointsActivity : BaseActivity<ActivityBonusPointsBinding>(), View.OnClickListener {

    private val virtualPrizeAdapter by lazy { VirtualPrizeAdapter() }
    private val integralTaskAdapter by lazy { IntegralTaskAdapter() }
    private val viewmodel: BonusPointsViewModel by viewModels()
    /**
     * Holds every prize page loaded since the last refresh. A refresh replaces its contents; a
     * load-more appends to them.
     */
    private val virtualList = mutableListOf<VirtualRecord>()
    /**
     * Stays "0" until the first task reply arrives. It is passed to PointsDetailsActivity, so that
     * screen shows the last total received here.
     */
    private var totalScore = "0"

    /**当前处理的虚拟商品索引*/
    private var currentPosition = 0

    override fun isInitTitleBarColor(): Boolean {
        return false
    }

    override fun initView() {
        binding.headerTitle.tvCenter.text = "积分奖品"
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvRight.visible()
        binding.headerTitle.tvRight.text = "规则"

        binding.recycleViewXn.layoutManager = LinearLayoutManager(this)
        binding.recycleViewXn.adapter = virtualPrizeAdapter
        binding.tvDetailJx.setOnClickListener(this)
        binding.headerTitle.tvRight.setOnClickListener(this)
        binding.tvJfRw.setOnClickListener(this)
        binding.tvJfJp.setOnClickListener(this)
        binding.tvJfZb.setOnClickListener(this)
        // This starting tab state must match the tvJfRw branch of onClick, or the first screen
        // would differ from a tab tap.
        binding.tvJfJp.isSelected = false
        binding.tvJfRw.isSelected = true
        binding.clJp.gone()
        binding.recycleViewRw.visible()
        binding.recycleViewRw.layoutManager = LinearLayoutManager(this)
        binding.recycleViewRw.adapter = integralTaskAdapter
        // Both callbacks only start requests. The spinner is stopped later, in the
        // virtualProductLiveData observer, for the matching RL result.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewmodel.refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewmodel.loadMore()
            }
        })
        // Only the prize list gets an empty view. An empty task list just shows nothing.
        val viewEmpty = EmptyJfViewBinding.inflate(LayoutInflater.from(this))
        viewEmpty.root.setBackgroundResource(R.drawable.shape_white_bottom_10)
        viewEmpty.ivEmptyImg.setImageResource(R.drawable.icon_download_empty)
        viewEmpty.tvEmptyText.text = "暂无数据"
        virtualPrizeAdapter.setEmptyView(viewEmpty.root)
        // 监听按钮点击
        integralTaskAdapter.addChildClickViewIds(R.id.tv_item_jf_dh)
        // Only ids 2 and 4 are handled, and only while the task's state is 0. Every other id or
        // state ignores the tap.
        integralTaskAdapter.setOnItemChildClickListener { _, _, position: Int ->
            val integralActivityId=integralTaskAdapter.data[position].integralActivityId
            if (integralActivityId == 2) {
                if (integralTaskAdapter.data[position].state == 0) {
                    ActivityUtils.startActivity(EditUserInfoActivity::class.java)
                }
            } else if (integralActivityId == 4) {
                if (integralTaskAdapter.data[position].state == 0) {
                    viewmodel.getActivityInfo(integralActivityId)
                }
            }
        }
        viewmodel.inviteLiveData.observe(this) {
            val integralShareDialog = IntegralShareDialog(it.activityPosterUrl)
            integralShareDialog.show(supportFragmentManager, "积分分享")
        }
        // pair.first marks success and pair.second is the address opened as a PDF. The row is
        // marked bought locally and redrawn at currentPosition, while the total is fetched again
        // from the server.
        viewmodel.exchangeProductLiveData.observe(this) { pair ->
            if (pair.first) {
                viewmodel.getIntegralInfo()
                virtualPrizeAdapter.data[currentPosition].isBuy = "1"
                virtualPrizeAdapter.notifyItemChanged(currentPosition)
                FileUtil.openPDFInBrowser(this, pair.second)
            }
        }
        // The index is stored before the request so the exchange reply can find the row. An
        // unbought item ("0") is exchanged; any other isBuy value requests its material.
        virtualPrizeAdapter.setOnItemIndexClick { item, index ->
            currentPosition = index
            if (item.isBuy == "0") {
                viewmodel.exchangeShop(item.productId)
            } else {
                viewmodel.productMaterial(item.productId)
            }
        }
    }

    override fun initData() {
        // first is the total score text and second is the task list. Both are replaced on every
        // emission.
        viewmodel.integralTasksLiveData.observe(this) {
            integralTaskAdapter.setList(it.second)
            totalScore = it.first
            binding.tvJfTotal.text = it.first
        }
        viewmodel.integralShopLiveData.observe(this) {
            ActivityUtils.startActivity(
                bundleOf(
                    "web_url" to "http://points-mall.example/html/m2/?code=${it}",
                    "title" to "实体周边",
                    "fromTo" to 1
                ),
                WebViewActivity::class.java
            )
        }
        // third may be null, in which case it is treated as an empty page. For example, a REFRESH
        // with 10 items followed by a LOAD_MORE with 10 leaves 20 rows. Any *_END mode also
        // disables further load-more.
        viewmodel.virtualProductLiveData.observe(this){
            val list = it.third ?: mutableListOf()
            when (it.first) {
                RL.REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                    virtualList.clear()
                    virtualList.addAll(list)
                }

                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    virtualList.addAll(list)
                }

                RL.REFRESH_END -> {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    virtualList.clear()
                    virtualList.addAll(list)
                }

                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    virtualList.addAll(list)
                }
                else -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    toastCenterShow("请求失败！")
                }
            }
            virtualPrizeAdapter.setList(virtualList)
        }
        // Runs after the observers above are attached, so the first page is handled by them.
        viewmodel.refreshList()
    }

    /**
     * The total is fetched again every time the screen becomes visible, so a score changed on a
     * screen opened from here shows on return.
     */
    override fun onResume() {
        super.onResume()
        viewmodel.getIntegralInfo()
    }

    override fun onClick(v: View) {
        // The branches compare the clicked view against the binding's views, so only the five
        // views registered in initView match.
        when (v) {
            binding.tvDetailJx -> {
                ActivityUtils.startActivity(
                    bundleOf("totalScore" to totalScore),
                    PointsDetailsActivity::class.java
                )
            }

            binding.headerTitle.tvRight -> {
                ActivityUtils.startActivity(
                    bundleOf(
                        "web_url" to "mMyApp/myAccount/integral/integral-rules",
                        "title" to "积分规则"
                    ),
                    WebViewActivity::class.java
                )
            }

            binding.tvJfRw -> {
                binding.tvJfJp.isSelected = false
                binding.tvJfRw.isSelected = true
                binding.clJp.gone()
                binding.recycleViewRw.visible()
            }

            // This branch is the mirror of tvJfRw. The two tabs always toggle selection and
            // visibility together.
            binding.tvJfJp -> {
                binding.tvJfJp.isSelected = true
                binding.tvJfRw.isSelected = false
                binding.clJp.visible()
                binding.recycleViewRw.gone()
            }

            binding.tvJfZb -> {
                viewmodel.getMembersInfo()
            }
        }
    }

}
