/*
 * Applies per-method timeouts taken from a HttpTimeout annotation on the Retrofit service method.
 * It reads the Invocation tag Retrofit attaches to each request. When the annotation is present
 * and all three values are positive, it proceeds on a chain copy using those millisecond timeouts.
 * Otherwise the request passes through unchanged.
 */
package com.mobile.basemodule.net.interceptor

import app.net.callback.HttpTimeout
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * 处理单个接口定制超时时长注解的拦截器
 */
class AnnotatedTimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var newChain: Interceptor.Chain? = null
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        if (null == invocation) {
            return chain.proceed(request)
        }
        val method = invocation.method() ?: return chain.proceed(request)
        val timeout = method.getAnnotation(HttpTimeout::class.java) ?: return chain.proceed(request)
        // A zero or negative value in any one of the three skips all of the overrides.
        if (timeout.connectTimeout <= 0 || timeout.readTimeout <= 0 || timeout.writeTimeout <= 0) {
            return chain.proceed(request)
        }
        newChain =
            chain.withConnectTimeout(timeout.connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(timeout.readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(timeout.writeTimeout, TimeUnit.MILLISECONDS)
        return newChain.proceed(request)
    }

}
