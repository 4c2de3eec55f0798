/*
 * Fills one banner item from a CourseCalendarBean. studentTeachingType picks between an in-person
 * layout (address shown) and a live layout (meeting code shown), and courseSpeed picks the status
 * button's text, colours and animation. The same bean is captured by the click listeners, which
 * log analytics through TalkingDataUtil and then open a map, copy the meeting code, or forward
 * phone and status taps to the CallBackListener.
 */
package com.dorterio.ruitong.ui.learn.adapter

import android.graphics.Paint
import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemLearnBannerViewBinding
import com.dorterio.ruitong.ui.base.BasicBannerAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.util.MapUtil
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.TalkingDataUtil
import com.dorterio.ruitong.util.copyText
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.loadCircle
import com.dorterio.ruitong.util.loadGif
import com.dorterio.ruitong.util.visible

/**
 * The one listener receives both the phone tap and the status-button tap for every bound item.
 */
class LearnBannerAdapter(data: List<CourseCalendarBean>, private val onCallPhoneCallBack: CallBackListener) :
    BasicBannerAdapter<CourseCalendarBean, ItemLearnBannerViewBinding>(data) {

    override fun convert(
        binding: ItemLearnBannerViewBinding,
        data: CourseCalendarBean,
        position: Int
    ) {
        if (data.today) {
            binding.tvLearnTip.visible()
        } else {
            binding.tvLearnTip.gone()
        }

        //限制地址的最大宽度
        binding.ivBannerBg.post {
            val itemBannerBgWidth = binding.ivBannerBg.width
            val tvBannerAddressWidth = binding.tvBannerAddress.width
            binding.tvItemAddress.maxWidth = itemBannerBgWidth - tvBannerAddressWidth - SizeUtils.dp2px(40f)
        }

        // These labels stay empty for any studentTeachingType other than "1" or "2". In that case
        // none of the type-specific views is shown, hidden or restyled.
        var phoneTitle = ""
        var classNum = ""
        when (data.studentTeachingType) {
            "1" -> {
                binding.tvClassType.setBackgroundResource(R.drawable.shape_banner_ms)
                binding.tvClassType.setTextColor(binding.tvClassType.context.resources.getColor(R.color.color_0055FF))
                binding.tvClassType.text = "面授"
                binding.tvBannerLiveNum.gone()
                binding.tvItemLiveNum.gone()
                binding.tvBannerAddress.visible()
                if (TextUtils.isEmpty(data.classRoomAddress)) {
                    binding.tvItemAddress.gone()
                } else {
                    binding.tvItemAddress.visible()
                    binding.tvItemAddress.text = data.classRoomAddress
                    binding.tvItemAddress.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                }
                // The labels are padded with spaces, and the live layout uses wider padding than
                // the in-person one.
                classNum = "班    号："
                phoneTitle = "班主任："
            }
            "2" -> {
                binding.tvClassType.setBackgroundResource(R.drawable.shape_banner_live)
                binding.tvClassType.setTextColor(binding.tvClassType.context.resources.getColor(R.color.color_EE8317))
                binding.tvClassType.text = "直播"
                binding.tvBannerLiveNum.visible()
                binding.tvBannerAddress.gone()
                binding.tvItemAddress.gone()
                if (TextUtils.isEmpty(data.meetingCode)) {
                    binding.tvItemLiveNum.gone()
                } else {
                    binding.tvItemLiveNum.visible()
                    binding.tvItemLiveNum.text = data.meetingCode
                    binding.tvItemLiveNum.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                }
                classNum = "班            号："
                phoneTitle = "班    主    任："
            }
        }

        // "0" means not started, "1" means in progress (animated gif shown), and "2" means ended
        // (grey text). Any other value leaves the status button as it was.
        when (data.courseSpeed) {
            "0" -> {
                //课堂尚未开始
                binding.tvClassStatus.text = "进入课堂"
                binding.tvClassStatus.setTextColor(binding.tvClassType.context.resources.getColor(R.color.white))
                binding.ivStatusBg.setBackgroundResource(R.drawable.btn_go_class)
                binding.ivLiveIng.gone()
            }
            "1" -> {
                //课堂已开始
                binding.tvClassStatus.text = "进入直播"
                binding.tvClassStatus.setTextColor(binding.tvClassType.context.resources.getColor(R.color.white))
                binding.ivStatusBg.setBackgroundResource(R.drawable.btn_go_live)
                binding.ivLiveIng.visible()
                binding.ivLiveIng.loadGif("file:///android_asset/icon_learn_play.gif")
            }
            "2" -> {
                //直播已结束
                binding.tvClassStatus.text = "已结束"
                binding.tvClassStatus.setTextColor(binding.tvClassType.context.resources.getColor(R.color.color_bcc3c8))
                binding.ivStatusBg.setBackgroundResource(R.drawable.shape_live_end_bg)
                binding.ivLiveIng.gone()
            }
        }

        binding.tvBannerClassName.text = data.courseName
        binding.tvItemBannerTime.text = data.dateStr + "，" + data.hourStr
        // The label is drawn in #999999 and the number in #666666. A null classNo becomes a single
        // space.
        binding.tvBannerClassNum.text = SpannableHelper.Builder()
            .text(classNum)
            .color("#999999")
            .text(data.classNo ?: " ")
            .color("#666666")
            .build()

        // The phone row is hidden only when both the name and the mobile number are empty. If just
        // one is present, the row is still shown.
        if (TextUtils.isEmpty(data.masterName) && TextUtils.isEmpty(data.masterMobile)) {
            binding.tvItemPhone.gone()
        } else {
            binding.tvItemPhone.visible()
            binding.tvItemPhone.text = data.masterName + " " + data.masterMobile
            binding.tvItemPhone.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        binding.tvBannerPhone.text = phoneTitle

        // The default avatar is set directly when there is no image URL, and is also passed to
        // loadCircle as its fallback.
        if (TextUtils.isEmpty(data.teacherImg)) {
            binding.ivHead.setImageResource(R.drawable.icon_my_default_avatar)
        } else {
            binding.ivHead.loadCircle(data.teacherImg, R.drawable.icon_my_default_avatar)
        }

        binding.tvTerName.text = data.teacherName


        // This is reachable only in the in-person layout with a non-empty address, because
        // tvItemAddress is hidden otherwise.
        binding.tvItemAddress.setOnClickListener {
            //地址
            TalkingDataUtil.mapClick(binding.tvBannerAddress.context, data)
            MapUtil.gotoMap(binding.tvBannerAddress.context, data.classRoomAddress)
        }
        // Tapping without a mobile number does nothing, and no analytics event is logged.
        binding.tvItemPhone.setOnClickListener {
            //电话
            if (!TextUtils.isEmpty(data.masterMobile)) {
                TalkingDataUtil.phoneClick(binding.tvBannerAddress.context, data)
                onCallPhoneCallBack.onCallPhone(data.masterMobile)
            }
        }
        // The event is tagged with the fixed source label "近3日课程" before the code is copied to the
        // clipboard.
        binding.tvItemLiveNum.setOnClickListener {
            //复制
            if (!TextUtils.isEmpty(data.meetingCode)) {
                TalkingDataUtil.copyWindowLivingMessageNoClick(binding.tvBannerLiveNum.context, data, "近3日课程")
                binding.tvBannerLiveNum.context.copyText(data.meetingCode)
            }
        }
        // The whole bean is forwarded whatever its courseSpeed is, so the listener must decide
        // what an ended course does.
        binding.ivStatusBg.setOnClickListener {
            //状态
            onCallPhoneCallBack.onStatusClick(data)
        }

    }

    /**
     * onCallPhone receives only masterMobile, which is non-empty at that point. onStatusClick
     * receives the full course bean.
     */
    interface CallBackListener {
        fun onCallPhone(phone: String?)
        fun onStatusClick(data: CourseCalendarBean)
    }
}
