/*
 * Suspending extension forwarding testMockId and testPaperType unchanged to submitTestPaperDaily.
 */
package com.dorterio.ruitong.net

internal suspend fun APIBrush.submitTestPaperDailyRequest(
    testMockId: String,
    testPaperType: Int
) = submitTestPaperDaily(testMockId, testPaperType)
