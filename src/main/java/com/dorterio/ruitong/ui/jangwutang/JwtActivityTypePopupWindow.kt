/*
 * A full-width drop-down that lists filter entries and reports which one the user picks. The owner
 * fills it with setList, then calls show to anchor it below a view. Tapping an item marks it
 * selected in the adapter, passes its id and value to onItemClick, and closes the popup. Tapping
 * the background view also closes it.
 */
package com.dorterio.ruitong.ui.jangwutang

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.databinding.DialogJwtTypeViewBinding
import com.dorterio.ruitong.ui.jangwutang.bean.JwtActivityFilterBean

class JwtActivityTypePopupWindow(private val context: Context) : PopupWindow() {

    /**
     * Inflated the first time it is used, which is inside init, where it becomes the content view.
     */
    val binding: DialogJwtTypeViewBinding by lazy {
        DialogJwtTypeViewBinding.inflate(LayoutInflater.from(context))
    }
    private val filterAdapter : JwtFilterPopAdapter by lazy {
        JwtFilterPopAdapter()
    }

    var onItemClick: ((id: String, value: String) -> Unit)? = null

    init {
        contentView = binding.root
        isOutsideTouchable = true
        isFocusable = true
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT

        initView()

        // 设置半透明背景
        val bgDrawable = ColorDrawable(Color.parseColor("#80000000"))
        setBackgroundDrawable(bgDrawable)


    }

    private fun initView() {
        binding.viewDialogBg.setOnClickListener {
            dismiss()
        }
        with(binding.recycleView) {
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter
        }
        // The same adapter instance is kept for the popup's whole life, so the selection mark is
        // still there the next time it is shown.
        filterAdapter.setOnItemIndexClick { item, position ->
            filterAdapter.setSelectPosition(position)
            // If no callback is set, the choice is only marked and the popup still closes.
            onItemClick?.invoke(item.id,item.value)
            dismiss()
        }
    }

    // 对外暴露方法
    fun setList(list: List<JwtActivityFilterBean>){
        filterAdapter.setList(list)
    }
    fun show(view: View) {
        // A second call while the popup is already open does nothing and does not move it to the
        // new anchor.
        if (!isShowing) {
            showAsDropDown(view)
        }
    }
}
