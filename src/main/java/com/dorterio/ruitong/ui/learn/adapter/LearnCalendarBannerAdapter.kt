/*
 * Fills one banner card per CourseCalendarBean in a course carousel through the base adapter's
 * convert hook and a generated view binding. The teaching type chooses between a face-to-face
 * layout, which has a tappable classroom address, and a live layout, which has a tappable meeting
 * code. The course name, time, class number and class teacher are filled in for both layouts. Taps
 * open a map, copy the meeting code, or hand the teacher's phone to CallBackListener; each tap
 * first logs an analytics event and does nothing when its value is empty.
 */
package com.dorterio.ruitong.ui.learn.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SizeUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemLearnBannerViewBinding
import com.dorterio.ruitong.ui.base.BasicBannerAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.util.copyText
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.util.MapUtil
import com.dorterio.ruitong.util.TalkingDataUtil

class LearnCalendarBannerAdapter(
    data: List<CourseCalendarBean>,
    private val onCallPhoneCallBack: CallBackListener,
) : BasicBannerAdapter<CourseCalendarBean, ItemLearnBannerViewBinding>(data) {
    override fun convert(binding: ItemLearnBannerViewBinding, data: CourseCalendarBean, position: Int) {
        if (data.today) {
            visible(binding.tvLearnTip)
        } else {
            gone(binding.tvLearnTip)
        }
        //地址,上课地址
        binding.ivBannerBg.post {
            // Runs after layout so that the widths are measured. For example, a 1000px background,
            // a 200px address label and 40dp (120px at density 3) leave the address text at most
            // 680px.
            var width = binding.ivBannerBg.width
            var width1 = binding.tvBannerAddress.width
            binding.tvItemAddress.maxWidth = width - width1 - SizeUtils.dp2px(40f)
        }
        //关于上课地点
        when (data.studentTeachingType) {
            "1" -> {//1:面授;2:直播
                binding.tvClassType.setBackgroundResource(R.drawable.bg_rect_f0f5ff_5dp)
                binding.tvClassType.setTextColor(
                    binding.tvClassType.context.resources.getColor(R.color.color_3575F6))
                binding.tvClassType.text = "面授"
                gone(binding.tvBannerLiveNum)
                gone(binding.tvItemLiveNum)
                // Clears a live icon that a live card may have left on this recycled view.
                binding.tvClassType.setCompoundDrawables(null, null, null, null)
                visible(binding.tvBannerAddress)
                if (TextUtils.isEmpty(data.classRoomAddress)) {
                    visible(binding.tvItemAddress)
                    binding.tvItemAddress.text = "-"
                    // Assigning paint.flags replaces every flag, so this also removes an underline
                    // set by an earlier binding.
                    binding.tvItemAddress.paint.flags = Paint.ANTI_ALIAS_FLAG//不加下划线
                    binding.tvItemAddress.setCompoundDrawables(null, null, null, null)
                } else {
                    visible(binding.tvItemAddress)
                    binding.tvItemAddress.text = data.classRoomAddress
                    binding.tvItemAddress.paint.flags = Paint.UNDERLINE_TEXT_FLAG//加下划线
                }
            }
            "2" -> {//直播
                binding.tvClassType.setBackgroundResource(R.drawable.bg_rect_fff4eb_5dp)
                binding.tvClassType.setTextColor(
                    binding.tvClassType.context.resources.getColor(R.color.color_F29650))
                binding.tvClassType.text = "直播"
                if ("1" == data.courseSpeed) {//直播中
                    // setCompoundDrawables draws nothing without bounds, so the icon's bounds are
                    // set to its intrinsic size first; only a courseSpeed of "1" shows the icon.
                    val drawable: Drawable? = ResourcesCompat.getDrawable(binding.tvClassType.context.resources,
                        R.drawable.icon_live_orange,
                        null)
                    drawable?.let {
                        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                        binding.tvClassType.setCompoundDrawables(it, null, null, null)
                    }
                } else {
                    binding.tvClassType.setCompoundDrawables(null, null, null, null)
                }
                visible(binding.tvBannerLiveNum)
                gone(binding.tvBannerAddress)
                gone(binding.tvItemAddress)
                // An empty meeting code hides the live number entirely rather than showing "-".
                if (TextUtils.isEmpty(data.meetingCode)) {
                    gone(binding.tvItemLiveNum)
                } else {
                    visible(binding.tvItemLiveNum)
                    binding.tvItemLiveNum.text = data.meetingCode
                    binding.tvItemLiveNum.paint.flags = Paint.UNDERLINE_TEXT_FLAG//加下划线
                }
            }
        }
        // Runs for every teaching type. A type other than "1" or "2" skips the block above, so the
        // tag, address and live-number views keep whatever they showed from their last binding.
        binding.tvBannerClassName.text = data.name
        binding.tvItemBannerTime.text = "${data.dateStr}\uFF0C${data.hourStr}"

        // The font is read from assets again on every bind; it is not cached.
        val typeFace = Typeface.createFromAsset(binding.tvClassType.context.assets, "D-DIN-Bold.woff.ttf")
        binding.tvItemBannerTime.setTypeface(typeFace)

        binding.tvBannerClassNum.text = if (TextUtils.isEmpty(data.bh)) "-" else data.bh
        //班主任
        if (TextUtils.isEmpty(data.bzrXm) && TextUtils.isEmpty(data.bzrSjhm)) {
            binding.tvItemPhone.setCompoundDrawables(null, null, null, null)
            binding.tvItemPhone.text = "-"
            binding.tvItemPhone.paint.flags = Paint.ANTI_ALIAS_FLAG//不加下划线
        } else {
            visible(binding.tvItemPhone)
            binding.tvItemPhone.text = "${data.bzrXm} ${data.bzrSjhm}"
            binding.tvItemPhone.paint.flags = Paint.UNDERLINE_TEXT_FLAG//加下划线
        }
        // Listeners are set again on each bind so they capture the current item. Each one checks
        // its value again because the view may be showing "-".
        binding.tvItemAddress.setOnClickListener {
            if (!TextUtils.isEmpty(data.classRoomAddress)) {
                TalkingDataUtil.mapClick(binding.tvBannerAddress.context, data)
                MapUtil.gotoMap(binding.tvBannerAddress.context, data.classRoomAddress)
            }
        }
        binding.tvItemPhone.setOnClickListener {
            if (!TextUtils.isEmpty(data.bzrSjhm)) {
                TalkingDataUtil.phoneClick(binding.tvBannerAddress.context, data)
                onCallPhoneCallBack.onCallPhone(data.bzrSjhm)
            }
        }
        binding.tvItemLiveNum.setOnClickListener {
            if (!TextUtils.isEmpty(data.meetingCode)) {
                TalkingDataUtil.copyWindowLivingMessageNoClick(binding.tvBannerLiveNum.context, data, "近3日课程")
                binding.tvBannerLiveNum.context.copyText(data.meetingCode)
            }
        }
    }

    /**
     * Implemented by the host. convert calls onCallPhone with the class teacher's phone number
     * when the teacher field is tapped.
     */
    interface CallBackListener {
        /**
         * @param phone 拨打电话
         */
        fun onCallPhone(phone: String)

        /** 直播课程状态 跳转逻辑 */
        fun onStatusClick(data: CourseCalendarBean)
    }
}
