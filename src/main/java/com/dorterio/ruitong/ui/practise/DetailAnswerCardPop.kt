/*
 * Shows a full-screen popup holding a five-column grid answer card of QuestionList items, backed
 * by an ExerciseAnswerCardAdapter built with argument 1. The host feeds data through setList,
 * setSelect and updateAnswerSheet, registers an OnItemClickCallback, then calls show. Tapping a
 * grid cell passes its index to the callback and closes the popup, while tapping the backdrop or
 * the close icon only closes it.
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
import com.dorterio.ruitong.databinding.ViewDialogAnswerCardBinding
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.ui.practise.adapter.ExerciseAnswerCardAdapter

class DetailAnswerCardPop(private val context: Activity) : PopupWindow(), View.OnClickListener {
    private var onItemClickCallback: OnItemClickCallback? = null
    /**
     * Inflated lazily on first access, which is the setContentView call in init, so the binding
     * already exists when initView wires its views.
     */
    val binding by lazy { ViewDialogAnswerCardBinding.inflate(LayoutInflater.from(context)) }
    private val exerciseAnswerCardAdapter: ExerciseAnswerCardAdapter by lazy { ExerciseAnswerCardAdapter(1) }

    init {
        setContentView(binding.root)
        isOutsideTouchable = true
        isFocusable = true
        // Both dimensions fill the window, so the content root covers the whole screen and acts as
        // a tap-to-close backdrop; with clipping disabled the popup may also extend past the
        // screen's normal bounds.
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        animationStyle = R.style.dialog_animtion_style
        isClippingEnabled = false
        //设置 初始化布局
        initView()
        // 设置半透明背景
        val dw = ColorDrawable(Color.parseColor("#80000000"))
        setBackgroundDrawable(dw)
    }

    fun initView() {
        // 设置 LayoutManager
        binding.recycleView.layoutManager = GridLayoutManager(binding.recycleView.context, 5)
        // 设置 Adapter
        binding.recycleView.adapter = exerciseAnswerCardAdapter
        binding.root.setOnClickListener(this)
        binding.ivCardClose.setOnClickListener(this)
        // The callback runs before dismiss, so the host gets the index while the card is still
        // showing; with no callback set, a tap just closes the card.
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
        exerciseAnswerCardAdapter.updateStatus(position)
    }

    //弹窗
    fun show() {
        // Repeated calls while the card is visible do nothing.
        if (!this.isShowing) {
            // Anchors to the hosting activity's decor view, so that window must already be
            // attached when show is called.
            showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    fun setCallback(callback: OnItemClickCallback) {
        onItemClickCallback = callback
    }


    /**
     * After this, item taps still close the card but notify no one.
     */
    fun removeCallback() {
        onItemClickCallback = null
    }

    interface OnItemClickCallback {
        fun onItemClick(position: Int)
    }

    /**
     * Each branch only dismisses; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        if (v == binding.root) {
            dismiss()
        } else if (v == binding.ivCardClose) {
            dismiss()
        } else if (v == binding.ivCardClose) {
            dismiss()
        }
    }


}
