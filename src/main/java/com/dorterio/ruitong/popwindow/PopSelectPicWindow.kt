/*
 * Popup offering save and cancel actions for one image, reporting the choice through
 * OnSelectClick. The constructor inflates popup_note_pic, wires the tap handlers, replaces the
 * background, and then fills the base class animation fields. After that, the inherited show and
 * dismiss play popup_bottom_in_tran and popup_bottom_out_tran on animContentView.
 */
package com.dorterio.ruitong.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dorterio.ruitong.R

class PopSelectPicWindow : BasePopupWindow {

    private lateinit var tv_save: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var transparent_view: View

    interface OnSelectClick {
        /**
         * position is 1 for save and 2 for cancel; imagUrl is passed back unchanged.
         */
        fun onSelectClick(position: Int, imagUrl: Any)//1-保存 2-取消
    }

    constructor(context: Context, onSelectClick: OnSelectClick, imagUrl: Any) : super(context) {
        this.context = context
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_note_pic, null)
        // The !! makes construction throw if the layout lacks any of these ids.
        tv_save = contentView.findViewById(R.id.tv_save)!!
        tv_cancel = contentView.findViewById(R.id.tv_cancel)!!
        transparent_view = contentView.findViewById(R.id.transparent_view)!!
        transparent_view.setOnClickListener { dismiss() }
        isOutsideTouchable = true
        // An ACTION_UP above pop_layout's top edge counts as an outside tap: with top 800, release
        // at y 300 dismisses, y 900 does not. Returning true consumes every touch reaching this
        // view.
        contentView.setOnTouchListener { _, event ->
            val height = contentView.findViewById<View>(R.id.pop_layout)!!.top
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP && y < height) {
                dismiss()
            }
            true
        }
        // Neither button dismisses the popup; the listener has to call dismiss itself.
        tv_save.setOnClickListener { onSelectClick.onSelectClick(1, imagUrl) }
        tv_cancel.setOnClickListener { onSelectClick.onSelectClick(2, imagUrl) }
        this.contentView = contentView

        // Overrides the background that the base constructor set.
        setBackgroundDrawable(ColorDrawable(-0x50000000))

        // If the layout has no animContentView, this stays null and the base class skips both
        // animations.
        animContentView = contentView.findViewById(R.id.animContentView)
        openAnim = R.anim.popup_bottom_in_tran
        closeAnim = R.anim.popup_bottom_out_tran

    }
}
