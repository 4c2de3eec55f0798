/*
 * The returned suspending lambda forwards the page number, page size and course id to
 * showFavoriteQuestionAction on its APIBrush receiver.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.CollectionListBean

fun getCollectionListBlock(pageNum: Int, pageSize: Int, courseId: String): suspend APIBrush.()->BaseResponse<List<CollectionListBean>> =
    {
        showFavoriteQuestionAction(pageNum, pageSize, courseId)
    }
