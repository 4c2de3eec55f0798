/*
 * Wraps a list of ErrorListBean entries with a favorite count, which is carried as a String.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class ErrorDataBean(
    val data: List<ErrorListBean>,
    val favoriteCount: String
)
