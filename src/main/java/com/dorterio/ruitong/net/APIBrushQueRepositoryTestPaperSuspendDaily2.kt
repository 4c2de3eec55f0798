/*
 * Suspending extension forwarding testMockId, mAnswer and mQuesIds, in order, to
 * testPaperSuspendDaily.
 */
package com.dorterio.ruitong.net

internal suspend fun APIBrush.testPaperSuspendDailyRequest(
    testMockId: String,
    mAnswer: String,
    mQuesIds: String
) = testPaperSuspendDaily(testMockId, mAnswer, mQuesIds)
