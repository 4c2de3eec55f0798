/*
 * Suspending extension forwarding testMockId, usedTime and testpaperType unchanged to
 * submitTestNewAction.
 */
package com.dorterio.ruitong.net

internal suspend fun APIBrush.submitTestNewActionRequest(
    testMockId: String,
    usedTime: String,
    testpaperType: Int
) = submitTestNewAction(testMockId, usedTime, testpaperType)
