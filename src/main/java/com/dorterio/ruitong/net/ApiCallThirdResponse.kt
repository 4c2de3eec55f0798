/*
 * Binds the stored lambda's receiver to APIRepository.api on invoke, like ApiCallResponse.
 */
package com.dorterio.ruitong.net

internal class ApiCallThirdResponse<T>(private val apiCall: suspend API.() -> T) {
    suspend operator fun invoke(): T? = apiCall(APIRepository.api)
}
