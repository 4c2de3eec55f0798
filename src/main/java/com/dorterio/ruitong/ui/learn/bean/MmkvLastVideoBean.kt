/*
 * Nullable id and flag, defaulting to an empty id and true.
 */
package com.dorterio.ruitong.ui.learn.bean

data class MmkvLastVideoBean(
    val id: String? = "",
    val lastVideo: Boolean? = true)
