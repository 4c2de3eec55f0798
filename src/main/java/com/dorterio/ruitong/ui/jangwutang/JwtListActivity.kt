/*
 * Shows activities in a two-column grid that the user can narrow with three filter popups and page
 * through with pull-to-refresh and load-more. The three filter ids live in actType, activityType
 * and dateInt. Each refresh or load-more call sends all three to JwtActivityViewModel. The view
 * model answers on jwtListLiveData with a pair of an RL kind and a page of ActList items, which
 * the observer merges into actList and hands to the adapter. Filter options arrive on separate
 * LiveData fields and are loaded once in initData, while the list itself is reloaded on every
 * onResume and after each filter pick.
 */
package com.dorterio.ruitong.ui.jangwutang

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityJwtListBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.jangwutang.bean.ActList
import com.dorterio.ruitong.ui.jangwutang.viewmodel.JwtActivityViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implements View.OnClickListener itself so that the three filter labels share the one onClick
 * dispatcher below.
 */
class JwtListActivity : BaseActivity<ActivityJwtListBinding>(),View.OnClickListener{

    /**
     * Created on first use; its contents are only ever replaced through setList with actList.
     */
    private val jwtListAdapter by lazy { JwtListAdapter() }

    /**
     * Three separate instances of the same popup class, each tied to one filter label by the
     * dismiss listener, item callback and onClick branch set up below.
     */
    private val filterTypePopupWindow by lazy { JwtActivityTypePopupWindow(this@JwtListActivity) }
    private val filterWayPopupWindow by lazy { JwtActivityTypePopupWindow(this@JwtListActivity) }
    private val filterTimePopupWindow by lazy { JwtActivityTypePopupWindow(this@JwtListActivity) }

    private val jwtViewModel: JwtActivityViewModel by viewModels()

    /**
     * Holds every page received since the last refresh, so load-more pages append here rather than
     * replacing what the adapter shows.
     */
    private val actList = ArrayList<ActList>()

    /**
     * These three start empty and are passed as they stand to refreshList and loadMore until a
     * popup item sets them.
     */
    private var actType = ""        // 活动类型
    private var activityType = ""           // 活动中的子活动分类
    private var dateInt = ""             // 活动时间

    override fun initView() {
        binding.headerTitle.tvCenter.text = "热门活动"
        binding.headerTitle.tvRight.text = "已报名"
        visible(binding.headerTitle.tvRight)
        visible(binding.headerTitle.viewLine)
        binding.headerTitle.tvRight.setTextColor(resources.getColor(R.color.color_666))
        clickFinish(binding.headerTitle.ivClose)


        // A non-empty oauth_token opens the signed-up orders page in WebViewActivity; otherwise
        // the user is sent to OneKeyLoginActivity instead.
        binding.headerTitle.tvRight.setOnClickListener {
            // 跳转报名
            if(UserRepository.oauth_token.isNotEmpty()){
                ActivityUtils.startActivity(
                    bundleOf("web_url" to "mMyRuiTong/myDorterio/myOrder?type=2&&appleType=1","title" to "我的订单")
                    , WebViewActivity::class.java)
            }else{
                ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
            }

        }

        binding.recycleAct.layoutManager = GridLayoutManager(this@JwtListActivity,2)
        binding.recycleAct.adapter = jwtListAdapter

        // empty view
        val emptyBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyBinding.ivEmptyImg.setImageResource(R.drawable.icon_download_empty)
        emptyBinding.tvEmptyText.text = "暂无数据"
        // Handed to the adapter as its empty view, for when a refresh leaves actList with no
        // items.
        jwtListAdapter.setEmptyView(emptyBinding.root)

        // 筛选样式
        val filterDrawable = ContextCompat.getDrawable(this, R.drawable.select_jwt_filter)
        if (filterDrawable != null) {
            // setCompoundDrawables draws using the drawable's current bounds, so without this
            // setBounds call the arrow would have zero size.
            filterDrawable.setBounds(0, 0, filterDrawable.intrinsicWidth, filterDrawable.intrinsicHeight)
            // 使用 DrawableCompat 设置颜色
            DrawableCompat.setTint(filterDrawable, resources.getColor(R.color.color_68737D))

            binding.tvActType.setCompoundDrawables(null, null, filterDrawable, null)
        }

        // 活动时间筛选样式
        val filterDrawable1 = ContextCompat.getDrawable(this, R.drawable.select_jwt_filter)
        // Each label gets its own drawable from a separate getDrawable call, so a pick can later
        // re-tint one label's arrow without touching the others.
        if (filterDrawable1 != null) {
            filterDrawable1.setBounds(0, 0, filterDrawable1.intrinsicWidth, filterDrawable1.intrinsicHeight)
            // 使用 DrawableCompat 设置颜色
            DrawableCompat.setTint(filterDrawable1, resources.getColor(R.color.color_68737D))

            binding.tvActTime.setCompoundDrawables(null, null, filterDrawable1, null)
        }

        // 活动方式筛选样式
        val filterDrawable2 = ContextCompat.getDrawable(this, R.drawable.select_jwt_filter)
        if (filterDrawable2 != null) {
            filterDrawable2.setBounds(0, 0, filterDrawable2.intrinsicWidth, filterDrawable2.intrinsicHeight)
            // 使用 DrawableCompat 设置颜色
            DrawableCompat.setTint(filterDrawable2, resources.getColor(R.color.color_68737D))

            binding.tvActWay.setCompoundDrawables(null, null, filterDrawable2, null)
        }


        // 筛选dismiss 恢复
        filterTypePopupWindow.setOnDismissListener {
            // Clears the selected state that onClick set when the popup was opened.
            binding.tvActType.isSelected = false
        }
        filterTimePopupWindow.setOnDismissListener {
            binding.tvActTime.isSelected = false
        }
        filterWayPopupWindow.setOnDismissListener {
            binding.tvActWay.isSelected = false
        }

        binding.tvActType.setOnClickListener(this)
        binding.tvActWay.setOnClickListener(this)
        binding.tvActTime.setOnClickListener(this)

        // Picking in the category popup tints the label blue, shows the chosen name and stores the
        // id in activityType. It then reloads the first page with all three filters. For example,
        // opening the popup sets isSelected to true in onClick, and this toggle flips it back to
        // false.
        filterTypePopupWindow.onItemClick = { id, actTypeName ->
            // 分类名称
            // 筛选样式
            val filterDrawable1 = ContextCompat.getDrawable(this, R.drawable.select_jwt_filter)
            if (filterDrawable1 != null) {
                filterDrawable1.setBounds(0, 0, filterDrawable1.intrinsicWidth, filterDrawable1.intrinsicHeight)
                // 使用 DrawableCompat 设置颜色
                DrawableCompat.setTint(filterDrawable1, resources.getColor(R.color.color_0055FF))

                binding.tvActType.setCompoundDrawables(null, null, filterDrawable1, null)
            }
            binding.tvActType.setTextColor(resources.getColor(R.color.color_0055FF))

            binding.tvActType.isSelected = !binding.tvActType.isSelected
            activityType = id
            binding.tvActType.text = actTypeName
            jwtViewModel.refreshList(actType,activityType,dateInt)
        }
        // The time popup stores its id in dateInt and then reloads the first page in the same way.
        filterTimePopupWindow.onItemClick = { id, actTypeName ->
            // 筛选样式
            val filterDrawable1 = ContextCompat.getDrawable(this, R.drawable.select_jwt_filter)
            if (filterDrawable1 != null) {
                filterDrawable1.setBounds(0, 0, filterDrawable1.intrinsicWidth, filterDrawable1.intrinsicHeight)
                // 使用 DrawableCompat 设置颜色
                DrawableCompat.setTint(filterDrawable1, resources.getColor(R.color.color_0055FF))

                binding.tvActTime.setCompoundDrawables(null, null, filterDrawable1, null)
            }
            binding.tvActTime.setTextColor(resources.getColor(R.color.color_0055FF))

            binding.tvActTime.isSelected = !binding.tvActTime.isSelected
            dateInt = id
            binding.tvActTime.text = actTypeName
            jwtViewModel.refreshList(actType,activityType,dateInt)
        }

        // The way popup writes its id into actType, which is the first argument to refreshList and
        // loadMore, while the category popup fills activityType.
        filterWayPopupWindow.onItemClick = { id, actTypeName ->
            val filterDrawable2 = ContextCompat.getDrawable(this, R.drawable.select_jwt_filter)
            if (filterDrawable2 != null) {
                filterDrawable2.setBounds(0, 0, filterDrawable2.intrinsicWidth, filterDrawable2.intrinsicHeight)
                // 使用 DrawableCompat 设置颜色
                DrawableCompat.setTint(filterDrawable2, resources.getColor(R.color.color_0055FF))

                binding.tvActWay.setCompoundDrawables(null, null, filterDrawable2, null)
            }
            binding.tvActWay.setTextColor(resources.getColor(R.color.color_0055FF))

            binding.tvActWay.isSelected = !binding.tvActWay.isSelected
            actType = id
            binding.tvActWay.text = actTypeName
            jwtViewModel.refreshList(actType,activityType,dateInt)
        }

        // Opens the detail screen with only the tapped item's id; position is not used.
        jwtListAdapter.setOnItemIndexClick { item, position ->
            // 详情
            ActivityUtils.startActivity(bundleOf("id" to item.id), NewJwtActDetailActivity::class.java)
        }

        // Both gestures pass the current filter values, so paging continues under whatever filters
        // were last picked.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                jwtViewModel.refreshList(actType,activityType,dateInt)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                jwtViewModel.loadMore(actType,activityType,dateInt)
            }

        })
    }

    override fun initData() {


        // 活动list
        jwtViewModel.jwtListLiveData.observe(this){
            // first is the RL kind that picks the branch below, and second is the page of items
            // for that response.
            val type = it.first
            val item = it.second
            when(type){
                // The refresh kinds clear actList before adding, while the load-more kinds only
                // append. For example, 10 shown items plus a LOAD_MORE page of 10 gives 20, and a
                // following REFRESH with 10 gives 10 again.
                RL.REFRESH->{
                    binding.refreshLayout.finishRefresh()
                    actList.clear()
                    actList.addAll(item)
                }

                RL.LOAD_MORE->{
                    binding.refreshLayout.finishLoadMore()
                    actList.addAll(item)
                }

                // The _END kinds also tell the refresh layout that there is no more data, which
                // stops further load-more triggers.
                RL.REFRESH_END->{
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    actList.clear()
                    actList.addAll(item)
                }

                RL.LOAD_MORE_END->{
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    actList.addAll(item)
                }

                else->{
                    // Any other RL value stops both the refresh and load-more indicators and shows
                    // a failure toast, leaving actList as it was.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    toastCenterShow("请求失败！")
                }
            }

            // Runs after every branch, including failure, passing the same actList instance each
            // time.
            jwtListAdapter.setList(actList)
        }

        // 活动筛选配置
        jwtViewModel.jwtTypeLiveData.observe(this){
            // A single search-info response fills two popups: newActivityType feeds the category
            // filter and actType feeds the way filter.
            filterTypePopupWindow.setList(it.newActivityType)
            filterWayPopupWindow.setList(it.actType)
        }
        jwtViewModel.jwtTimeLiveData.observe(this){
            filterTimePopupWindow.setList(it)
        }
        // 已报名活动数量
        jwtViewModel.jwtActNumLiveData.observe(this){
            // Overwrites the plain header label set in initView with the signed-up count once it
            // arrives.
            binding.headerTitle.tvRight.text = "已报名(${it})"
        }
        // Only the filter options are requested here; the first page of the list comes from the
        // refreshList call in onResume.
        jwtViewModel.getActivitySearchInfo()
        jwtViewModel.getJwtActTime()
    }

    override fun onResume() {
        super.onResume()
        // The signed-up count is fetched only for a logged-in user, so after a login the count
        // appears on returning to this screen.
        if(UserRepository.oauth_token.isNotEmpty()){
            // 获取已报名活动数量
            jwtViewModel.getActivityNum()
        }
        // Reloads on every resume, for example when coming back from the detail or login screens,
        // with the filters kept in the fields.
        jwtViewModel.refreshList(actType,activityType,dateInt)
    }

    override fun onClick(view: View?) {
        // Each branch toggles its label's selected state and shows the matching popup anchored
        // under that label.
        if(view == binding.tvActType){
            // 活动分类
            binding.tvActType.isSelected = !binding.tvActType.isSelected
            filterTypePopupWindow.show(binding.tvActType)
        } else if (view == binding.tvActTime) {
            // 活动时间
            binding.tvActTime.isSelected = !binding.tvActTime.isSelected
            filterTimePopupWindow.show(binding.tvActTime)
        } else if (view == binding.tvActWay) {
            // 活动方式
            binding.tvActWay.isSelected = !binding.tvActWay.isSelected
            filterWayPopupWindow.show(binding.tvActWay)
        }
    }
}
