/*
 * Returns the response body as plain text, with no JSON parsing, and closes the body.
 */
package com.dorterio.ruitong.net.converter

import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * 返回string的ResponseBodyConverter
 */
internal class CompatibleGsonStringResponseBodyConverter : Converter<ResponseBody, String> {
    override fun convert(value: ResponseBody): String = value.use { it.string() }
}
