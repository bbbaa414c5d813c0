/*
 * Builds Retrofit services with RxJava2 call adapters over a new OkHttp client on each call. Every
 * response body is parsed as a BasicResponse wrapped around the declared type. create fixes a
 * 10-second timeout and turns both options off.
 */
package com.zennorio.paas

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.zennorio.paas.net.base.BasicResponse
import com.zennorio.paas.net.converter.GsonResponseBodyConverter
import com.zennorio.paas.net.converter.NullOnEmptyConverterFactory
import com.zennorio.paas.net.interceptor.BasicParamsInterceptor
import com.zennorio.paas.net.interceptor.HttpHeaderInterceptor
import com.zennorio.paas.net.interceptor.LoggingInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * 按地址创建云游戏接口：响应为 {errCode, errMsg, data} 信封，由 GsonResponseBodyConverter 取出 data
 */
object ApiFactory {

    private val gson = Gson()

    private object EnvelopeConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // For a method returning Observable<User>, Retrofit asks for User. The adapter is
            // built for BasicResponse<User>, and the converter is also given User.
            val adapter = gson.getAdapter(TypeToken.getParameterized(BasicResponse::class.java, type))
            return GsonResponseBodyConverter(adapter, type)
        }
    }

    fun <T> create(clazz: Class<T>, baseUrl: String): T = createService(clazz, baseUrl, 10L, false, false)

    /**
     * @param custom 为 true 时不校验响应的 errCode
     * @param allowEmpty 为 true 时空响应体当作成功
     */
    fun <T> createService(clazz: Class<T>, baseUrl: String, timeoutSeconds: Long, custom: Boolean, allowEmpty: Boolean): T {
        // One timeout covers connect, read and write. Interceptors run in the order they are
        // added, so logging sees the request after the params and header interceptors have run.
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(BasicParamsInterceptor())
            .addInterceptor(HttpHeaderInterceptor())
            .addInterceptor(LoggingInterceptor(custom))
            .build()
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(client)
        // Retrofit uses the first factory that accepts a type, so the empty-body factory gets the
        // first chance. The envelope factory accepts every type and would otherwise take all
        // bodies.
        if (allowEmpty) builder.addConverterFactory(NullOnEmptyConverterFactory())
        return builder.addConverterFactory(EnvelopeConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)
    }
}
