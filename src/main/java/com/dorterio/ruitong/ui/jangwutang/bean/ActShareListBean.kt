/*
 * Groups two mutable ShareRelations lists with integral, size and sum values kept as nullable
 * strings.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

data class ActShareListBean(
    val activityShareRelations: MutableList<ShareRelations>,
    val applyActivityShareRelations: MutableList<ShareRelations>,
//参与活动奖励积分
    val enrollIntegral: String?,

    val shareIntegral: String?,
    val size: String?,
    val sum: String?
)
