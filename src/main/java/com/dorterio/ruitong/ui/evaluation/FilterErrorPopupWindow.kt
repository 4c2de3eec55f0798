/*
 * A dropdown popup lets the user pick a category in the left list, loads that category's test
 * papers into the right list and reports the chosen paper. Tapping a left item stores its id in
 * chapterId and starts a coroutine on mainScope that refills testList and the right adapter.
 * Tapping a right item keeps that chapterId-to-testId pair in selectPositionMap, marks the item
 * checked, passes both ids to callback and dismisses the popup. The map is consulted on each
 * reload to restore the check mark.
 */
package com.dorterio.ruitong.ui.evaluation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.databinding.DialogSxViewBinding
import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.adapter.FilterErrorLeftAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.FilterErrorRightAdapter
import com.dorterio.ruitong.ui.evaluation.bean.ClassifyBean
import com.dorterio.ruitong.ui.evaluation.bean.TestBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FilterErrorPopupWindow(
    private val context: Context,
    private val courseId: String,
    private val classifyList: List<ClassifyBean>,
    private val callback: ((String, String) -> Unit)
) : PopupWindow() {
    /**
     * Lazily inflated, but init reads it first for contentView, so it is created during
     * construction.
     */
    val binding: DialogSxViewBinding by lazy {
        DialogSxViewBinding.inflate(LayoutInflater.from(context))
    }

    private val filterLeftAdapter by lazy { FilterErrorLeftAdapter() }
    val filterRightAdapter by lazy { FilterErrorRightAdapter() }
    var testList = mutableListOf<TestBean>()

    private val mainScope = MainScope()
    /** The paper-list load of the chapter last tapped; a newer tap cancels it. */
    private var paperListJob: Job? = null
    /**
     * Holds the id of the last tapped left item and serves as the map key and first callback
     * argument for right taps.
     */
    private var chapterId: String = ""

    /** 左侧选中的分类位置 */
    private var leftPosition: Int = -1

    /** 右侧已选中试卷 */
    var selectPositionMap = mutableMapOf<String, String>() // chapterId = testId

    init {
        contentView = binding.root
        isOutsideTouchable = true
        isFocusable = true
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        initView()
        // 设置背景颜色和透明度
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
    }

    /** 初始化视图和数据 */
    private fun initView() {
        binding.apply {
            // Tapping the dimmed area outside the lists closes the popup.
            viewDialogBg.setOnClickListener {
                dismiss()
            }
            recycleViewLeft.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = filterLeftAdapter
            }
            filterLeftAdapter.setList(classifyList)
            filterLeftAdapter.setOnItemIndexClick { t, position ->
                filterLeftAdapter.setSelectPosition(position)
                chapterId = t.id
                getTestPaperList(courseId, t.type, t.id)
            }
            recycleViewRight.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = filterRightAdapter
            }
            filterRightAdapter.setOnItemIndexClick { t, position ->
                selectPositionMap.run {
                    clear()
                    put(chapterId, t.testId)
                }
                // Every row is unchecked before the tapped one is checked, so exactly one row
                // shows as selected after the redraw.
                for (testBean in filterRightAdapter.data) {
                    testBean.isCheck = false
                }
                t.isCheck = true
                filterRightAdapter.notifyDataSetChanged()
                callback.invoke(chapterId, t.testId)
                dismiss()
            }
        }
    }

    /**
     * 获取所有试卷列表
     * @param courseId 课程ID
     * @param type 分类类型
     * @param chapterId 章节ID
     */
    private fun getTestPaperList(courseId: String, type: String, chapterId: String) {
        // Cancelling the older load stops a slow earlier response from appending its papers to
        // testList after this tap has cleared it.
        paperListJob?.cancel()
        paperListJob = mainScope.launch(Dispatchers.Main) {
            if (testList.isNotEmpty()) {
                testList.clear()
            }
            // An empty chapter id makes no request and shows a single fixed entry with testId "".
            // That entry is checked only when the stored pair for "" maps to "".
            if (TextUtils.isEmpty(chapterId)) {
                testList.add(TestBean("", "全部试卷"))
                testList.forEach {
                    it.isCheck = it.testId == selectPositionMap[chapterId]
                }
                filterRightAdapter.setList(testList)
                return@launch
            }
            // Each paper is checked only if its testId matches the one saved for this chapter.
            APIBrushQueRepository.getTestPaperList(courseId, type, chapterId).onSuccess {
                testList.addAll(it)
                testList.forEach {
                    it.isCheck = it.testId == selectPositionMap[chapterId]
                }
                filterRightAdapter.setList(testList)
            }.onFailed {

            }
        }
    }

    /**
     * 显示弹窗
     */
    fun show(view: View) {
        // Skipping an open popup avoids showing it a second time.
        if (!isShowing) {
            showAsDropDown(view)
        }
    }
}
