/*
 * Fetches free videos for a label in a single large request and publishes them to the learn list
 * as course entries.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import android.text.TextUtils
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.LikeCourseClassifyRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.home.request.FreeVideoRequest
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.util.post

suspend fun LearnViewModel.loadFreeWeKeNoPage(labelName: String) {
    // Without a login token, the locally saved course classify is sent instead
    val request = FreeVideoRequest(
        if (TextUtils.isEmpty(UserRepository.oauth_token)) LikeCourseClassifyRepository.getClassifyName() else "",
        labelName,
        1,
        5000
    )
    val data = APIRepository.getFreeWeKe(request)
    // Only success is handled, so a failed request posts nothing and observers keep their previous
    // list.
    data.onSuccess { bean ->
        val list = ArrayList<CourseListBean>()
        // Each record is reduced to its polyvId and name.
        for (record in bean.learnVideoPage.records) {
            list.add(CourseListBean(record.polyvId, record.name))
        }
        // The pair's first element is always null here; only the list carries data.
        post(learnListLiveData, null to list)
    }
}
