/*
 * Immutable value holding a video type's name, type string, downloading count and show flag;
 * equality compares all four.
 */
package com.dorterio.ruitong.ui.download.bean

data class VideoTypeBean(
	val name : String,
	val videoType : String,
	val downloadingNum : Int,
	val isShow : Boolean
)
