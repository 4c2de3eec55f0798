/*
 * Pairs the full category list with an optional recommended one.
 */
package com.dorterio.ruitong.ui.home.bean

/**
 * Only the recommended list is nullable.
 */
data class CourseClassify(

    val courseClassifyList:List<HomeCourseClassifyBean>,
    val recommendCourseClassifyList:List<HomeCourseClassifyBean>?,

)
