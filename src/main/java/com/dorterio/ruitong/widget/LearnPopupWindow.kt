/*
 * Drop-down popup listing four course-status filters. Tapping a row marks it selected, logs the
 * row name, passes its name and course type to the callback, then closes the popup. The init block
 * forces the lazy binding and fills the list, so the rows and first selection exist before show is
 * called.
 */
package com.dorterio.ruitong.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.databinding.DialogCourseTypeViewBinding
import com.dorterio.ruitong.ui.learn.adapter.LearningStatusAdapter
import com.dorterio.ruitong.ui.learn.bean.LearnCourseTypeBean
import com.dorterio.ruitong.util.TalkingDataUtil

/**
 * 课程类型-全部课程、学习中、未开课、已完成-选择框
 *
 */
class LearnPopupWindow(
    private val context: Context, private val callback: ((type: String, courseType: String) -> Unit),
) : PopupWindow() {

    /**
     * Public so callers can reach the inflated views.
     */
    val binding by lazy {
        DialogCourseTypeViewBinding.inflate(LayoutInflater.from(context))
    }

    private val learningStatusAdapter by lazy {
        LearningStatusAdapter()
    }

    init {
        contentView = binding.root
        // Together with isFocusable, this lets the popup close on an outside tap or back press.
        isOutsideTouchable = true
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        initView()
    }

    private fun initView() {
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = learningStatusAdapter
        }
        // The second value is the courseType sent to the callback, and a row's position is what
        // setType selects.
        learningStatusAdapter.setList(
            listOf(
                LearnCourseTypeBean("全部课程", ""),
                LearnCourseTypeBean("学习中", "1"),
                LearnCourseTypeBean("未开课", "2"),
                LearnCourseTypeBean("已完成", "0"),
            )
        )
        learningStatusAdapter.setSelectPosition(0)
        // Selection is updated before dismissing, so the chosen row stays marked if the popup is
        // shown again.
        learningStatusAdapter.setOnItemIndexClick { data, position ->
            learningStatusAdapter.setSelectPosition(position)
            TalkingDataUtil.courseLearningClick(context, data.name)
            callback.invoke(data.name, data.courseType)
            dismiss()
        }
    }

    /**
     * Only "1" moves the selection, to position 1 (学习中). Any other value keeps the current
     * selection.
     */
    fun setType(type: String) {
        when (type) {
            "1" -> learningStatusAdapter.setSelectPosition(1)
        }
    }

    fun show(view: View) {
        // Skips showAsDropDown while the popup is already open.
        if (!isShowing) {
            showAsDropDown(view)
        }
    }
}
