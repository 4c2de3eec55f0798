/*
 * Wraps a single non-null Int total in its own type.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

data class JwtActNumBean(
    //活动或视频的累计参与数
    val total: Int
)
