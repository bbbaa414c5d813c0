/*
 * Posts a string body to a full URL given on each call and parses the reply as a SignalResponse.
 */
package com.zennorio.paas

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 不走默认服务器地址的请求（如信令服务器）
 */
interface CustomApiService {
    @POST
    fun connectSignal(@Url url: String, @Body data: String): Observable<SignalResponse>
}
