/*
 * Partial row update for DownloadingAdapter; an empty img or negative downloadStatue is skipped.
 */
package com.dorterio.ruitong.ui.download.adapter

data class DownloadPayload(
    val total: Long = 0,
    val progress: Long = 0,
    val downloadStatue: Int = -1,
    val img: String = ""
)
