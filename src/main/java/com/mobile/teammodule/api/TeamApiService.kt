/*
 * Declares Retrofit endpoints for entry effects, feedback upload, a chat colour log, game hall
 * rooms and their chat history, and forum reports. The effect calls are suspend functions that
 * must be called from a coroutine and return a parsed body typed as nullable. The other calls
 * return RxJava Observables, which send their request when subscribed. The multipart report method
 * carries HttpTimeout with 60 * 1000 for the connect, read and write values.
 */
package com.mobile.teammodule.api

import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.teammodule.entity.GameHallMessageHistory
import com.mobile.teammodule.entity.TeamEffectActionRespEntity
import com.mobile.teammodule.entity.TeamEffectBuyRespEntity
import com.mobile.teammodule.entity.TeamEntryEffectDetailEntity
import com.mobile.teammodule.entity.TeamEntryEffectRespEntity
import com.mobile.teammodule.entity.TeamEntryEffectUpdateInfoEntity
import com.mobile.teammodule.entity.TeamGameHallItem
import com.mobile.teammodule.entity.TeamGameHallRespEntity
import io.reactivex.Observable
import app.net.callback.HttpTimeout
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * @describe 联机拓展接口
 */
@JvmSuppressWildcards
interface TeamApiService {
    @POST("?r=api&m=effect&ac=list&v=2.0.0")
    suspend fun getEffectList(): TeamEntryEffectRespEntity?

    @POST("?r=api&m=effect&ac=synData&v=2.0.0")
    suspend fun updateEffectInfo(): TeamEntryEffectUpdateInfoEntity?

    @FormUrlEncoded
    @POST("?r=api&m=effect&ac=buy&v=2.0.0")
    suspend fun buyEffect(@Field("id") id: String, @Field("continue") type: String): TeamEffectBuyRespEntity?

    @FormUrlEncoded
    @POST("?r=api&m=effect&ac=usePop&v=2.0.0")
    suspend fun effectAction(@Field("id") id: String, @Field("btn_type") type: String): TeamEffectActionRespEntity?

    @FormUrlEncoded
    @POST("?r=api&m=effect&ac=info&v=2.0.0")
    suspend fun getEffectDetail(@Field("id") id: String): TeamEntryEffectDetailEntity?

    @Multipart
    @HttpTimeout(connectTimeout = 60 * 1000, readTimeout = 60 * 1000, writeTimeout = 60 * 1000)
    @POST("?r=api&m=feedback&ac=add&v=2.0.0")
    fun report(@Part file: List<MultipartBody.Part>): Observable<CommonBaseEntity>

    /**
     * Sends no fields; the query string alone names the bullerLog action.
     */
    @POST("?r=api&m=bulletChatColor&ac=bullerLog&v=2.0.0")
    fun bullerLog(): Observable<CommonBaseEntity>

    /**
     * The Int rid is sent as decimal text, so 15 becomes rid=15.
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=hallInfo&v=2.0.0")
    fun getGameHallDetail(
            @Field("rid") rid: Int
    ): Observable<TeamGameHallItem>

    /**
     * Callers that omit page send currentPage=0 through the Kotlin default value; type and scope
     * must always be given.
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=hall&v=2.0.0")
    fun getGameHallList(
            @Field("type") type: String,
            @Field("currentPage") page: Int = 0,
            @Field("scope") scope: String
    ): Observable<TeamGameHallRespEntity>

    /**
     * Pages a hall's chat history by rid using currentPage and pageSize, and sends the score
     * string as given.
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=chat&v=2.0.0")
    fun getGameHallHistoryMessages(
            @Field("currentPage") currentPage: Int,
            @Field("pageSize") pageSize: Int,
            @Field("score") score: String,
            @Field("rid") rid: Int
    ): Observable<GameHallMessageHistory>

    /**
     * Uses v=1.0.0, unlike the other routes here. It maps contentType, uid, contentId and extraMsg
     * to report_type, reported_uid, reported_id and text.
     */
    @FormUrlEncoded
    @POST("?r=api&m=forumFeedback&ac=report&v=1.0.0")
    fun reportForum(
            @Field("type") type: String,
            @Field("report_type") contentType: String,
            @Field("reported_uid") uid: String,
            @Field("reported_id") contentId: String,
            @Field("text") extraMsg: String,
    ): Observable<String>


}
