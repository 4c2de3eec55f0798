/*
 * Binds each course-list row from a CourseListBean. The item's type string picks the tag label,
 * the background of the action area and the icon and text of the action button. Course number,
 * class number and teaching mode are then each shown or hidden on their own, based on which fields
 * are empty.
 */
package com.dorterio.ruitong.ui.learn.adapter

import android.text.TextUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemLearnClassBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class LearnCourseListAdapter : BasicAdapter<CourseListBean, ItemLearnClassBinding>() {
    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so every empty check below
     * treats a missing field and a blank field the same way.
     */
    override fun convert(binding: ItemLearnClassBinding, item: CourseListBean, position: Int) {
        binding.tvItemCourseName.text = item.name

        // Type "1" is a course, "2" an activity and "3" a micro-course.
        when (item.type) {
            "1" -> {
                binding.tvLearnTip.text = "课程"
                // Branches are tested in order, so applyTable "0" wins even when cispApplyTable is
                // "1". The WeChat button needs courseMark "1" and a non-empty headMasterWx. For
                // example, applyTable "0", courseMark "1" and headMasterWx "" falls through to the
                // start-learning button.
                if (item.applyTable == "0") {
                    if (item.courseMark == "1" && !item.headMasterWx.isNullOrEmpty()) {
                        binding.viewInfo.setBackgroundResource(R.drawable.shape_learn_info_bg)
                        val drawable = context.resources.getDrawable(R.drawable.icon_learn_wx)
                        binding.tvItemHd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        binding.tvItemHd.text = "添加微信"
                    } else {
                        binding.viewInfo.setBackgroundResource(R.drawable.shape_go_class_bg)
                        val drawable = context.resources.getDrawable(R.drawable.icon_go_class)
                        binding.tvItemHd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        binding.tvItemHd.text = "开始学习"
                    }
                } else if (item.applyTable == "1" || item.cispApplyTable == "1") {
                    binding.viewInfo.setBackgroundResource(R.drawable.shape_learn_info_bg)
                    val drawable = context.resources.getDrawable(R.drawable.icon_hdxx)
                    binding.tvItemHd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    binding.tvItemHd.text = "核对信息"
                }
            }

            "2" -> {
                binding.tvLearnTip.text = "活动"
                // An activity with no vid shows the sign-up info button. Once vid is set, it shows
                // the start-learning button.
                if (TextUtils.isEmpty(item.vid)) {
                    binding.viewInfo.setBackgroundResource(R.drawable.shape_learn_info_bg)
                    val drawable = context.resources.getDrawable(R.drawable.icon_sign_up_info)
                    binding.tvItemHd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    binding.tvItemHd.text = "报名信息"
                } else {
                    binding.viewInfo.setBackgroundResource(R.drawable.shape_go_class_bg)
                    val drawable = context.resources.getDrawable(R.drawable.icon_go_class)
                    binding.tvItemHd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    binding.tvItemHd.text = "开始学习"
                }
            }

            "3" -> {
                binding.tvLearnTip.text = "微课"
                binding.viewInfo.setBackgroundResource(R.drawable.shape_go_class_bg)
                val drawable = context.resources.getDrawable(R.drawable.icon_go_class)
                binding.tvItemHd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                binding.tvItemHd.text = "开始学习"
            }
        }

        // Each of these pairs sets visibility in both branches, so the result depends only on this
        // item and not on what the view showed before.
        if (TextUtils.isEmpty(item.courseNo)) {
            binding.tvItemCourseNum.gone()
        } else {
            binding.tvItemCourseNum.visible()
            binding.tvItemCourseNum.text = "课程代码：${item.courseNo}"
        }

        if (TextUtils.isEmpty(item.bh)) {
            binding.tvItemCourseBh.gone()
        } else {
            binding.tvItemCourseBh.visible()
            binding.tvItemCourseBh.text = "班号：${item.bh}"
        }

        // The teaching-mode label needs three things: a non-empty studentTeachingType, a non-empty
        // bh and an sklx1 of "1" or "2". For example, bh "A01" with sklx1 "2" shows the live
        // label, while bh "" hides the label whatever sklx1 holds.
        if (TextUtils.isEmpty(item.studentTeachingType)) {
            binding.tvLearnType.gone()
        } else {
            if (TextUtils.isEmpty(item.bh)) {
                binding.tvLearnType.gone()
            } else {
                binding.tvLearnType.visible()
                when (item.sklx1) {
                    "1" -> {
                        binding.tvLearnType.text = "面授"
                    }

                    "2" -> {
                        binding.tvLearnType.text = "直播"
                    }

                    else -> binding.tvLearnType.gone()
                }
            }
        }
    }
}
