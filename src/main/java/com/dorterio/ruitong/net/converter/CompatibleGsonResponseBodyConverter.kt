/*
 * Reads the whole response body as text and lets the optional pre-check callback keep it or
 * replace it. It then parses the chosen JSON with the given type adapter. The body is closed when
 * conversion ends, whether it succeeds or throws.
 */
package com.dorterio.ruitong.net.converter

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * 先经预检回调处理响应内容，再使用Gson解析
 */
internal class CompatibleGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val onResponsePreCheckCallback: ((gson: Gson, json: String) -> Pair<Boolean, String>)?
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        value.use {
            val jsonData = value.string()
            val pair = if (onResponsePreCheckCallback != null) {
                onResponsePreCheckCallback.invoke(gson, jsonData)
            } else {
                Pair(true, jsonData)
            }
            // A first value of true keeps the original text and ignores the second value. False
            // parses the second value instead, so the callback can return (false, rewritten JSON).
            val realJsonData = if (pair.first) {
                jsonData
            } else {
                pair.second
            }
            val mediaType = it.contentType()
            val charset = mediaType?.charset() ?: Charsets.UTF_8
            // The chosen text is encoded with the content type's charset, or UTF-8 when none is
            // given, and decoded back with that same charset for Gson.
            val bytes = realJsonData.toByteArray(charset)
            val jsonReader = gson.newJsonReader(InputStreamReader(ByteArrayInputStream(bytes), charset))
            val result = adapter.read(jsonReader)
            // Any token left after the top-level value, such as a second object, makes conversion
            // fail rather than being silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        }
    }
}
