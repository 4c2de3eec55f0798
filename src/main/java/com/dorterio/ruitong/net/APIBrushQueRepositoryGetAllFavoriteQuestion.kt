/*
 * Returns a suspending lambda that, run on an APIBrush, calls getAllFavoriteQuestion with the
 * captured course id.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.CollectionListBean

fun getAllFavoriteQuestionBlock(courseId: String): suspend APIBrush.()->BaseResponse<List<CollectionListBean>> =
    {
        getAllFavoriteQuestion(courseId)
    }
