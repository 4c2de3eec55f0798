/*
 * Shows a bottom sheet for choosing how much scholarship to apply to a course and reports the
 * choice through callback. The header shows the balance and the course maximum. The checkbox hides
 * the amount input, and while it is checked, confirming passes an empty string. Otherwise the
 * typed text must parse as a number no greater than useMaxScholarship and is passed on exactly as
 * typed, while invalid input shows a toast and keeps the sheet open.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorterio.ruitong.R
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object BursaryDialog {
    fun show(
        context: Context,
        useMaxScholarship: Int,
        scholarship: String,
        callback: (String) -> Unit
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_school_money_view, null)
        // This uses integer math on pixels: a screen 2400 px tall gives 4800 / 3 = 1600 px.
        val h = context.resources.displayMetrics.heightPixels * 2 / 3
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            h
        )
        view.layoutParams = layoutParams
        CustomDialog(object : OnBindView<CustomDialog>(view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val tvMoneyNum = v.findViewById<TextView>(R.id.tv_money_num)
                val btnOk = v.findViewById<TextView>(R.id.btn_ok)
                val cbUseMoney = v.findViewById<CheckBox>(R.id.cb_use_money)
                val etMoney = v.findViewById<EditText>(R.id.et_money)


                tvMoneyNum.text = SpannableHelper.Builder()
                    .text("助学金余额").color("#68737D")
                    .text("¥$scholarship").color("#EE8214")
                    .text("，当前课程可使用助学金").color("#68737D")
                    .text("¥${useMaxScholarship}").color("#EE8214")
                    .build()

                // The text is read when the button is tapped, so edits made after filling in the
                // maximum still count.
                btnOk.setOnClickListener {
                    val s = etMoney.text.toString()
                    if (cbUseMoney.isChecked) {
                        callback.invoke("")
                        dialog.dismiss()
                    } else {
                        if (TextUtils.isEmpty(s) || s.toDoubleOrNull() == null) {
                            toastCenterShow("请输入使用助学金金额！")
                            return@setOnClickListener
                        }
                        // The double is compared with the integer maximum: with a maximum of 100,
                        // "100" passes and "100.5" is rejected.
                        if (s.toDouble() > useMaxScholarship) {
                            toastCenterShow("超出当前课程可使用助学金的金额")
                            return@setOnClickListener
                        }
                        // The raw string is forwarded, so "050" reaches the callback unchanged.
                        callback.invoke(s)
                        dialog.dismiss()
                    }
                }

                // A CheckBox toggles before its click listener runs, so isChecked here already
                // holds the new state.
                cbUseMoney.setOnClickListener {
                    if (cbUseMoney.isChecked) {
                        v.findViewById<LinearLayout>(R.id.ll_money_bg).gone()
                    } else {
                        v.findViewById<LinearLayout>(R.id.ll_money_bg).visible()
                    }
                }

                // Closing this way never calls callback.
                v.findViewById<ImageView>(R.id.iv_choose_close).setOnClickListener {
                    dialog.dismiss()
                }

                // Fills in the maximum as an integer string, so 80 becomes "80"; the checkbox
                // stays as it is.
                v.findViewById<TextView>(R.id.tv_all_use).setOnClickListener {
                    etMoney.setText("$useMaxScholarship")
                }
            }
        }).setMaskColor(context.resources.getColor(R.color.black50))//遮罩颜色，参数传入Color值
            .setAlign(CustomDialog.ALIGN.BOTTOM)//显示位置，有索引、顶或居中，示例CustomDialog.ALIGN.TOP、CustomDialog.ALIGN.BOTTOM或CustomDialog.ALIGN.DEFAULT
            .show()
    }
}
