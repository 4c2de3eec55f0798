/*
 * Suspending extension passing testMockId straight to testResultAction and returning its result.
 */
package com.dorterio.ruitong.net

internal suspend fun APIBrush.getTestResultActionRequest(testMockId: String) =
    testResultAction(testMockId)
