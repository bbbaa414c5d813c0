/*
 * Uploads one statistics payload as the form field "lp" to log/report and returns the reply as
 * text.
 */
package com.zennorio.paas

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 统计事件上报接口
 */
interface EventService {
    @FormUrlEncoded
    @POST("log/report")
    fun upload(@Field("lp") lp: String): Observable<String>
}
