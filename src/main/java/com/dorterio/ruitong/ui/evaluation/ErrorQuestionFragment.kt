/*
 * Shows the course's wrong exam questions in a pull-to-refresh list, where the user can filter by
 * chapter and test, delete one or several questions, open a question's detail screen and start a
 * wrong-question practice paper. User actions call ErrorQueViewModel or AnswerQuestionViewModel,
 * and the LiveData observers registered in initData apply the results to the adapter and to
 * questionIdMap. The host BrushQueMainActivity is cast and called to drive the title, the bottom
 * bar and the select-all checkbox, and it calls back into changeAllSelect, getErrorList and
 * deleteData. courseId is read from the navigation graph in initData, and the chapter and test
 * filter chosen in the popup is reused by every later reload.
 */
package com.dorterio.ruitong.ui.evaluation

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.easefun.polyvsdk.bean.DELETE
import com.easefun.polyvsdk.bean.UISTATE
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.databinding.FragmentErrorBinding
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.evaluation.adapter.ErrorQuestionAdapter
import com.dorterio.ruitong.ui.evaluation.bean.ClassifyBean
import com.dorterio.ruitong.ui.evaluation.bean.ErrorListBean
import com.dorterio.ruitong.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.ruitong.ui.evaluation.model.ErrorQueViewModel
import com.dorterio.ruitong.util.toastCenterShow
import com.kongzue.dialogx.dialogs.MessageDialog
import timber.log.Timber

class ErrorQuestionFragment : BaseFragment<FragmentErrorBinding>(), View.OnClickListener {

    private val errorQuestionAdapter: ErrorQuestionAdapter by lazy {
        ErrorQuestionAdapter()
    }
    val errorViewModel: ErrorQueViewModel by viewModels()
    private val answerQuestionViewModel: AnswerQuestionViewModel by viewModels()

    var courseId = ""
    var chapterId = ""
    var testId = ""
    /**
     * Index of the row whose single delete was confirmed; the deleteQueLiveData observer removes
     * exactly this index, so it must be set before deleteErrorQue is called.
     */
    private var currentPosition = 0
    /**
     * Filled by the classify observer and handed to the filter popup, so it is cleared and
     * refilled in place rather than reassigned.
     */
    private var classifyList = mutableListOf<ClassifyBean>()
    /**
     * Row index to questionId, rebuilt after every load or removal so the indices match the
     * adapter rows.
     */
    private var questionIdMap = mutableMapOf<Int, String>()
    /**
     * Built on first access, so it takes courseId as it is at that moment; the callback stores the
     * chosen chapter and test so that refreshes and onResume keep the filter.
     */
    private val filterErrorPopupWindow: FilterErrorPopupWindow by lazy {
        FilterErrorPopupWindow(
            requireContext(),
            courseId,
            classifyList
        ) { chapterId, testId ->
            this.chapterId = chapterId
            this.testId = testId
            errorViewModel.getErrorQueList(courseId, chapterId, testId)
        }
    }

    override fun initView() {
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = errorQuestionAdapter
        //禁用加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        // Reloads with the current filter; the refresh spinner is stopped in the errorLiveData
        // observer.
        binding.refreshLayout.setOnRefreshListener {
            errorViewModel.getErrorQueList(courseId, chapterId, testId)
        }
        binding.ivErrorLxBg.setOnClickListener(this)
        errorQuestionAdapter.addChildClickViewIds(
            R.id.iv_delete,
            R.id.iv_check
        )
        errorQuestionAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    MessageDialog.show("提示", "此操作将删除此题目，是否继续？", "确认", "取消")
                        .setOkButtonClickListener { dialog, _ ->
                            currentPosition = position
                            errorViewModel.deleteErrorQue((errorQuestionAdapter.data[currentPosition] as ErrorListBean).questionId)
                            dialog.dismiss()
                            true
                        }
                }

                else -> {
                    val item = errorQuestionAdapter.data[position] as ErrorListBean
                    // UNSELECT and SELECTED swap on each tap, while a row in EMPTY stays EMPTY.
                    if (item.uiState == DELETE.UNSELECT) {
                        item.uiState = DELETE.SELECTED
                        errorQuestionAdapter.notifyItemChanged(position)
                    } else if (item.uiState == DELETE.SELECTED) {
                        item.uiState = DELETE.UNSELECT
                        errorQuestionAdapter.notifyItemChanged(position)
                    } else if (item.uiState == DELETE.EMPTY) {
                        item.uiState = DELETE.EMPTY
                        errorQuestionAdapter.notifyItemChanged(position)
                    }
                    // Recounts after each toggle, e.g. with 3 rows and 1 selected the bottom bar
                    // is enabled and check-all is off, and with all 3 selected check-all turns on.
                    val data = errorQuestionAdapter.data.filter { it.uiState == DELETE.SELECTED }
                    if (data.isEmpty()) {
                        (activity as BrushQueMainActivity).setSelectBottom(false)
                    } else {
                        (activity as BrushQueMainActivity).setSelectBottom(true)
                    }
                    if (data.size == errorQuestionAdapter.data.size) {
                        (activity as BrushQueMainActivity).setCheckAll(true)
                    } else {
                        (activity as BrushQueMainActivity).setCheckAll(false)
                    }
                }
            }
        }
        // Passes the whole index-to-id map along with the tapped position and type 1 to the detail
        // screen.
        errorQuestionAdapter.setOnItemIndexClick { _, position ->
            ActivityUtils.startActivity(
                bundleOf("position" to position, "questionIdMap" to questionIdMap, "type" to 1),
                ErrorQuestionDetailActivity::class.java
            )
        }

    }

    override fun initData() {
        (activity as BrushQueMainActivity).setTitle("考试错题")
        // Uses the default value of the graph argument; if the argument is absent, the safe call
        // yields null and toString() gives the text "null".
        courseId = NavHostFragment.findNavController(this).graph.arguments["courseId"]?.defaultValue.toString()
        binding.tvErrorSx.setOnClickListener(this)

        // The pair holds a success flag and the rows; on failure the list is left as it was, and
        // only the refresh spinner stops.
        errorViewModel.errorLiveData.observe(this) { it ->
            binding.refreshLayout.finishRefresh()
            if (it.first) {
                mapQuestionIds(it.second)
                errorQuestionAdapter.setList(it.second)
                // 数据为空
                if (errorQuestionAdapter.data.isEmpty()) {
                    val emptyView =
                        EmptyViewBinding.inflate(LayoutInflater.from(requireContext())).apply {
                            ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                            tvEmptyText.text = "暂无错题"
                        }
                    errorQuestionAdapter.setEmptyView(emptyView.root)
                }
                (activity as BrushQueMainActivity).setBottomView()
                // Every successful load resets all rows to EMPTY, so no selection carries over
                // into a fresh list.
                changeAllSelect(DELETE.EMPTY)
            }
        }
        errorViewModel.deleteQueLiveData.observe(this) {
            if (it.first) {
                // Indices shift after the removal, so the id map is rebuilt right away.
                errorQuestionAdapter.removeAt(currentPosition)
                mapQuestionIds(errorQuestionAdapter.data)
            }
            toastCenterShow(it.second)
        }
        errorViewModel.classifyLiveData.observe(this) {
            if (classifyList.isNotEmpty()) {
                classifyList.clear()
            }
            // A leading "全部章节" entry with empty ids is put before the fetched chapters.
            classifyList.add(ClassifyBean("", "全部章节", ""))
            classifyList.addAll(it.orEmpty())
        }
        errorViewModel.batchDeleteQueLiveData.observe(this) { it ->
            if (it.first) {
                // Removes the rows still marked SELECTED at the time the response arrives, which
                // are the ones deleteData sent.
                val data = getErrorList().filter { it.uiState == DELETE.SELECTED }
                for (item in data) {
                    errorQuestionAdapter.remove(item)
                }
                mapQuestionIds(errorQuestionAdapter.data)
                // The host bottom view is refreshed here only once the list has become empty.
                if (errorQuestionAdapter.data.isEmpty()) {
                    (activity as BrushQueMainActivity).setBottomView()
                }
            }
            toastCenterShow(it.second)
        }

        // A null result shows the two-question toast and opens nothing.
        answerQuestionViewModel.answerQuestionViewModel.observe(this) { it ->
            if (it == null) {
                toastCenterShow("至少需要两道错题生成试卷！")
                return@observe
            }
            // An empty paper with a testResultId counts as an unsubmitted paper, and the user is
            // offered to submit it as paper type 5 with its recorded time.
            if (it.data.isEmpty()) {
                // 未交卷 试题数量为空
                if (!TextUtils.isEmpty(it.testResultId)) {
                    MessageDialog.show("提示", "检测到错题练习有未交卷的试题，是否立即交卷？", "立即交卷", "取消").setOkButtonClickListener { dialog, _ ->
                        dialog.dismiss()
                        MessageDialog.cleanAll()
                        answerQuestionViewModel.submitTestNewAction(
                            it.testResultId ?: "",
                            it.time.toString(),
                            5
                        )
                        true
                    }
                }
                return@observe
            }
            // Otherwise the answer screen opens for this course with testpaperType 5.
            ActivityUtils.startActivity(
                bundleOf("title" to "错题练习", "courseId" to courseId, "testpaperType" to 5),
                AnswerQuestionsActivity::class.java
            )
        }
        answerQuestionViewModel.favoriteQuestionLiveData.observe(this) {
            // A first value of 2 is treated as a successful submission, and any other value shows
            // the message from the result.
            if (it.first == 2) {
                toastCenterShow("交卷成功")
            } else {
                toastCenterShow(it.second)
            }
        }
        // Chapters are fetched once here, while the question list itself is loaded in onResume.
        errorViewModel.getClassify(courseId)
    }

    /**
     * Maps each row's index to its questionId for the detail screen, which receives the map
     * together with the tapped position; rebuilt whenever the rows change.
     */
    private fun mapQuestionIds(rows: List<ErrorListBean>?) {
        // Clearing first drops keys for indices that no longer exist when the list shrinks.
        questionIdMap.clear()
        rows?.forEachIndexed { index, bean ->
            questionIdMap[index] = bean.questionId
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the detail or answer screen shows current
        // data under the same filter.
        errorViewModel.getErrorQueList(courseId, chapterId, testId)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // view goes away.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if (v == binding.tvErrorSx) {
            // Highlights the filter label while the popup is open, and the dismiss listener clears
            // the highlight.
            binding.tvErrorSx.isSelected = !binding.tvErrorSx.isSelected
            filterErrorPopupWindow.show(binding.tvErrorSx)
            filterErrorPopupWindow.setOnDismissListener {
                binding.tvErrorSx.isSelected = false
            }
        }
        if (v == binding.ivErrorLxBg) {
            answerQuestionViewModel.getDoWrongTestPaper(courseId)
        }
    }

    // 设置全选 或 取消全选
    fun changeAllSelect(state: UISTATE) {
        // Called by the host for select-all and clear-all, and after each load with EMPTY; the
        // whole list is redrawn.
        for (item in errorQuestionAdapter.data) {
            item.uiState = state
        }
        errorQuestionAdapter.notifyDataSetChanged()
    }

    fun getErrorList(): List<ErrorListBean> {
        return errorQuestionAdapter.data
    }

    // 删除列表
    fun deleteData(): List<ErrorListBean> {
        // Joins the selected ids with a trailing comma, e.g. ids 11 and 12 give "11,12,"; with
        // nothing selected no request is made, and the empty list is returned.
        var ids = StringBuilder()
        val data = getErrorList().filter { it.uiState == DELETE.SELECTED }
        if (data.isNotEmpty()) {
            data.forEach {
                ids.append(it.questionId).append(",")
            }
            Timber.e("删除了----%s", ids.toString())
            errorViewModel.batchDeleteErrorQue(ids.toString())
        }
        return data
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the popup if it is still showing when the fragment is destroyed.
        if (filterErrorPopupWindow.isShowing) {
            filterErrorPopupWindow.dismiss()
        }
    }

}
