/*
 * Holds one course plan record as immutable properties, with equality, hashing, copy and
 * destructuring generated by the data class.
 */
package com.dorterio.ruitong.ui.home.bean

/**
 * Only kkcs is declared nullable; jssj and tjsj are Long while kssj and courseTime are String.
 */
data class CoursePlan(
    val PAGE_ROW_NUMBER: Int,
    val bh: String,
    val bjid: Int,
    val bjlx: String,
    val cId: Int,
    val couIntro: String,
    val courseId: Int,
    val courseTime: String,
    val imageNumber: Int,
    val jsemail: String,
    val jssj: Long,
    val jsxm: String,
    val kcdm: String,
    val kcmc: String,
    val kczt: Int,
    val kkcs: String?,
    val kssj: String,
    val lbmc: String,
    val mss: Int,
    val page: Int,
    val price: String,
    val scholar: Int,
    val sklx: Int,
    val teacherEmail: String,
    val teacherName: String,
    val tjsj: Long,
    val train_type: String,
    val webs: Int
)
