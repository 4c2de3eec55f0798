/*
 * Holds one keyed record with a start and end time, state and status codes and two string values;
 * only updateAt may be null.
 */
package com.dorterio.ruitong.ui.my.bean

/**
 * Being deprecated, any use of this class raises a compiler warning.
 */
@Deprecated("1.0.4及之前的版本使用")
data class MyListBean(
        val createAt: String,
        val digest: String,
        val endTime: String,
        val id: Int,
        val isDeleted: Boolean,
        val kvKey: String,
        val kvType: Int,
        val remark: String,
        val startTime: String,
        val state: Int,
        val status: Int,
        val updateAt: String?,
        val value1: String,
        val value2: String)
