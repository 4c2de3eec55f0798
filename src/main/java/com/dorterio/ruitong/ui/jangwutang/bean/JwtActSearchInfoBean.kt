/*
 * Groups three read-only lists, two of them id/value filter pairs, into one value.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

data class JwtActSearchInfoBean(
    val actType: List<JwtActivityFilterBean>,
    val activityVideosType: List<ActivityVideosType>,
    val newActivityType: List<JwtActivityFilterBean>
)
