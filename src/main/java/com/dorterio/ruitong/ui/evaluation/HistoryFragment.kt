/*
 * Shows a paged list of one course's exam history records, with pull-to-refresh and load-more, and
 * opens each record either as a finished result or as a resumed answering session. initData reads
 * the course id from the navigation graph, subscribes to the view model's (mode, list) results and
 * requests page 1. initView wires the refresh gestures to the view model's refresh and load-more
 * calls. Every emission updates historyList, which holds the records gathered across pages and is
 * then passed to the adapter. Coming back from a resumed paper with the refresh flag set requests
 * page 1 again.
 */
package com.dorterio.ruitong.ui.evaluation

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.databinding.FragmentHistoryBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.evaluation.adapter.HistoryRecordAdapter
import com.dorterio.ruitong.ui.evaluation.bean.HistoryRecordListBean
import com.dorterio.ruitong.ui.evaluation.model.HistoryRecordViewModel
import com.dorterio.ruitong.util.toastCenterShow
import com.kongzue.dialogx.dialogs.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {

    // 用于接收从 Activity 返回的数据
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    //考试历史记录适配器
    private val historyRecordAdapter: HistoryRecordAdapter by lazy {
        HistoryRecordAdapter(0)
    }


    //viewModel
    private val historyRecordViewModel: HistoryRecordViewModel by viewModels()

    /**
     * Cleared and refilled by the refresh modes, and appended to by the load-more modes.
     */
    private val historyList: MutableList<HistoryRecordListBean> = mutableListOf()

    /**
     * Stays empty until initData sets it. The listeners from initView read it only when they fire,
     * so they see the later value.
     */
    private var courseId: String = ""

    override fun initView() {

        // Only reloads when the returned intent carries "activity_result_refresh_data" set to
        // true. The result code is not checked, and a result with no intent reloads nothing.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getBooleanExtra("activity_result_refresh_data", false) == true) {
                historyRecordViewModel.getTestPaperList(courseId, 1)
            }
        }

        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = historyRecordAdapter
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                historyRecordViewModel.refreshList(courseId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                historyRecordViewModel.loadMore(courseId)
            }
        })

        historyRecordAdapter.setOnItemClick {
            // A status of "finished" opens the result detail. Any other status, null included,
            // offers to resume the paper.
            if (TextUtils.equals("finished", it.status)) {
                ActivityUtils.startActivity(
                    bundleOf("title" to it.paperName, "testResultId" to it.id),
                    TestResultDetailActivity::class.java
                )
            } else {
                val messageDialog = MessageDialog.show(
                    "提示", "检测到您上次未做完试卷，将继续答题", "确认", "取消"
                )
                messageDialog.setOkButtonClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Closes any other message dialogs still on screen before the answering
                    // activity starts.
                    MessageDialog.cleanAll()
                    val intent = Intent(requireContext(), AnswerQuestionsActivity::class.java)
                    intent.putExtras(
                        bundleOf(
                            "title" to it.paperName,
                            "courseId" to courseId,
                            "mediaId" to it.testId,
                            "testpaperType" to it.testpaperType.toInt(),
                            "isFromHistory" to true
                        )
                    )
                    resultLauncher.launch(intent)
                    return@setOkButtonClickListener true
                }
            }
        }
    }

    override fun initData() {
        (activity as BrushQueMainActivity).setTitle("考试历史记录")

        // Uses the default value of the graph-level "courseId" argument. If it is absent, toString
        // turns the null into the text "null".
        courseId = NavHostFragment.findNavController(this).graph.arguments["courseId"]?.defaultValue.toString()

        // it.first gives the paging mode and it.second the records of the page just loaded.
        historyRecordViewModel.historyRecordViewModel.observe(this) {
            when (it.first) {
                RL.REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                    historyList.clear()
                    historyList.addAll(it.second)
                }

                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    historyList.addAll(it.second)
                }

                // The first page is also the last, so the list is replaced and further load-more
                // is turned off.
                RL.REFRESH_END -> {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    historyList.clear()
                    historyList.addAll(it.second)
                }

                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    historyList.addAll(it.second)
                }

                else -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    toastCenterShow("请求失败！")
                }
            }
            historyRecordAdapter.setList(historyList)
            // For example, a refresh that returns zero records leaves data empty, so the "no
            // history" placeholder is shown.
            if (historyRecordAdapter.data.isEmpty()) {
                val emptyView = EmptyViewBinding.inflate(LayoutInflater.from(requireContext()))
                emptyView.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                emptyView.tvEmptyText.text = "暂无历史记录"
                historyRecordAdapter.setEmptyView(emptyView.root)
            }
        }
        historyRecordViewModel.getTestPaperList(courseId, 1)
    }

    override fun onDestroyView() {
        // The adapter is created lazily and outlives the view, so it is detached before the view
        // is destroyed.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }
}
