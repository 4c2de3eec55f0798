/*
 * Builds the enrollment task rows for a course and signals the start of learning, each through an
 * APIRepository call launched in viewModelScope. getEnrollmentTasksList turns the courseTask
 * response into ordered EnrollmentTasksBean rows and posts them, paired with the response, to
 * enrollTaskLiveData. startLearn calls jump and posts to startLearnLiveData.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.R
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.CourseTaskRequest
import com.dorterio.ruitong.ui.learn.bean.EnrollmentTasksBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.launch

class EnrollmentTasksViewModel : ViewModel() {
    val enrollTaskLiveData: LiveData<Pair<CourseListBean, List<EnrollmentTasksBean>>> = MutableLiveData()

    val startLearnLiveData: LiveData<Boolean> = MutableLiveData()

    fun getEnrollmentTasksList(qno: String, bh: String, status: String) = viewModelScope.launch {
        // CourseTaskRequest takes bh first and qno second, the reverse of this method's parameter
        // order.
        val param = CourseTaskRequest(bh, qno)
        APIRepository.courseTask(param).onSuccess { bean ->
            val taskList = mutableListOf<EnrollmentTasksBean>()

            if (!TextUtils.isEmpty(bean.headMasterWx)) {
                // Shadows the parameter. An empty status becomes "1", so "" yields a row with "1",
                // while "2" stays "2".
                val status = if (TextUtils.isEmpty(status)) "1" else status
                taskList.add(
                    EnrollmentTasksBean(
                        R.drawable.icon_rw_wx,
                        "添加班主任微信",
                        "填写资料的目的",
                        status
                    )
                )
            }

            // This row is always added, so the list holds one to three rows, in the order they are
            // added.
            taskList.add(
                EnrollmentTasksBean(
                    R.drawable.icon_rw_zl, "完成资料确认", "填写资料的目的",
                    bean.applyTable
                )
            )

            // Only added when courseNo is exactly "5021" and cispApplyTable is non-empty. orEmpty
            // still converts a null value to an empty string.
            if (bean.courseNo == "5021" && !TextUtils.isEmpty(bean.cispApplyTable)) {
                taskList.add(
                    EnrollmentTasksBean(
                        R.drawable.icon_rw_cisp, "CISP资料提交", "填写资料的目的",
                        bean.cispApplyTable.orEmpty()
                    )
                )
            }

            post(enrollTaskLiveData, Pair(bean, taskList))

        }
    }

    fun startLearn(qno: String, bh: String) = viewModelScope.launch {
        val param = CourseTaskRequest(bh, qno)
        APIRepository.jump(param).onSuccess {
            post(startLearnLiveData, true)
        }.onFailed {
            post(startLearnLiveData, true)
        }
    }
}
