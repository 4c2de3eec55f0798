/*
 * Holds one wrong-answer entry with its ids and stem; uiState lives in the class body, so equals,
 * hashCode and copy ignore it.
 */
package com.dorterio.ruitong.ui.evaluation.bean

import com.easefun.polyvsdk.bean.UISTATE

data class ErrorListBean(
    val name: String,
    val questionId: String,
    val stem: String,
    val testId: String,
    val wrongItemId: String
){
    var uiState:UISTATE?=null
}
