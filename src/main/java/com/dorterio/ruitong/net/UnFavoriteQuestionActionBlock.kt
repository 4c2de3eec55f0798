/*
 * Holds three identifiers and forwards them, in constructor order, to unFavoriteQuestionAction
 * when invoked on an APIBrush.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse

/**
 * 取消收藏动作
 */
class UnFavoriteQuestionActionBlock(private val targetType: String, private val targetId: String, private val id: String) {
    /**
     * As a member extension, this can only be called where the block is in scope, e.g. with(block)
     * { brush() }.
     */
    suspend operator fun APIBrush.invoke() : BaseResponse<Any> = unFavoriteQuestionAction(targetType,targetId,id)
}
