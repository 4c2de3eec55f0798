/*
 * Lets the user pick one exam type from a list of ExamByClassBean and confirm it in a full-screen
 * popup whose panel is half the screen height. The chosen name and exam_id are kept in two fields.
 * setList seeds these fields from the adapter's current selection, and each row tap moves the
 * highlight and updates both fields. The confirm button passes them to OnOkClickCallback and
 * dismisses; the backdrop and close icon only dismiss.
 */
package com.dorterio.ruitong.ui.practise

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogLikeTypeViewBinding
import com.dorterio.ruitong.ui.practise.adapter.LikeCourseAdapter
import com.dorterio.ruitong.ui.practise.bean.ExamByClassBean

class LikeCoursePop(private val context: Activity) : PopupWindow(), View.OnClickListener {
    private var onOkClickCallback: OnOkClickCallback? = null
    val binding by lazy { DialogLikeTypeViewBinding.inflate(LayoutInflater.from(context)) }
    private val likeCourseAdapter: LikeCourseAdapter by lazy { LikeCourseAdapter() }
    /**
     * Empty until setList or a row tap fills it; onClick treats empty as nothing chosen.
     */
    private var chooseCourse = ""
    /**
     * Holds the exam_id of the same row as chooseCourse; the two fields are always set together.
     */
    private var courseBM = ""

    init {
        setContentView(binding.root)
        isOutsideTouchable = true
        isFocusable = true
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        animationStyle = R.style.dialog_animtion_style
        isClippingEnabled = false
        //设置 初始化布局
        initView()
        // 设置半透明背景
        val dw = ColorDrawable(Color.parseColor("#80000000"))
        setBackgroundDrawable(dw)
        val llCl = binding.llCl
        // The cast requires llCl's parent in the layout to be a RelativeLayout; any other parent
        // makes init throw ClassCastException.
        val params = llCl.layoutParams as RelativeLayout.LayoutParams
        // For example, a display 2001 pixels high gives a 1000-pixel panel, because integer
        // division drops the remainder.
        params.height = context.resources.displayMetrics.heightPixels / 2
        llCl.layoutParams = params
    }

    fun initView() {
        // 设置 LayoutManager
        binding.recycleView.layoutManager = LinearLayoutManager(binding.recycleView.context)
        // 设置 Adapter
        binding.recycleView.adapter = likeCourseAdapter
        binding.root.setOnClickListener(this)
        binding.tvPostAnswer.setOnClickListener(this)
        binding.ivCardClose.setOnClickListener(this)
        // A tap only records and highlights the choice, and the popup stays open; nothing reaches
        // the host until the confirm button is pressed.
        likeCourseAdapter.setOnItemIndexClick { list, i ->
            likeCourseAdapter.setSelect(i)
            chooseCourse = list.name
            courseBM = list.exam_id
        }

    }

    fun setList(list: List<ExamByClassBean>) {
        likeCourseAdapter.setList(list)
        // Re-applies the index the adapter already reports as selected to the newly set data.
        likeCourseAdapter.setSelect(likeCourseAdapter.getSelect())
        // Indexes the new list at the selected position, so the list must contain that index; for
        // example, selection 2 needs at least three items, or this line throws.
        chooseCourse = list[likeCourseAdapter.getSelect()].name
        courseBM = list[likeCourseAdapter.getSelect()].exam_id
    }

    /**
     * Returns the same adapter index that setList reads back to seed the choice.
     */
    fun getSelect(): Int {
        return likeCourseAdapter.getSelect()
    }

    fun setCallback(callback: OnOkClickCallback) {
        onOkClickCallback = callback
    }


    fun removeCallback() {
        onOkClickCallback = null
    }

    interface OnOkClickCallback {
        fun onOkClick(courseName: String, exam_id: String)
    }

    fun show() {
        if (!this.isShowing) {
            showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * 确定考试类型
     */
    override fun onClick(v: View) {
        if (v == binding.root) {
            dismiss()
        } else if (v == binding.ivCardClose) {
            dismiss()
        } else if (v == binding.ivCardClose) {
            dismiss()
        } else if (v == binding.tvPostAnswer) {
            // If no name has been chosen, the button still dismisses but no callback fires.
            if (chooseCourse.isNotEmpty())
                onOkClickCallback?.onOkClick(chooseCourse, courseBM)
            dismiss()
        }
    }
}
