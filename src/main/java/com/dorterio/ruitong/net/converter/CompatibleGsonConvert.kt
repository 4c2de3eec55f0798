/*
 * Builds Retrofit converters that use Gson. A response declared as String gets its raw body text.
 * Any other response type is parsed by a Gson adapter, after the optional pre-check callback has
 * had a chance to replace the JSON. Request bodies are written through a Gson adapter for the
 * parameter type. The same Gson instance and callback go to every converter the factory creates.
 */
package com.dorterio.ruitong.net.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 响应可先经预检回调处理后再用Gson解析的转换器工厂
 */
internal class CompatibleGsonConvert(
    private val gson: Gson = Gson(),
    private val onResponsePreCheckCallback: ((gson: Gson, json: String) -> Pair<Boolean, String>)? = null
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = if (type == String::class.java) {
        // String responses bypass both the pre-check callback and Gson, so the callback never runs
        // for them.
        CompatibleGsonStringResponseBodyConverter()
    } else {
        CompatibleGsonResponseBodyConverter(
            gson = gson,
            adapter = gson.getAdapter(TypeToken.get(type)),
            onResponsePreCheckCallback = onResponsePreCheckCallback
        )
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CompatibleGsonRequestBodyConverter(gson, adapter)
    }
}
