/*
 * Shows the exercise answer card as a full-screen popup: a five-column grid of QuestionList
 * entries from an ExerciseAnswerCardAdapter built with argument 0, plus a submit button. The host
 * pushes data with setList, setSelect and updateAnswerSheet, registers an OnItemClickCallback,
 * then calls show. Tapping a cell reports its index through onItemClick. The submit button calls
 * postAnswer only when the adapter holds questions. Both paths close the popup, as do the backdrop
 * and the close icon.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ViewExerciseAnswerCardBinding
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.ui.practise.adapter.ExerciseAnswerCardAdapter
import com.dorterio.ruitong.util.toastCenterShow

class ExerciseAnswerCardPop(private val context: Activity) : PopupWindow(), View.OnClickListener {
    private var onItemClickCallback: OnItemClickCallback? = null
    /**
     * Lazy, and first touched by setContentView in init, so views exist before initView attaches
     * listeners.
     */
    val binding by lazy { ViewExerciseAnswerCardBinding.inflate(LayoutInflater.from(context)) }
    private val exerciseAnswerCardAdapter: ExerciseAnswerCardAdapter by lazy { ExerciseAnswerCardAdapter(0) }

    init {
        setContentView(binding.root)
        isOutsideTouchable = true
        isFocusable = true
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        animationStyle = R.style.dialog_animtion_style
        // Full-window size with clipping disabled lets the dimmed root cover the whole screen,
        // including past its normal bounds.
        isClippingEnabled = false
        initView()
        // 设置半透明背景
        val dw = ColorDrawable(Color.parseColor("#80000000"))
        setBackgroundDrawable(dw)
    }

    private fun initView() {
        // 设置 LayoutManager
        binding.recycleView.layoutManager = GridLayoutManager(binding.recycleView.context, 5)
        // 设置 Adapter
        binding.recycleView.adapter = exerciseAnswerCardAdapter
        binding.root.setOnClickListener(this)
        binding.tvPostAnswer.setOnClickListener(this)
        binding.ivCardClose.setOnClickListener(this)
        // Reports the tapped index first and then dismisses, so the host acts on the choice while
        // the popup is still open.
        exerciseAnswerCardAdapter.setOnItemIndexClick { _, i ->
            onItemClickCallback?.onItemClick(i)
            dismiss()
        }
    }


    fun setList(list: List<QuestionList>) {
        exerciseAnswerCardAdapter.setList(list)
    }

    fun setSelect(position: Int) {
        exerciseAnswerCardAdapter.setSelect(position)
    }

    //更新答题卡
    fun updateAnswerSheet(position: Int) {
        // Refreshes the status of the single item at this position in the adapter.
        exerciseAnswerCardAdapter.updateStatus(position)
    }


    fun setCallback(callback: OnItemClickCallback) {
        onItemClickCallback = callback
    }


    fun removeCallback() {
        onItemClickCallback = null
    }

    interface OnItemClickCallback {
        fun onItemClick(position: Int)

        /**
         * Called only from the submit button, and only while the adapter's data is non-empty.
         */
        fun postAnswer()
    }

    override fun onClick(v: View) {
        if (v == binding.root) {
            dismiss()
        } else if (v == binding.ivCardClose) {
            dismiss()
        } else if (v == binding.ivCardClose) {
            dismiss()
        } else if (v == binding.tvPostAnswer) {
            // Checks the adapter's own data, so the result follows the last setList call; an empty
            // list shows a centred toast instead of submitting.
            if (exerciseAnswerCardAdapter.data.isNotEmpty()) {
                onItemClickCallback?.postAnswer()
            } else {
                toastCenterShow("暂无题目可提交")
            }
            // Runs on both branches, so the card closes whether or not anything was submitted.
            dismiss()
        }
    }

    fun show() {
        // Does nothing while already showing; otherwise anchors to the activity's decor view,
        // which must be attached.
        if (!this.isShowing) {
            showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }
}
