/*
 * Room converter pair that saves a download-state value as a prefixed string and reads it back.
 */
package com.dorterio.ruitong.data

import androidx.room.TypeConverter
import com.easefun.polyvsdk.bean.DELETE
import com.easefun.polyvsdk.bean.DOWNLOAD
import com.easefun.polyvsdk.bean.UISTATE

/**
 * Stores CourseDirVideo.uiState as "DELETE.X" or "DOWNLOAD.X"; both enums share some names.
 */
class UiStateConverter {
    @TypeConverter
    fun fromUiState(state: UISTATE?): String? = when (state) {
        is DELETE -> "DELETE.${state.name}"
        is DOWNLOAD -> "DOWNLOAD.${state.name}"
        else -> null
    }

    /**
     * Splits at the first dot: the prefix picks the enum and the rest is the constant name; a null
     * or unknown prefix yields null, and an unknown name makes valueOf throw.
     */
    @TypeConverter
    fun toUiState(value: String?): UISTATE? = when (value?.substringBefore('.')) {
        "DELETE" -> DELETE.valueOf(value.substringAfter('.'))
        "DOWNLOAD" -> DOWNLOAD.valueOf(value.substringAfter('.'))
        else -> null
    }
}
