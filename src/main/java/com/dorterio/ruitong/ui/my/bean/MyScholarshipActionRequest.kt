/*
 * Carries integer paging (pageNum, pageSize) and flag fields for one request.
 */
package com.dorterio.ruitong.ui.my.bean

data class MyScholarshipActionRequest(
        val initFlag: Int,
        val isMobile: Int,
        val pageNum: Int,
        val pageSize: Int,
        val type: Int
)
