/*
 * Loads a course's videos, resets single selection in CourseVideoTreeUtils, parses them into a
 * tree from level 0, and posts the resulting pair to reviewVideoListLiveData.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.adapter.tree.CourseVideoTreeUtils
import com.dorterio.ruitong.ui.learn.bean.ChargeWyVideoRequest
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo
import com.dorterio.ruitong.util.post

suspend fun LearnViewModel.loadChargeWyVideo(wyCourseId: String, type: Int) {
    APIRepository.chargeWyVideo(ChargeWyVideoRequest(wyCourseId)).onSuccess { list: List<ReviewVideo> ->
        CourseVideoTreeUtils.clearNodeSingleSelect()
        // Only type 1 or 2 is stamped onto each video's isWkBuy; for example, type 3 leaves
        // isWkBuy untouched.
        if (type == 1 || type == 2) {
            list.forEach { reviewVideo ->
                reviewVideo.isWkBuy = type
            }
        }
        // Stamping happens before this call, so parse receives videos that already carry isWkBuy.
        val pair = CourseVideoTreeUtils.parse(0, list)
        if (type == 1 || type == 2) {
            // Runs only for the same types 1 and 2, on the first part of the parsed pair.
            forListData(pair.first, type)
        }
        post(reviewVideoListLiveData, pair)
    }
}
