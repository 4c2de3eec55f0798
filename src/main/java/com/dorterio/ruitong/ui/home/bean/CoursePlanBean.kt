/*
 * Bundles Citys, CoursePlan and String lists with an Int count.
 */
package com.dorterio.ruitong.ui.home.bean

data class CoursePlanBean(
    val citysList: List<Citys>,
    val count: Int,
    val coursePlanList: List<CoursePlan>,
    val originalslist: List<String>
)
