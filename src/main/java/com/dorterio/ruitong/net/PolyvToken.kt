/*
 * Calls api.getPolyvToken with no arguments and returns its result unaltered.
 */
package com.dorterio.ruitong.net

suspend fun getPolyvToken(api: API) = api.getPolyvToken()
