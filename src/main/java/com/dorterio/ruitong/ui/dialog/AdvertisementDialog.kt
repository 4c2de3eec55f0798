/*
 * Shows a centered, cancelable ad popup for one banner, after first recording the show time and
 * raising the pop count in AdvertPopNumRepository. Tapping the image runs HomeJumpUtil.jumpTo for
 * the banner and closes the popup, while the close icon only closes it.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogAdverViewBinding
import com.dorterio.ruitong.repository.AdvertPopNumRepository
import com.dorterio.ruitong.ui.home.HomeJumpUtil
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.util.loadRoundedCorners
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object AdvertisementDialog {
    fun show(context: Context, homeBannerBean: HomeBannerBean) {
        // The counters are updated before the dialog is built, so every call counts as a show
        // whether or not the user taps anything.
        AdvertPopNumRepository.advertTime = System.currentTimeMillis()
        AdvertPopNumRepository.advertPopNum = AdvertPopNumRepository.advertPopNum + 1
        val binding = DialogAdverViewBinding.inflate(LayoutInflater.from(context))

        CustomDialog(object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(customDialog: CustomDialog?, v: View?) {
                // Views are bound in onBind because it supplies the dialog instance that the
                // listeners need in order to dismiss.
                binding.ivCustomerImg.loadRoundedCorners(homeBannerBean.advertImg, 10)
                //图片点击事件
                binding.ivCustomerImg.setOnClickListener {
                    HomeJumpUtil.jumpTo(homeBannerBean){}
                    customDialog?.dismiss()
                }
                //关闭按钮事件
                binding.ivClose.setOnClickListener {
                    customDialog?.dismiss()
                }
            }
        })
            .setMaskColor(context.resources.getColor(R.color.black50))//遮罩颜色，参数传入Color值
            .setAlign(CustomDialog.ALIGN.CENTER)//显示位置，有索引、顶或居中，示例CustomDialog.ALIGN.TOP、CustomDialog.ALIGN.BOTTOM或CustomDialog.ALIGN.DEFAULT
            .setCancelable(true)//点击周围和返回键是否关闭该弹窗
            .show()
    }

}
