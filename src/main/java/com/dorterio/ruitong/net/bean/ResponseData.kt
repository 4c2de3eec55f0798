/*
 * Wraps a request outcome in one of three states: success with a payload, failed with a
 * ResponseFailed, or error with a ResponseError, all held in one untyped item. The companion
 * factories set state and item together. Each on-callback runs only for its own state and returns
 * this, so callers can chain them in any order.
 */
package com.dorterio.ruitong.net.bean

data class ResponseData<out T>(
    private val status: STATUS,
    private val item: Any?
) {
    companion object {
        fun <T> success(item: T) = ResponseData<T>(STATUS.SUCCESS, item)

        fun <T> failed(code: Int, msg: String) =
            ResponseData<T>(STATUS.FAILED, ResponseFailed(code, msg))

        fun <T> error(error: Throwable) =
            ResponseData<T>(STATUS.ERROR, ResponseError.create(error))

        fun <T> error(failed: ResponseError) = ResponseData<T>(STATUS.ERROR, failed)
    }

    suspend fun onSuccess(call: suspend (data: @UnsafeVariance T) -> Unit): ResponseData<T> {
        if (status == STATUS.SUCCESS) {
            // T is erased, so this cast is unchecked.
            call(item as T)
        }
        return this
    }
    /**
     * Same as onSuccess: the callback runs only in the success state.
     */
    suspend fun onBrushSuccess(call: suspend (data: @UnsafeVariance T) -> Unit): ResponseData<T> {
        if (status == STATUS.SUCCESS) {
            call(item as T)
        }
        return this
    }
    suspend fun onFailed(call: suspend (failed: ResponseFailed) -> Unit): ResponseData<T> {
        if (status == STATUS.FAILED && item is ResponseFailed) {
            call(item)
        }
        return this
    }

    suspend fun onError(call: suspend (error: ResponseError) -> Unit): ResponseData<T> {
        if (status == STATUS.ERROR && item is ResponseError) {
            call(item)
        }
        return this
    }

    val isSuccess: Boolean get() = status == STATUS.SUCCESS
    val isFailed: Boolean get() = status == STATUS.FAILED
    val isError: Boolean get() = status == STATUS.ERROR

    /**
     * Throws unless the state is success and item is non-null, so a success holding null throws
     * here though onSuccess passes it on.
     */
    val data: @UnsafeVariance T
        get() = (if (status == STATUS.SUCCESS && item != null) item else throw Exception("Unknown Error!!!")) as T
    @get:Throws(Exception::class)
    val failed: ResponseFailed
        get() = (if (status == STATUS.FAILED && item is ResponseFailed) item else throw Exception("Unknown Error!!!")) as ResponseFailed
    val error: ResponseError
        get() = (if (status == STATUS.ERROR && item is ResponseError) item else throw Exception("Unknown Error!!!")) as ResponseError

    enum class STATUS {SUCCESS, FAILED, ERROR}
}
