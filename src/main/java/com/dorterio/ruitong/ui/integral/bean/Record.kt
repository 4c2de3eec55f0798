/*
 * Holds one record entry as immutable data. Only activityInfoName and remark may be null.
 */
package com.dorterio.ruitong.ui.integral.bean

/**
 * Several properties are typed Any and need a type check before use.
 */
data class Record(
    val activityInfoName: String?,
    val activityName: String,
    val createAt: String,
    val digest: String,
    val id: Any,
    val isDeleted: Boolean,
    val isExpiration: Any,
    val memberId: Any,
    val orderId: String,
    val remark: String?,
    val source: String,
    val sourceExpiration: Any,
    val sourceId: Int,
    val sourceSonId: Int,
    val status: Any,
    val updateAt: Any,
)
