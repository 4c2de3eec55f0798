/*
 * Holds one exam's number, name, remark and download paths as an immutable value.
 */
package com.dorterio.ruitong.ui.my.bean

data class ExamRemarkBean(
    val downPath: String,
    val downPathList: List<Any>,
    val ksbh: String,
    val ksmc: String,
    val remark: String,
    val subsidiaryId: Any
)
