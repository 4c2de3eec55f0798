/*
 * Holds a result as data, code and msg strings, serializable through java.io.
 */
package com.dorterio.ruitong.trackong

import java.io.Serializable

data class TrackingBean(
    val data: String, val code: String, val msg: String
):Serializable
