/*
 * Holds one answer option; both flags start false, can change, and count in equals and hashCode.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class OptionListBean(
    val name: String,
    var isCheck: Boolean = false,
    var isSeeAnalysis: Boolean = false
)
