/*
 * Suspending extension passing testMockId unchanged to testResultDaily and returning its result.
 */
package com.dorterio.ruitong.net

internal suspend fun APIBrush.testResultDailyRequest(testMockId: String) =
    testResultDaily(testMockId)
