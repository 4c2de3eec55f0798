/*
 * Immutable data value holding one String id; equality and hashing compare only that id.
 */
package com.dorterio.ruitong.ui.download.bean

data class WyCourseDirectoryRequest(
	val wyCourseId : String
)
