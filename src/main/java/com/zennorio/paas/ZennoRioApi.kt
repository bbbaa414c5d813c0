/*
 * Retrofit declaration of the cloud-game server calls. Each call is a form-encoded POST carrying
 * exactly two fields, data and sign, and yields an RxJava Observable of the parsed response. The
 * paths are relative, so Retrofit resolves them against the base URL of the Retrofit instance that
 * builds this interface. That instance must register an RxJava 2 call adapter and converters for
 * String, lists and the entity types.
 */
package com.zennorio.paas

import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.service.entiny.CGGamePrepareInfo
import com.zennorio.paas.service.entiny.CGGameQueueInfo
import com.zennorio.paas.service.entiny.CGGameStatusInfo
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 云游戏服务端接口：每个请求都带签名后的 data 与 sign（见 ParamsSigner）
 */
interface ZennoRioApi {
    /**
     * Retrofit's RxJava observables are cold: nothing is sent until subscription, and each new
     * subscription sends the request again.
     */
    @FormUrlEncoded
    @POST("game/list")
    fun getGameList(@Field("data") data: String, @Field("sign") sign: String): Observable<List<String>>

    @FormUrlEncoded
    @POST("queue/info")
    fun getQueueInfo(@Field("data") data: String, @Field("sign") sign: String): Observable<CGGameQueueInfo>

    @FormUrlEncoded
    @POST("game/prepare")
    fun prepare(@Field("data") data: String, @Field("sign") sign: String): Observable<CGGamePrepareInfo>

    /**
     * Controller and guest preparation share the response type of the single-player prepare call,
     * so one CGGamePrepareInfo parser covers all three.
     */
    @FormUrlEncoded
    @POST("multiplay/prepare/controller")
    fun prepareMultiplayController(@Field("data") data: String, @Field("sign") sign: String): Observable<CGGamePrepareInfo>

    @FormUrlEncoded
    @POST("multiplay/prepare/guest")
    fun prepareMultiplayGuest(@Field("data") data: String, @Field("sign") sign: String): Observable<CGGamePrepareInfo>

    /**
     * Returns the raw body as a String rather than a parsed entity; multiplay/token and user/sign
     * do the same.
     */
    @FormUrlEncoded
    @POST("game/state")
    fun queryGameState(@Field("data") data: String, @Field("sign") sign: String): Observable<String>

    @FormUrlEncoded
    @POST("controller/assign")
    fun assignController(@Field("data") data: String, @Field("sign") sign: String): Observable<BaseData>

    @FormUrlEncoded
    @POST("game/stop")
    fun stopGame(@Field("data") data: String, @Field("sign") sign: String): Observable<BaseData>

    @FormUrlEncoded
    @POST("game/renew")
    fun renewGame(@Field("data") data: String, @Field("sign") sign: String): Observable<BaseData>

    @FormUrlEncoded
    @POST("queue/enter")
    fun enterQueue(@Field("data") data: String, @Field("sign") sign: String): Observable<BaseData>

    @FormUrlEncoded
    @POST("multiplay/join")
    fun joinMultiplay(@Field("data") data: String, @Field("sign") sign: String): Observable<BaseData>

    /**
     * game/info and game/detail both decode into ContainerCountResponse.
     */
    @FormUrlEncoded
    @POST("game/info")
    fun getGameInfo(@Field("data") data: String, @Field("sign") sign: String): Observable<ContainerCountResponse>

    @FormUrlEncoded
    @POST("multiplay/token")
    fun getMultiplayToken(@Field("data") data: String, @Field("sign") sign: String): Observable<String>

    @FormUrlEncoded
    @POST("game/cancel")
    fun cancelGame(@Field("data") data: String, @Field("sign") sign: String): Observable<BaseData>

    @FormUrlEncoded
    @POST("game/detail")
    fun getGameDetail(@Field("data") data: String, @Field("sign") sign: String): Observable<ContainerCountResponse>

    @FormUrlEncoded
    @POST("user/status")
    fun getGameStatus(@Field("data") data: String, @Field("sign") sign: String): Observable<CGGameStatusInfo>

    /**
     * Retrofit passes the full List<CGGameRegionInfo> type to the converter, so the elements
     * arrive as region objects rather than generic maps.
     */
    @FormUrlEncoded
    @POST("game/regions")
    fun getGameRegions(@Field("data") data: String, @Field("sign") sign: String): Observable<List<CGGameRegionInfo>>

    @FormUrlEncoded
    @POST("controller/bind")
    fun bindController(@Field("data") data: String, @Field("sign") sign: String): Observable<BaseData>

    @FormUrlEncoded
    @POST("user/sign")
    fun getUserSign(@Field("data") data: String, @Field("sign") sign: String): Observable<String>

    @FormUrlEncoded
    @POST("queue/cancel")
    fun cancelQueue(@Field("data") data: String, @Field("sign") sign: String): Observable<BaseData>

    @FormUrlEncoded
    @POST("game/release")
    fun releaseGame(@Field("data") data: String, @Field("sign") sign: String): Observable<BaseData>
}
