/*
 * Suspending extension passing mId unchanged to wrongDetail and returning its result.
 */
package com.dorterio.ruitong.net

internal suspend fun APIBrush.getWrongDetailRequest(mId: String) =
    wrongDetail(mId)
