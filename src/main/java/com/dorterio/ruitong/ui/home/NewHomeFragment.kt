/*
 * Builds the home screen: initView wires four RecyclerViews, the top banner and click handlers,
 * and initData attaches LiveData observers before firing the first requests through getRequest.
 * Data flows one way, from HomeViewModel calls into LiveData and then into observers that fill
 * adapters and toggle the no-network header. The interest observer picks the first category, which
 * in turn loads that category's course list and banner types 1 and 3. classifyId and classifyName
 * are shared state that category clicks, refresh, the consultant flow and banner jumps all read.
 * getRequest re-runs after login, after the reload button, and when the category picker returns
 * its refresh flag.
 */
package com.dorterio.ruitong.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.databinding.FragmentNewHomeBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.repository.AdvertPopNumRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.dialog.AdvertisementDialog
import com.dorterio.ruitong.ui.dialog.ContactTeacherDialogFragment
import com.dorterio.ruitong.ui.home.adapter.HomeBannerAdapter
import com.dorterio.ruitong.ui.home.adapter.HomeCenterAdapter
import com.dorterio.ruitong.ui.home.adapter.HomeCourseListAdapter
import com.dorterio.ruitong.ui.home.adapter.HomeCourseTopAdapter
import com.dorterio.ruitong.ui.home.adapter.HotActivityAdapter
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.ui.home.bean.HomeListRecord
import com.dorterio.ruitong.ui.home.viewmodel.ContactConsultantViewModel
import com.dorterio.ruitong.ui.home.viewmodel.HomeViewModel
import com.dorterio.ruitong.ui.jangwutang.JwtListActivity
import com.dorterio.ruitong.ui.jangwutang.NewJwtActDetailActivity
import com.dorterio.ruitong.ui.login.LoginSuccessCallback
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.play.HomeCourseDetailActivity
import com.dorterio.ruitong.ui.technology.TechnologyTypeActivity
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.widget.ClickSmoothToCenterScroll
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

//首页Fragment
class NewHomeFragment : BaseFragment<FragmentNewHomeBinding>(), View.OnClickListener,
    LoginSuccessCallback.OnCallback {
    /**
     * Scoped to this fragment, so every observer and click handler below talks to the same
     * ViewModel instance.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    //热营活动
    private val hotActivityAdapter by lazy { HotActivityAdapter() }

    //联系顾问
    private val contactConsultantViewModel by viewModels<ContactConsultantViewModel>()

    //分类
    private val homeCourseTopAdapter by lazy { HomeCourseTopAdapter() }
    private val homeCenterAdapter by lazy { HomeCenterAdapter() }

    //课程列表
    private val homeCourseListAdapter by lazy { HomeCourseListAdapter() }

    //顶部Banner
    private val bannerList = ArrayList<HomeBannerBean>()
    /**
     * The adapter receives bannerList itself, and the banner click handler indexes the same list,
     * so clearing and refilling it keeps both in step.
     */
    private val homeBannerAdapter by lazy { HomeBannerAdapter(bannerList) }

    //课程集合
    private val courseList = ArrayList<HomeListRecord>()

    //课程分类id
    private var classifyId = ""

    //课程分类名称
    private var classifyName = ""

    // 外部请求获取外网ip地址
    private var ipAddress = ""

    //联系顾问的课程ID
    private var courseId = ""

    //分类选择页返回结果
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because result launchers must be registered
        // before the fragment reaches the started state; onClick only launches it.
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val data = result.data
                // Only an explicit true extra reloads; a cancelled result or missing data leaves
                // the screen as it is.
                if (data?.getBooleanExtra("activity_result_refresh_data", false) == true) {
                    getRequest()
                }
            }
    }

    override fun initView() {
        // Sets the starting visibility from current connectivity only; the hot activity observer
        // later overrides it from the request outcome.
        if (NetworkUtils.isConnected()) {
            binding.headerNoNet.root.gone()
            binding.refreshLayout.visible()
        } else {
            binding.headerNoNet.root.visible()
            binding.refreshLayout.gone()
        }
        //注册登录成功回调
        LoginSuccessCallback.register(this)
        //获取外网ip地址
        lifecycleScope.launch(Dispatchers.IO) {
            // The public IP lookup is a network call, so it runs on the IO dispatcher inside the
            // view's coroutine scope.
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }
        // One scroller instance is reused by every category click to bring the tapped tab to the
        // middle.
        val scroll = ClickSmoothToCenterScroll(requireContext())
        binding.recycleHotAct.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recycleHotAct.adapter = hotActivityAdapter
        //中间
        binding.recycleViewJgq.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recycleViewJgq.adapter = homeCenterAdapter
        //顶部
        binding.recycleViewType.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recycleViewType.adapter = homeCourseTopAdapter
        //课程列表
        binding.recycleData.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleData.adapter = homeCourseListAdapter
        val emptyBing = EmptyViewBinding.inflate(LayoutInflater.from(requireContext()))
        emptyBing.ivEmptyImg.setImageResource(R.drawable.icon_no_class)
        emptyBing.tvEmptyText.text = "暂无数据"
        // The adapter shows this view when the course list is empty, including after a failed
        // first refresh.
        homeCourseListAdapter.setEmptyView(emptyBing.root)
        //顶部banber
        binding.homeBanner.run {
            setIndicator(RectangleIndicator(binding.homeBanner.context))
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            adapter = homeBannerAdapter
            // Starts the carousel's auto-play; the items themselves arrive later through setDatas.
            start()
        }
        //监听
        binding.tvClassifyType.setOnClickListener(this)
        //顶部分类监听
        homeCourseTopAdapter.setOnItemIndexClick { item, position ->
            homeCourseTopAdapter.setSelectPosition(position)
            // Scrolls the tapped tab to the centre, then stores its id and name so refresh,
            // load-more and the consultant flow all use the new category.
            scroll.scrollToCenter(binding.recycleViewType, position)
            classifyId = item.id
            classifyName = item.name
            // Loads page 1 of the new category, then reloads the grid area (3) and the top banner
            // (1); the popup ad (2) is left alone.
            homeViewModel.getCourseListData(1, item.id)
            homeViewModel.getHomeBanner(3, classifyId)
            homeViewModel.getHomeBanner(1, classifyId)
        }
        //课程列表条目监听
        homeCourseListAdapter.setOnItemIndexClick { item, position ->
            ActivityUtils.startActivity(
                bundleOf(
                    "courseId" to item.id,
                    "courseName" to item.name,
                    "no" to item.no
                ),
                HomeCourseDetailActivity::class.java
            )
        }
        //热营活动条目监听
        hotActivityAdapter.setOnItemIndexClick { item, position ->
            ActivityUtils.startActivity(
                bundleOf(
                    "id" to item.id
                ), NewJwtActDetailActivity::class.java
            )
        }
        binding.tvHotAct.setOnClickListener(this)
        binding.ivWkBg.setOnClickListener(this)
        //中间监听
        homeCenterAdapter.setOnItemClickListener { _, _, position ->
            //跳转
            val item = homeCenterAdapter.data[position]
            // The lambda passed to jumpTo handles the one jump that needs fragment state,
            // contacting a consultant, by collecting courseId and courseName from the item's field
            // list.
            HomeJumpUtil.jumpTo(item, classifyId) {
                //需要特殊处理 联系顾问
                if (item.jumpName == "contactConsultant") {
                    item.jumpFieldList.forEach {
                        // Elvis binds tighter than ==, so a null field is compared as an empty
                        // string and never matches.
                        if (it.field ?: "" == "courseId") {
                            courseId = it.value ?: ""
                        }
                        if (it.field ?: "" == "courseName") {
                            // An empty courseName keeps the current category name, so the dialog
                            // or city page still gets a title.
                            if (!TextUtils.isEmpty(it.value)) {
                                classifyName = it.value ?: ""
                            }
                        }
                    }
                    // Without a token the user is sent to log in instead; with one, the consultant
                    // lookup result arrives in contactPhoneLiveData, observed in initData.
                    if (UserRepository.oauth_token.isEmpty()) {
                        ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                    } else {
                        contactConsultantViewModel.getStuGw()
                    }
                }
            }
        }
        //首页顶部轮播图监听
        homeBannerAdapter.setOnBannerListener { _, position ->
            val item = bannerList[position]
            // Passes an empty lambda because banner jumps need no extra handling here.
            HomeJumpUtil.jumpTo(item) {}
        }
    }

    override fun initData() {
        // Reload re-runs the initial requests; the header is hidden again only when the hot
        // activity result comes back with status 0.
        binding.headerNoNet.tvReload.setOnClickListener {
            getRequest()
        }
        //获取顾问的协议电话
        contactConsultantViewModel.contactPhoneLiveData.observe(this) { data ->
            val phone = data?.phone ?: ""
            val name = data?.name ?: ""
            // APP弹框拨打
            if (phone.isNotEmpty() && name.isNotEmpty()) {
                val contactDialog =
                    ContactTeacherDialogFragment(phone, name, classifyName, courseId)
                contactDialog.show(childFragmentManager, "课程顾问")
            } else {
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseName" to classifyName,
                        "courseId" to courseId
                    ), ConsultantCityActivity::class.java
                )
            }
        }
        //刷新和加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads the list for the current category plus hot activities
                // and banner types 3 and 1, but not the popup ad or the interest list.
                homeViewModel.refreshList(classifyId)
                homeViewModel.getHotAct()
                homeViewModel.getHomeBanner(3, classifyId)
                homeViewModel.getHomeBanner(1, classifyId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passes only the category; the page to load next is decided inside the ViewModel.
                homeViewModel.loadMore(classifyId)
            }
        })
        //热营活动
        homeViewModel.hotActLiveData.observe(this) {
            // The first value is a status: 0 fills the list and shows content, 2 shows the
            // no-network header, and anything else shows content without changing the list.
            when (it.first) {
                0 -> {
                    hotActivityAdapter.setList(it.second)
                    binding.headerNoNet.root.gone()
                    binding.refreshLayout.visible()
                }
                2 -> {
                    binding.headerNoNet.root.visible()
                    binding.refreshLayout.gone()
                }
                else -> {
                    binding.headerNoNet.root.gone()
                    binding.refreshLayout.visible()
                }
            }
        }
        //课程列表
        homeViewModel.courseListLiveData.observe(this) {
            // A null payload becomes an empty list, so a REFRESH with no data still clears the old
            // courses.
            val list = it.second ?: ArrayList<HomeListRecord>()
            when (it.first) {
                // Refresh variants replace courseList and load-more variants append; the _END
                // variants also tell the refresh layout no more pages exist, so load-more stops
                // triggering.
                RL.REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                    courseList.clear()
                    courseList.addAll(list)
                }
                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    courseList.addAll(list)
                }
                RL.REFRESH_END -> {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    courseList.clear()
                    courseList.addAll(list)
                }
                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    courseList.addAll(list)
                }
                else -> {
                    // Any other state is a failure: both animations are stopped, because the
                    // request could have come from either gesture, and courseList keeps its
                    // previous contents.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    toastCenterShow("请求失败！")
                }
            }
            // Every branch hands the adapter the same accumulated courseList, so the list shown is
            // whatever courseList now holds.
            homeCourseListAdapter.setList(courseList)
        }
        //banner集合 jg集合 弹框广告
        homeViewModel.homeBannerLiveData.observe(this) {
            val list = it.second ?: ArrayList<HomeBannerBean>()
            // The branches handle the top carousel, the popup advert, and, for any other type, the
            // grid area.
            when (it.first) {
                1 -> {
                    bannerList.clear()
                    bannerList.addAll(list)
                    // An empty carousel is hidden rather than left as a blank strip.
                    if (bannerList.isEmpty()) {
                        binding.homeBanner.gone()
                    } else {
                        binding.homeBanner.visible()
                        homeBannerAdapter.setDatas(bannerList)
                    }
                }
                2 -> {
                    if (list.isNotEmpty()) {
                        val bean = list[0]
                        // 空代表未设定弹框次数，一直弹出
                        Timber.e("z展示次数==%s", bean.popNum)
                        // A null popNum means no limit is set, so the advert is shown each time
                        // and the counting below is skipped.
                        if (bean.popNum == null) {
                            AdvertisementDialog.show(requireContext(), bean)
                            return@observe
                        }
                        // Same advert on the same day: it shows only while the stored count is
                        // below popNum, e.g. popNum 3 with count 2 shows, count 3 does not.
                        if (DateUtils.isToday(AdvertPopNumRepository.advertTime)) {
                            if (bean.id == AdvertPopNumRepository.advertId) { //可能设置了多张广告弹框
                                if (AdvertPopNumRepository.advertPopNum < bean.popNum!!) { //未达到设定值
                                    AdvertisementDialog.show(requireContext(), bean)
                                }
                            } else { //切换了不同广告
                                // A different advert on the same day resets the stored count to 0
                                // under the new id, so it shows whenever popNum is above 0.
                                AdvertPopNumRepository.advertId = bean.id
                                AdvertPopNumRepository.advertPopNum = 0
                                if (AdvertPopNumRepository.advertPopNum < bean.popNum!!) { //未达到设定值
                                    AdvertisementDialog.show(requireContext(), bean)
                                }
                            }
                        } else { //当天还没弹框
                            // First advert of a new day: counter and id are reset, and a popNum of
                            // 0 suppresses the dialog entirely.
                            AdvertPopNumRepository.advertPopNum = 0
                            AdvertPopNumRepository.advertId = bean.id
                            if (bean.popNum != 0) {
                                AdvertisementDialog.show(requireContext(), bean)
                            }
                        }
                    }
                }
                else -> {
                    // The white card background appears only for more than two grid items; with
                    // one or two it is transparent.
                    if (list.size > 2) {
                        binding.ivWhiteBg.setBackgroundResource(R.drawable.shape_white_10)
                    } else {
                        binding.ivWhiteBg.setBackgroundResource(android.R.color.transparent)
                    }
                    if (list.isEmpty()) {
                        binding.recycleViewJgq.gone()
                    } else {
                        binding.recycleViewJgq.visible()
                    }
                    // Columns equal the item count, capped at 4 and at least 1: 3 items give 3
                    // full-width columns, 7 items give 4 columns over two rows.
                    if (list.size >= 4) {
                        binding.recycleViewJgq.layoutManager = GridLayoutManager(requireContext(), 4)
                    } else {
                        binding.recycleViewJgq.layoutManager =
                            GridLayoutManager(requireContext(), if (list.isNotEmpty()) list.size else 1)
                    }
                    homeCenterAdapter.setList(list)
                }
            }
        }
        homeViewModel.choiceInterestLiveData.observe(this) {
            // An empty interest list is ignored, leaving the current category and its list in
            // place.
            if (it.isNotEmpty()) {
                homeCourseTopAdapter.setList(it)
                // A non-empty result always resets the selection to the first category and reloads
                // its course list and banner types 1 and 3.
                homeCourseTopAdapter.setSelectPosition(0)
                classifyId = it[0].id
                classifyName = it[0].name
                homeViewModel.getCourseListData(1, classifyId)
                //刷新对应分类的Banner和 集合区域
                homeViewModel.getHomeBanner(1, classifyId)
                homeViewModel.getHomeBanner(3, classifyId)
            }
        }
        getRequest()
    }

    /**
     * On the first call classifyId is still empty, so the popup advert is requested before any
     * category is chosen.
     */
    private fun getRequest() {
        //弹框广告
        homeViewModel.getHomeBanner(2, classifyId)
        //感兴趣课程
        homeViewModel.getMyInterest()
        //热营活动
        homeViewModel.getHotAct()
    }

    override fun onResume() {
        super.onResume()
        // Only logged-out users reload interests on every resume; logged-in users get them through
        // getRequest, including after login.
        if (TextUtils.isEmpty(UserRepository.oauth_token)) {
            //感兴趣课程
            homeViewModel.getMyInterest()
        }
    }

    override fun onClick(v: View?) {
        // Matches on the clicked view's identity against the three views registered with this
        // listener in initView.
        when (v) {
            binding.ivWkBg -> {
                ActivityUtils.startActivity(WeKeMoreListActivity::class.java)
            }
            binding.tvHotAct -> {
                ActivityUtils.startActivity(JwtListActivity::class.java)
            }
            binding.tvClassifyType -> {
                //分类详情
                val intent = Intent(requireContext(), TechnologyTypeActivity::class.java)
                // The isHome flag goes to the category picker, whose result comes back to the
                // launcher registered in onCreate.
                intent.putExtras(bundleOf("isHome" to true))
                resultLauncher.launch(intent)
            }
        }
    }

    //登录成功后刷新数据
    override fun onLoginSuccess(isSuccess: Boolean) {
        // isSuccess is not checked; any login callback reloads the advert, interests and hot
        // activities.
        getRequest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView so the callback holder stops calling into this
        // fragment once its view is gone.
        LoginSuccessCallback.remove(this)
    }
}
