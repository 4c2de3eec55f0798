/*
 * Shows the user's exam records in a paged, pull-to-refresh list and sends each record to an
 * appointment, feedback or detail screen. MyExamViewModel publishes pairs of a load state and a
 * page of records. The observer in initData merges each page into myExamList and hands it to
 * MyExamListAdapter, while the refresh layout's callbacks ask the view model for more pages.
 * Appointment and feedback screens open through resultLauncher, so a screen that returns the
 * refresh flag reloads the list with argument 1. Tapping a row opens ExamDetailActivity only when
 * isHavingTicket is "1"; otherwise it shows a toast.
 */
package com.dorterio.ruitong.ui.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityMyExamBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.my.adapter.MyExamListAdapter
import com.dorterio.ruitong.ui.my.bean.ExamRecord
import com.dorterio.ruitong.ui.my.viewmodel.MyExamViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的考试
 */
class MyExamActivity : BaseActivity<ActivityMyExamBinding>() {

    private val myExamViewModel by viewModels<MyExamViewModel>()
    private val myExamListAdapter by lazy { MyExamListAdapter() }
    /**
     * Holds every page received so far and is the list passed to the adapter after each emission,
     * so loading more appends to it and refreshing replaces it.
     */
    private val myExamList = mutableListOf<ExamRecord>()

    /**
     * Assigned in onCreate because registerForActivityResult has to be called before the activity
     * is started, which is before any item click can use it.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only a returned Intent whose boolean extra activity_result_refresh_data is true
                // reloads the list; a missing result Intent or a false flag leaves it as it is.
                if (it.data?.getBooleanExtra("activity_result_refresh_data", false) == true) {
                    myExamViewModel.getExamList(1)
                }
            }
    }

    override fun initView() {
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "我的考试"
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = myExamListAdapter
        /*点击预约*/
        myExamListAdapter.addChildClickViewIds(R.id.tv_item_yy)
        // Fires only for child views registered through addChildClickViewIds, here tv_item_yy;
        // position indexes the adapter's current data.
        myExamListAdapter.setOnItemChildClickListener { _, _, position ->
            val item = myExamListAdapter.data[position]
            // An empty or null tempId means the exam still needs an appointment, but only exams
            // whose ksmc contains togaf in any letter case get one; for other names this tap does
            // nothing.
            if (TextUtils.isEmpty(item.tempId)) {
                // 需要预约
                if (item.ksmc.lowercase().contains("togaf")) {
                    // An isAppointment of "0" opens the appointment screen with ksbh, ksid and
                    // ksmc; any other value counts as already booked and only shows a toast.
                    if (item.isAppointment == "0") {
                        resultLauncher.launch(
                            Intent(this, ExamAppointmentActivity::class.java)
                                .apply {
                                    putExtras(
                                        bundleOf(
                                            "ksbh" to item.ksbh,
                                            "ksid" to item.ksid,
                                            "ksmc" to item.ksmc,
                                        )
                                    )
                                })
                    } else {
                        "考试已预约！".toastCenterShow()
                    }
                }
            } else {
                // 不需要预约，跳转考试反馈页面
                resultLauncher.launch(
                    Intent(this, WebViewActivity::class.java).apply {
                        // web_url is a relative path with no host, built from pubCode; for
                        // example, a pubCode of abc gives a path ending in handleTest?pubCode=abc.
                        putExtras(
                            bundleOf(
                                "web_url" to "mMyRuiTong/myDorterio/testFeedback/handleTest?pubCode=${item.pubCode}",
                                "title" to "考试反馈"
                            )
                        )
                    })
            }
        }

        /*查看详情*/
        myExamListAdapter.setOnItemIndexClick { item, _ ->
            if (item.isHavingTicket == "1") {
                // 有考试票
                ActivityUtils.startActivity(
                    bundleOf(
                        "qno" to item.qno,
                        "examId" to item.ksid,
                        "examStatus" to item.isExam,
                        "ksmc" to item.ksmc,
                        "ksbh" to item.ksbh
                    ), ExamDetailActivity::class.java
                )
            } else {
                "此考试没有考试票，无法查看详情！".toastCenterShow()
            }
        }

    }

    override fun initData() {
        // it.first is the load state and it.second the page; a null page is treated as empty, so
        // the branches below can append without a null check.
        myExamViewModel.myExamListLiveData.observe(this) {
            val list: List<ExamRecord> = it.second ?: mutableListOf()
            when (it.first) {
                // A refresh replaces what is shown: for example, 15 records shown and 10 returned
                // leaves 10.
                RL.REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                    myExamList.clear()
                    myExamList.addAll(list)
                }

                // Loading more appends: 10 records shown plus 5 returned gives 15.
                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    myExamList.addAll(list)
                }

                // The _END states merge records the same way as their plain counterparts and also
                // mark the refresh layout as having no more data.
                RL.REFRESH_END -> {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    myExamList.clear()
                    myExamList.addAll(list)
                }

                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    myExamList.addAll(list)
                }

                else -> {
                    // Both animations are stopped here because a failed request may have come from
                    // either a refresh or a load-more; the records already shown are kept.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    "请求失败！".toastCenterShow()
                }
            }
            // Runs for every emission, failures included, so the adapter always shows the current
            // contents of myExamList.
            myExamListAdapter.setList(myExamList)
        }

        val emptyBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyBinding.ivEmptyImg.setImageResource(R.drawable.icon_no_class)
        emptyBinding.tvEmptyText.text = "暂无数据"
        // The adapter shows this view whenever its list is empty, including after a refresh that
        // returns no records.
        myExamListAdapter.setEmptyView(emptyBinding.root)

        // Pull-down and pull-up only delegate to the view model, which keeps the paging state;
        // results come back through the observer above.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                myExamViewModel.refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                myExamViewModel.loadMore()
            }
        })

        // First load with argument 1, the same call that is used when a launched screen asks for a
        // refresh.
        myExamViewModel.getExamList(1)
    }

}
