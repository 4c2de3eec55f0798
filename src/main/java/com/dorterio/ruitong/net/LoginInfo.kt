/*
 * Calls api.getLogin with no arguments and returns whatever it yields.
 */
package com.dorterio.ruitong.net

suspend fun getLoginInfo(api: API) = api.getLogin()
