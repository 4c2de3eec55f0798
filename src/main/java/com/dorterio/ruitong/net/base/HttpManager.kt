/*
 * Builds one shared OkHttp client and two lazily created Retrofit instances, one for the service
 * host and one for the brush host, and runs suspend calls that report loading state and wrap their
 * results. Each request passes through an interceptor that adds the common headers and records the
 * call's URL in url. The pre-check callback is read only when a Retrofit is first built, so
 * setOnResponsePreCheckCallback must come before the first create, createBrush or get. The header
 * and loading callbacks are read on each use and may be set at any time.
 */
package com.dorterio.ruitong.net.base

import com.dorterio.ruitong.net.bean.ResponseData
import com.dorterio.ruitong.net.converter.CompatibleGsonConvert
import com.dorterio.ruitong.repository.UpdateAppRepository
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object HttpManager {

    private var onCommonHeader: (() -> Map<String, String>)? = null
    private var onResponsePreCheckCallback: ((Gson, String) -> Pair<Boolean, String>)? = null
    private var onLoadingCallback: ((Boolean) -> Unit)? = null
    var url: String = ""
        private set

    /**
     * Both Retrofit instances share this client, so the timeouts and interceptors apply to every
     * request.
     */
    private val httpClient: OkHttpClient by lazy { initHttp() }
    private val retrofit: Retrofit by lazy { initRetrofit() }
    private val retrofitBrush: Retrofit by lazy { initBrushRetrofit() }

    private fun initHttp(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)//连接超时时间
            .writeTimeout(30L, TimeUnit.SECONDS)//写超时时间
            .readTimeout(30L, TimeUnit.SECONDS)//读超时时间
            .callTimeout(30L, TimeUnit.SECONDS)//设置整个调用超时时间
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val builder = chain.request().newBuilder()
                    // The header supplier runs once per request, so changed values reach the next
                    // call without rebuilding the client; with no supplier set, the request goes
                    // on unchanged.
                    onCommonHeader?.invoke()?.let {
                        for (key in it.keys) {
                            // addHeader appends, so a header name the request already carries ends
                            // up with two values.
                            builder.addHeader(key, it[key] ?: "")
                        }
                    }
                    // This URL comes from the call's request as issued, before the headers above
                    // are added; each request overwrites it, so it holds only the latest one.
                    url = chain.call().request().url().toString()
                    return chain.proceed(builder.build())
                }
            })


            .addInterceptor(
                HttpLoggingInterceptor { }
                    .setLevel(HttpLoggingInterceptor.Level.BODY)//添加日志

            )

        return builder.build()
    }

    private fun initRetrofit(): Retrofit {
        // The callback is captured here; if it is still null at first use, the converter gets null
        // and later setter calls never reach it.
        val factory = CompatibleGsonConvert(Gson(), onResponsePreCheckCallback)

        return Retrofit.Builder()
            .addConverterFactory(factory)
            .baseUrl(baseUrl("https://service.app.example"))
            .client(httpClient)
            .build()
    }

    fun <T> create(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

    // A Retrofit like the service one, for the given base URL.
    fun <T> get(clazz: Class<T>, baseUrl: String): T {
        // A new Retrofit is built on each call, keeping this instance's converter and client; a
        // stored dev URL also wins over the baseUrl passed in.
        return retrofit.newBuilder().baseUrl(baseUrl(baseUrl)).build().create(clazz)
    }

    // The base URL stored by the dev switch (UpdateAppRepository.baseDevUrl) replaces the written one.
    private fun baseUrl(written: String): String = UpdateAppRepository.storedBaseDevUrl ?: written

    private fun initBrushRetrofit(): Retrofit {
        val factory = CompatibleGsonConvert(Gson(), onResponsePreCheckCallback)
        return Retrofit.Builder()
            .addConverterFactory(factory)
            .baseUrl(baseUrl("https://brush.app.example/"))
            .client(httpClient)
            .build()
    }

    fun <T> createBrush(clazz: Class<T>): T {
        return retrofitBrush.create(clazz)
    }

    //设置通用的Header
    fun setCommonHeader(commonHeader: (() -> Map<String, String>)) {
        onCommonHeader = commonHeader
    }

    fun setOnResponsePreCheckCallback(callback: (Gson, String) -> Pair<Boolean, String>) {
        onResponsePreCheckCallback = callback
    }

    fun setOnLoading(onLoading: (Boolean) -> Unit) {
        onLoadingCallback = onLoading
    }

    //网络请求的发起与结果回调
    suspend fun <T> call(
        showLoading: Boolean,
        function: suspend () -> T

    ): ResponseData<T> =
        runCatching {
            // Loading is shown on Main before function starts and hidden right after it returns,
            // before the result is wrapped.
            if (showLoading) withContext(Dispatchers.Main) { onLoadingCallback?.invoke(true) }
            function().run {
                if (showLoading) withContext(Dispatchers.Main) { onLoadingCallback?.invoke(false) }
                ResponseData.success(this)
            }
        }.getOrElse {
            // NonCancellable lets the hide step run even after cancellation, so the indicator is
            // not left showing; the cancellation is then rethrown rather than turned into an error
            // result.
            if (showLoading) withContext(NonCancellable + Dispatchers.Main) { onLoadingCallback?.invoke(false) }
            if (it is CancellationException) throw it
            ResponseData.error(it)
        }
}
