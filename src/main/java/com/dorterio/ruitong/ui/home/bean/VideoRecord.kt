/*
 * Holds one video entry as an immutable value, with every field fixed at construction and no logic
 * of its own.
 */
package com.dorterio.ruitong.ui.home.bean

/**
 * As a data class, it gets equals, hashCode, copy and toString built from all constructor fields.
 * Only courseId may be null. The discount and wyGrant fields are typed Any, so callers must check
 * their runtime type before using them.
 */
data class VideoRecord(
    val courseId: String?,
    val createAt: String,
    val digest: String,
    val discount: Any,
    val downNum: Int,
    val downRes: Int,
    val downResCate: Int,
    val id: String,
    val isDeleted: Boolean,
    val keywords: String,
    val label: String,
    val labelmanagerIds: String,
    val lstvId: String,
    val lstvVu: String,
    val ltime: String,
    val money: String,
    val muUrl: String,
    val name: String,
    val noAgrant: Int,
    val panGetPwd: String,
    val panUrl: String,
    val playNum: Int,
    val polyvId: String,
    val remark: String,
    val standardPrice: Int,
    val status: Int,
    val teacher: String,
    val updateAt: String,
    val vType: String,
    val vid: String,
    val vidCategory: Int,
    val vidCompanyCate: Int,
    val vidSort: Int,
    val vidTrySee: Boolean,
    val vidUrl: String,
    val wyCourseId: String,
    val wyGrant: Any,
    val buyStatus:String,
    val shopStatus:String,
    val unitId:String,
    val videoType:String
)
