/*
 * Suspending extension forwarding testMockId and duration unchanged to suspendTestAction.
 */
package com.dorterio.ruitong.net

internal suspend fun APIBrush.suspendTestActionRequest(testMockId: String, duration: String) =
    suspendTestAction(testMockId, duration)
