/*
 * Retrofit GET calls returning RxJava Observables; each targets "/" and carries the caller's url
 * in a custom_base_url header.
 */
package com.mobile.findmodule.api

import com.mobile.findmodule.entity.FindDetailRespEntity
import com.mobile.findmodule.entity.FindIndexRespEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header

interface FindApi {

    @GET("/")
    fun getFindList(@Header("custom_base_url") url:String
    ): Observable<FindIndexRespEntity>


    /**
     * Same request shape as getFindList, with the body parsed as FindDetailRespEntity.
     */
    @GET("/")
    fun getFindDetail(@Header("custom_base_url") url:String
    ): Observable<FindDetailRespEntity>


}
