/*
 * Pairs a non-null id with a label name, both strings.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

data class ActivityVideosType(
    val id: String,
    val labelName: String,
)
