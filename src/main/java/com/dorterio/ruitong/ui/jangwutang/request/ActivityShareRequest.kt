/*
 * Wraps a single activity id string, with data-class value equality and copy.
 */
package com.dorterio.ruitong.ui.jangwutang.request

data class ActivityShareRequest(
    val activityId:String
)
