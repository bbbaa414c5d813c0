/*
 * Declares the find module's Retrofit endpoints, all POSTs against the base URL whose query string
 * picks a server module (m) and action (ac) at v=2.0.0. Calls come in two styles: the first three
 * return RxJava Observables that run when subscribed, while the rest are suspend functions that
 * return the parsed body directly and must be called from a coroutine. Methods marked
 * @FormUrlEncoded send their @Field arguments as the form body, and the others send no form
 * fields. FindApiHolder.getApiService supplies the implementation, and FindRepository wraps the
 * suspend calls.
 */
package com.mobile.findmodule.api

import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.findmodule.entity.FindBenefitsRespEntity
import com.mobile.findmodule.entity.FindDetailExtraEntity
import com.mobile.findmodule.entity.FindDetailRespEntity
import com.mobile.findmodule.entity.FindFilterGameSearchRespEntity
import com.mobile.findmodule.entity.FindFilterRespEntity
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity
import com.mobile.findmodule.entity.FindIndexRespEntity
import com.mobile.findmodule.entity.FindMatchResultRespEntity
import com.mobile.findmodule.entity.FindMyPartnerSubRespEntity
import com.mobile.findmodule.entity.FindMyPublishRespEntity
import com.mobile.findmodule.entity.FindMyPublishUpdateLimitRespEntity
import com.mobile.findmodule.entity.FindPartnerApplyRespEntity
import com.mobile.findmodule.entity.FindPartnerCardDescInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.entity.FindPartnersIndexRespEntity
import com.mobile.findmodule.entity.FindPartnersTimesLimitRespEntity
import com.mobile.findmodule.entity.FindPartnersUpdateInfoRespEntity
import com.mobile.findmodule.entity.FindPublishRenewRespEntity
import com.mobile.findmodule.entity.PublishUpdateRespEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations, so the path strings, field
 * names and return types here must match what the server accepts and returns.
 */
interface FindApiService {

    /**
     * The page number goes in the currentPage field as an Int, unlike the buddy and partner list
     * endpoints below, which send page as a String.
     */
    @POST("?r=api&m=game&ac=find&v=2.0.0")
    @FormUrlEncoded
    fun getFindList(@Field("currentPage") page: Int): Observable<FindIndexRespEntity>

    @POST("?r=api&m=game&ac=findInfo&v=2.0.0")
    @FormUrlEncoded
    fun getFindDetail(@Field("id") id: String): Observable<FindDetailRespEntity>

    /**
     * Takes the same id as getFindDetail but calls the discover module's getDiscoverState action,
     * returning FindDetailExtraEntity.
     */
    @POST("?r=api&m=discover&ac=getDiscoverState&v=2.0.0")
    @FormUrlEncoded
    fun getFindDetailExtraInfo(@Field("id") id: String): Observable<FindDetailExtraEntity>

    /**
     * The caller's value goes into is_posted, the same field that FindRepository fills with "1" or
     * "0" for getMatchResultInfo.
     */
    @POST("?r=api&m=buddy&ac=tagList&v=2.0.0")
    @FormUrlEncoded
    suspend fun getFindFilterInfo(@Field("is_posted") type: String): FindFilterRespEntity

    /**
     * Looks up a game by id through the partner module's getTagGame action.
     */
    @POST("?r=api&m=partner&ac=getTagGame&v=2.0.0")
    @FormUrlEncoded
    suspend fun loadGameInfo(@Field("id") id: String): FindGameDialogInfoRespEntity

    /**
     * Both keyword and page are sent as strings, so callers convert page numbers themselves.
     */
    @POST("?r=api&m=buddy&ac=searchGameList&v=2.0.0")
    @FormUrlEncoded
    suspend fun filterGameSearch(
        @Field("keyword") keyword: String,
        @Field("page") page: String
    ): FindFilterGameSearchRespEntity

    /**
     * 获取匹配结果
     */
    @POST("?r=api&m=buddy&ac=searchBuddyList&v=2.0.0")
    @FormUrlEncoded
    suspend fun getMatchResultInfo(
        @Field("cursor") cursor: String,
        @Field("is_posted") isPosted: String,
        @Field("type") type: String,
        @Field("page") page: String,
        @Field("id") id: String,
        @Field("gender") gender: String,
        @Field("game") game: String,
        @Field("game_type") gameType: String,
        @Field("workday_period") workPeriod: String,
        @Field("holiday_period") holidayPeriod: String,
        @Field("workday_hours") workHours: String,
        @Field("holiday_hours") holidayHours: String,
        @Field("mic") mic: String,
        @Field("char_tags") character: String,
        @Field("device_type_other") deviceType: String,
        @Field("show") show: String
    ): FindMatchResultRespEntity

    /**
     * 发布接口
     */
    @POST("?r=api&m=buddy&ac=addBuddy&v=2.0.0")
    @FormUrlEncoded
    suspend fun publish(
        @Field("gender") gender: String,
        @Field("game") game: String,
        @Field("game_type") gameType: String,
        @Field("workday_period") workPeriod: String,
        @Field("holiday_period") holidayPeriod: String,
        @Field("workday_hours")workHours: String,
        @Field("holiday_hours")holidayHours: String,
        @Field("mic") mic: String,
        @Field("char_tags")character: String,
        @Field("device_type_other")deviceType: String,
        @Field("show") show: String
    ): CommonBaseData

    /**
     * 大神交友首页
     */
    @POST("?r=api&m=buddy&ac=mainList&v=2.0.0")
    suspend fun partnerIndexUpdateInfo(): FindPartnersUpdateInfoRespEntity

    /**
     * 搜索新伙伴列表
     */
    @POST("?r=api&m=buddy&ac=searchNewBuddyList&v=2.0.0")
    @FormUrlEncoded
    suspend fun searchNewBuddyList(@Field("page") page: String): FindPartnersIndexRespEntity

    /**
     * 我的伙伴
     */
    @POST("?r=api&m=partner&ac=myPartner&v=2.0.0")
    @FormUrlEncoded
    suspend fun getMyPartners(
        @Field("type") type: String,
        @Field("page") page: String
    ): FindMyPartnerSubRespEntity


    @POST("?r=api&m=buddy&ac=syncUser&v=2.0.0")
    suspend fun publishUpdateInfo(): PublishUpdateRespEntity

    /**
     * 申请列表
     */
    @POST("?r=api&m=partner&ac=getApply&v=2.0.0")
    @FormUrlEncoded
    suspend fun getPartnerApply(
        @Field("type") type: String,
        @Field("page") page: String
    ): FindPartnerApplyRespEntity

    /**
     * 获取邀请次数
     */
    @POST("?r=api&m=partner&ac=getInvitationNum&v=2.0.0")
    suspend fun loadLimitInfo(): FindPartnersTimesLimitRespEntity

    /**
     * A call with no arguments that returns the benefit description from the partner module's
     * vipBenefitsDes action.
     */
    @POST("?r=api&m=partner&ac=vipBenefitsDes&v=2.0.0")
    suspend fun loadBenefitsInfo(): FindBenefitsRespEntity

    @FormUrlEncoded
    @POST("?r=api&m=partner&ac=addPartner&v=2.0.0")
    suspend fun addPartner(
        @Field("id") id: String,
        @Field("source") source: String
    ): CommonBaseData

    /**
     * Sends a uid rather than an id and returns the same FindPartnersTimesLimitRespEntity type as
     * loadLimitInfo, so both responses share one shape.
     */
    @FormUrlEncoded
    @POST("?r=api&m=partner&ac=addWindowInfo&v=2.0.0")
    suspend fun checkAddPartner(
        @Field("uid") uid: String
    ): FindPartnersTimesLimitRespEntity

    /**
     * 申请处理
     * @param status 状态 2已同意 3 已拒绝
     */
    @FormUrlEncoded
    @POST("?r=api&m=partner&ac=doApply&v=2.0.0")
    suspend fun doApply(
        @Field("verify_id") verifyId: String,
        @Field("status") status: String
    ): CommonBaseData


    /**
     * Returns FindPartnerCardsRespEntity, the type saveUserCard also returns; FindRepository
     * ignores the save response and re-fetches through this call.
     */
    @FormUrlEncoded
    @POST("?r=api&m=buddy&ac=getCardDetail&v=2.0.0")
    suspend fun requestPartnerCardInfo(@Field("uid") uid: String): FindPartnerCardsRespEntity

    /**
     * Reads a card introduction for the given uid, while updateCardDesc writes it under the
     * introduction field in the partner module.
     */
    @FormUrlEncoded
    @POST("?r=api&m=buddy&ac=getCardIntroduction&v=2.0.0")
    suspend fun requestPartnerCardDesc(@Field("uid") uid: String): FindPartnerCardDescInfoRespEntity

    @FormUrlEncoded
    @POST("?r=api&m=partner&ac=saveIntroduct&v=2.0.0")
    suspend fun updateCardDesc(@Field("introduction") desc: String): CommonBaseData

    /**
     * Carries only the card subset of the publish fields, without workday_hours, holiday_hours or
     * show.
     */
    @FormUrlEncoded
    @POST("?r=api&m=buddy&ac=saveUserCard&v=2.0.0")
    suspend fun saveUserCard(
        @Field("gender") gender: String,
        @Field("game") game: String,
        @Field("game_type") gameType: String,
        @Field("workday_period") workPeriod: String,
        @Field("holiday_period") holidayPeriod: String,
        @Field("mic") mic: String,
        @Field("char_tags") character: String,
        @Field("device_type_other")deviceType: String
    ): FindPartnerCardsRespEntity

    @POST("?r=api&m=buddy&ac=getEditCard&v=2.0.0")
    suspend fun loadEditInfoData(): FindPartnerCardEditInfoRespEntity

    /**
     * Both id and type are plain strings passed straight through from FindRepository.deleteBuddy.
     */
    @FormUrlEncoded
    @POST("?r=api&m=buddy&ac=deleteBuddy&v=2.0.0")
    suspend fun deleteBuddy(
        @Field("id") id: String,
        @Field("type")type: String
    ): CommonBaseData


    /**
     * This call and loadMyPublishUpdateLimit post without fields, so the request carries no user
     * identifier in its form body.
     */
    @POST("?r=api&m=buddy&ac=publishList&v=2.0.0")
    suspend fun loadMyPublishList():FindMyPublishRespEntity

    @POST("?r=api&m=buddy&ac=publishQuota&v=2.0.0")
    suspend fun loadMyPublishUpdateLimit():FindMyPublishUpdateLimitRespEntity

    /**
     * 发布续期
     */
    @FormUrlEncoded
    @POST("?r=api&m=buddy&ac=renewal&v=2.0.0")
    suspend fun publishRenew(
        @Field("id") id: String,
        @Field("type") type: String
    ): FindPublishRenewRespEntity

}
