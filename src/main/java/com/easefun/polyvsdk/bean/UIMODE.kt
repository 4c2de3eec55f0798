/*
 * Three UI modes; two share names with the DELETE and DOWNLOAD state enums.
 */
package com.easefun.polyvsdk.bean

enum class UIMODE {
    DOWNLOAD,
    PLAY,
    DELETE,
}
