/*
 * Suspending extension forwarding testMockId, mAnswer and mQuesIds, in order, to
 * testSuspendNewAction.
 */
package com.dorterio.ruitong.net

internal suspend fun APIBrush.postTestSuspendNewActionRequest(
    testMockId: String,
    mAnswer: String,
    mQuesIds: String
) = testSuspendNewAction(testMockId, mAnswer, mQuesIds)
