/*
 * Bundles a course ID and class ID into one immutable request value.
 */
package com.dorterio.ruitong.ui.learn.bean

data class QueryLastVideoRequest(val courseId: String, val classId: String)
