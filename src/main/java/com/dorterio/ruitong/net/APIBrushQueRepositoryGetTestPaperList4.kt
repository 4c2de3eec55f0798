/*
 * Suspending extension forwarding course, type and chapter ids unchanged to getTestpaperList,
 * returning its result.
 */
package com.dorterio.ruitong.net

internal suspend fun APIBrush.getTestPaperListRequest(
    courseId: String,
    type: String,
    chapterId: String
) = getTestpaperList(courseId, type, chapterId)
