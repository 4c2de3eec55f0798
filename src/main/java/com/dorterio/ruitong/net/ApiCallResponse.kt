/*
 * Runs the stored suspend lambda with the shared APIRepository.api as its receiver.
 */
package com.dorterio.ruitong.net

internal class ApiCallResponse<T>(private val apiCall: suspend API.() -> T) {
    suspend operator fun invoke(): T? = apiCall(APIRepository.api)
}
