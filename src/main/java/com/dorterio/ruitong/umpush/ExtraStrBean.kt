/*
 * Holds the extra fields of a push message that the notification click handler reads to choose a
 * screen.
 */
package com.dorterio.ruitong.umpush

data class ExtraStrBean (
        val classId: String,
        val qno: String,
        val courseCode: String,
        val recordDistribute: Int,
        val vid: String,
        val activityName: String,
        val activityImg: String?
)
