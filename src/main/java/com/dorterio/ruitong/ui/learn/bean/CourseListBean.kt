/*
 * Holds one course list entry; only vid and name are set through the constructor, and both can
 * change.
 */
package com.dorterio.ruitong.ui.learn.bean

class CourseListBean(
    var vid: String,
    var name: String
) {
    /**
     * These body properties are read-only with empty-string defaults, so Kotlin code cannot assign
     * them after construction.
     */
    val actType: String = ""
    val applyTable = ""
    val bh: String? = ""
    val cispApplyTable: String? = ""
    val classId: String? = ""
    val courseStatus: String? = ""
    val courseNo: String? = ""
    val courseMark: String? = ""
    val headMasterWx: String? = ""
    val id: String? = ""
    val img: String? = ""
    val wyCourseId: String? = ""

    /**
     * date starts as null and recordDistribute at zero; unlike the other body properties, both are
     * mutable.
     */
    var date: String? = null
    var recordDistribute = 0
    val sklx1 = ""
    val kclx = ""
    val bzrWx = ""
    val type = ""
    val qno = ""
    val employeeId = ""
    val cispRid = ""
    val studentTeachingType = ""
}
