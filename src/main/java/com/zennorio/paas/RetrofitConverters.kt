/*
 * Supplies the Gson converter factory for the custom Retrofit services.
 */
package com.zennorio.paas

import com.zennorio.paas.net.converter.CustomGsonConverterFactory
import retrofit2.Converter

/**
 * 自定义接口用的转换器：请求体与响应体都按普通 JSON 处理
 */
object RetrofitConverters {
    fun create(): Converter.Factory = CustomGsonConverterFactory.create()
}
