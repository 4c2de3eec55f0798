/*
 * Shows a course feedback task card fed by the activity-scoped CourseDetailViewModel and routes
 * taps to WebViewActivity. initData observes the feedback LiveData and copies its url and
 * writeStatus into fields that onClick reads later, so the button acts on the last non-empty value
 * received. Status "0" means the task is still open: the button opens the feedback page. Any other
 * status greys the button, clears the award highlight and makes a tap show a completion toast.
 */
package com.dorterio.ruitong.ui.learn

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.FragmentCourseFeedbackBinding
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.learn.viewmodel.CourseDetailViewModel
import com.dorterio.ruitong.util.toastCenterShow

class CourseFeedbackFragment : BaseFragment<FragmentCourseFeedbackBinding>(),
    View.OnClickListener {
    /**
     * activityViewModels shares one instance with the hosting activity and its other fragments, so
     * the feedback data can be loaded outside this fragment.
     */
    private val courseDetailViewModel: CourseDetailViewModel by activityViewModels()
    private var url = ""
    /**
     * This defaults to "0", so a tap before any data arrives opens the feedback page with an empty
     * url.
     */
    private var status = "0"
    override fun initView() {
        binding.tvZxj.setOnClickListener(this)
        binding.btnStatusBg.setOnClickListener(this)
        binding.btnStatusBg.setBackgroundResource(R.drawable.btn_go_finish)
        binding.tvFkAward.isSelected = true
    }

    override fun initData() {
        courseDetailViewModel.courseFeedbackLiveData.observe(this) {
            // Empty or null emissions are skipped, leaving the previous texts, url and status in
            // place.
            if (!ObjectUtils.isEmpty(it)) {
                binding.tvFirstFk.text = it.title
                binding.tvFkContent.text = it.name
                binding.tvFkAward.text = "+" + it.award
                url = it.url
                status = it.writeStatus
                setFinishStatus(status)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnStatusBg){
            if (status=="0"){
                ActivityUtils.startActivity(
                    bundleOf(
                        "web_url" to url,
                        "title" to "课程反馈",
                        "fromTo" to 1
                    ),
                    WebViewActivity::class.java
                )
            }else{
                toastCenterShow("您已完成本任务 ")
            }
        }else if (v == binding.tvZxj){
            // The rules page is opened with a relative web_url and no fromTo extra, unlike the
            // feedback page.
            ActivityUtils.startActivity(
                bundleOf(
                    "web_url" to "mMyRuiTong/disRule",
                    "title" to "助学金说明"
                ),
                WebViewActivity::class.java
            )
        }
    }

    /**
     * Keeps the button background and the award highlight in step with status. initView already
     * applies the open look, so this call only changes the card when the status is not "0".
     */
    private fun setFinishStatus(status: String) {
        if (status == "0") {
            binding.btnStatusBg.setBackgroundResource(R.drawable.btn_go_finish)
            binding.tvFkAward.isSelected = true
        } else {
            binding.btnStatusBg.setBackgroundResource(R.drawable.shape_btn_fk_gray)
            binding.tvFkAward.isSelected = false
        }
    }


}
