/*
 * Turns a Throwable into an error code and message for the error state of ResponseData.
 */
package com.dorterio.ruitong.net.bean

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

data class ResponseError(val code: Int = 0, val msg: String = "") {
    companion object {
        private const val TYPE_DEFAULT_ERROR = -1
        const val TYPE_NET_ERROR = -100

        fun create(throwable: Throwable): ResponseError {
            // A missing host, a refused connection or either timeout type maps to TYPE_NET_ERROR
            // with a fixed message; anything else gets -1 with the throwable's toString as its
            // text.
            val (code, msg) = when (throwable) {
                is UnknownHostException ->
                    TYPE_NET_ERROR to "网络异常"
                is ConnectException ->
                    TYPE_NET_ERROR to "网络请求异常"
                is TimeoutException, is SocketTimeoutException ->
                    TYPE_NET_ERROR to "网络请求超时"
                else ->
                    TYPE_DEFAULT_ERROR to throwable.toString()
            }

            return ResponseError(code, msg)
        }
    }
}
