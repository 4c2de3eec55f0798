/*
 * Shows schedule cards for courses in a list supplied at construction. convert styles each card by
 * teaching type and fills in the time, class number and head-teacher contact. It then attaches
 * click handlers. Each handler does nothing unless its field is non-empty. Otherwise it logs an
 * analytics event, then opens a map, passes the phone number to the callback, or copies the
 * meeting code.
 */
package com.dorterio.ruitong.ui.learn.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemCourseCalendarViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.util.MapUtil
import com.dorterio.ruitong.util.TalkingDataUtil
import com.dorterio.ruitong.util.copyText
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class CourseCalendarAdapter(
    data: MutableList<CourseCalendarBean>,
    private val onCallPhoneCallBack: CallBackListener,
) : BasicAdapter<CourseCalendarBean, ItemCourseCalendarViewBinding>() {

    /**
     * The constructor list becomes the adapter's data at once, so no separate setList call is
     * needed before showing the list.
     */
    init {
        setList(data)
    }

    override fun convert(
        binding: ItemCourseCalendarViewBinding,
        data: CourseCalendarBean,
        position: Int
    ) {
        if (data.today) {
            binding.tvLearnTip.visible()
        } else {
            binding.tvLearnTip.gone()
        }
        // Runs after layout so that both widths are measured. The address limit is the banner
        // width minus the address label width minus 40dp. For example, 1000 px minus 200 px minus
        // 120 px (40dp at density 3) gives 680 px.
        binding.ivBannerBg.post {
            val width2 = binding.ivBannerBg.width
            val width3 = binding.tvBannerAddress.width
            binding.tvItemAddress.maxWidth = width2 - width3 - SizeUtils.dp2px(40f)
        }
        // "1" is the face-to-face style with a visible address, and "2" is the live style with a
        // meeting code. Any other value changes none of these views.
        when (data.studentTeachingType) {
            "1" -> {
                binding.tvClassType.setBackgroundResource(R.drawable.bg_rect_f0f5ff_5dp)
                binding.tvClassType.setTextColor(binding.tvClassType.context.resources.getColor(R.color.color_3575F6))
                binding.tvClassType.text = "面授"
                binding.tvBannerLiveNum.gone()
                binding.tvItemLiveNum.gone()
                binding.tvClassType.setCompoundDrawables(null, null, null, null)
                binding.tvBannerAddress.visible()
                if (TextUtils.isEmpty(data.classRoomAddress)) {
                    binding.tvItemAddress.visible()
                    binding.tvItemAddress.text = "-"
                    // Assigning the flags replaces them all, so this clears an underline set for
                    // an earlier card and leaves plain anti-aliased text.
                    binding.tvItemAddress.paint.flags = Paint.ANTI_ALIAS_FLAG
                    binding.tvItemAddress.setCompoundDrawables(null, null, null, null)
                } else {
                    binding.tvItemAddress.visible()
                    binding.tvItemAddress.text = data.classRoomAddress
                    binding.tvItemAddress.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                }
            }

            "2" -> {
                binding.tvClassType.setBackgroundResource(R.drawable.bg_rect_fff4eb_5dp)
                binding.tvClassType.setTextColor(binding.tvClassType.context.resources.getColor(R.color.color_F29650))
                binding.tvClassType.text = "直播"
                // Only courseSpeed "1" adds the orange live icon. Its bounds are set first because
                // setCompoundDrawables draws a drawable using the bounds it already has.
                if (data.courseSpeed == "1") {
                    val drawable = context.resources.getDrawable(R.drawable.icon_live_orange)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    binding.tvClassType.setCompoundDrawables(drawable, null, null, null)
                } else {
                    binding.tvClassType.setCompoundDrawables(null, null, null, null)
                }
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
            }
        }
        binding.tvBannerClassName.text = data.name
        binding.tvItemBannerTime.text = data.dateStr + "，" + data.hourStr
        // The font is created from assets again on every bind.
        val typeBEMIBOLD =
            Typeface.createFromAsset(context.assets, "D-DIN-Bold.woff.ttf")
        binding.tvItemBannerTime.typeface = typeBEMIBOLD
        binding.tvBannerClassNum.text = if (TextUtils.isEmpty(data.bh)) "-" else data.bh
        // The placeholder "-" appears only when both the head teacher's name and phone are empty.
        // Otherwise the text joins the two with a space and is underlined.
        if (TextUtils.isEmpty(data.bzrXm) && TextUtils.isEmpty(data.bzrSjhm)) {
            binding.tvItemPhone.setCompoundDrawables(null, null, null, null)
            binding.tvItemPhone.text = "-"
            binding.tvItemPhone.paint.flags = Paint.ANTI_ALIAS_FLAG
        } else {
            binding.tvItemPhone.visible()
            binding.tvItemPhone.text = data.bzrXm + " " + data.bzrSjhm
            binding.tvItemPhone.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        // Tapping the address does something only when it is non-empty. It logs the map click and
        // then opens the map with that address.
        binding.tvItemAddress.setOnClickListener {
            if (!TextUtils.isEmpty(data.classRoomAddress)) {
                TalkingDataUtil.mapClick(binding.tvBannerAddress.context, data)
                MapUtil.gotoMap(binding.tvBannerAddress.context, data.classRoomAddress)
            }
        }
        binding.tvItemPhone.setOnClickListener {
            // A call needs the phone number itself, so a card showing only a name ignores taps.
            // The ?: "" satisfies the non-null String parameter of onCallPhone.
            if (!TextUtils.isEmpty(data.bzrSjhm)) {
                TalkingDataUtil.phoneClick(binding.tvBannerAddress.context, data)
                onCallPhoneCallBack.onCallPhone(data.bzrSjhm ?: "")
            }
        }
        binding.tvItemLiveNum.setOnClickListener {
            if (!TextUtils.isEmpty(data.meetingCode)) {
                // Logs the copy with a fixed source label before copying the meeting code to the
                // clipboard.
                TalkingDataUtil.copyWindowLivingMessageNoClick(
                    binding.tvBannerLiveNum.context,
                    data,
                    "近3日课程"
                )
                copyText(binding.tvBannerLiveNum.context, data.meetingCode)
            }
        }
    }

    /**
     * The host screen implements this. onCallPhone receives the head teacher's number when the
     * phone text is tapped.
     */
    interface CallBackListener {
        fun onStatusClick(data: CourseCalendarBean)
        fun onCallPhone(phone: String)
    }
}
