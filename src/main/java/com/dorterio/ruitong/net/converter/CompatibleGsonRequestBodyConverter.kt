/*
 * Serializes a request object to JSON with a Gson TypeAdapter and wraps the bytes as a UTF-8
 * application/json RequestBody for Retrofit. Each convert call uses its own buffer, so no state is
 * held between requests.
 */
package com.dorterio.ruitong.net.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

/**
 * 使用Gson将请求体写为JSON
 */
internal class CompatibleGsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val jsonWriter = gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8))
        adapter.write(jsonWriter, value)
        // Closing flushes the writer into the buffer. Reading the bytes before the close could
        // miss output that is still buffered.
        jsonWriter.close()
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }

    private companion object {
        val MEDIA_TYPE: MediaType = MediaType.get("application/json; charset=UTF-8")
    }
}
