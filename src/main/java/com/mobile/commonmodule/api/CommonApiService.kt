/*
 * Declares the Retrofit contract for the shared backend calls. Each method maps to a request whose
 * relative URL carries r, m, ac and v query parameters, resolved against the base URL of the
 * Retrofit instance that builds the proxy. Form-encoded methods send their @Field arguments as an
 * urlencoded body, multipart methods take parts the caller has already built, and POSTs with
 * neither send an empty body. Results come back as RxJava Observable or Flowable streams that do
 * nothing until subscribed, or, for suspend methods, as the converted body returned directly to a
 * coroutine. The interface keeps no state between calls.
 */
package com.mobile.commonmodule.api

import app.net.callback.HttpTimeout
import com.mobile.commonmodule.entity.ActionNavigatorCheckRespEntity
import com.mobile.commonmodule.entity.BuyGiftCheckRespEntity
import com.mobile.commonmodule.entity.CheckPartnerIndexRespEntity
import com.mobile.commonmodule.entity.CheckUploadUsageTimeEntity
import com.mobile.commonmodule.entity.CommonAdRespEntity
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.CommonCustomAdRespEntity
import com.mobile.commonmodule.entity.CommonDanmuColorInfoEntity
import com.mobile.commonmodule.entity.CommonGetUrlResp
import com.mobile.commonmodule.entity.CommonLoginResEntity
import com.mobile.commonmodule.entity.CommonMemeRecentUseRespEntity
import com.mobile.commonmodule.entity.CommonMemeRespEntity
import com.mobile.commonmodule.entity.CommonNewComerResEntity
import com.mobile.commonmodule.entity.CommonNewComerSignEntity
import com.mobile.commonmodule.entity.CommonPopAdEntity
import com.mobile.commonmodule.entity.CommonPushUpdateRespEntity
import com.mobile.commonmodule.entity.CommonRechargeCheckRespEntity
import com.mobile.commonmodule.entity.CommonSetDanmuColorRespEntity
import com.mobile.commonmodule.entity.CommonShareFriendsResEntity
import com.mobile.commonmodule.entity.CommonShareImgRespEntity
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.CommonUpdateRightsLockRespEntity
import com.mobile.commonmodule.entity.CommonVerifiedCheckRespEntity
import com.mobile.commonmodule.entity.DownloadResEntity
import com.mobile.commonmodule.entity.ExitGameAdInfoEntity
import com.mobile.commonmodule.entity.FeedbackSuccessEntity
import com.mobile.commonmodule.entity.ForumCheckUserMuteEntity
import com.mobile.commonmodule.entity.GameCheckRespEntity
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.commonmodule.entity.GetIDFromAccountRespEntity
import com.mobile.commonmodule.entity.HtmlRegisterRespEntity
import com.mobile.commonmodule.entity.InfoPopCheckRespEntity
import com.mobile.commonmodule.entity.LabCheckRespEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.LuckyDrawRespEntity
import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.commonmodule.entity.MineCheckExchangeListRespEntity
import com.mobile.commonmodule.entity.MineDoOperateTempCardBeanResp
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MineNoticeConfigEntity
import com.mobile.commonmodule.entity.MineQuestionRespEntity
import com.mobile.commonmodule.entity.MineQuestionTabListEntity
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.entity.RefuseInviteRespEntity
import com.mobile.commonmodule.entity.SocialSocketRespEntity
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.entity.SplashGuideRespEntity
import com.mobile.commonmodule.entity.SplashPicEntity
import com.mobile.commonmodule.entity.StartCheckRespEntity
import com.mobile.commonmodule.entity.TitleShowRespEntity
import com.mobile.commonmodule.entity.UpdateResponEntity
import com.mobile.commonmodule.entity.UploadDefaultVideoCoverRespEntity
import com.mobile.commonmodule.entity.UserAssetsRespEntity
import com.mobile.commonmodule.entity.UserMuteRespEntity
import com.mobile.commonmodule.entity.VirtualTransferCheckEntity
import com.mobile.commonmodule.msg.MsgIndexRespEntity
import com.mobile.commonmodule.msg.TopOperateResult
import com.mobile.commonmodule.msg.GameMsgListRespEntity
import com.mobile.commonmodule.msg.MsgListEntity
import com.mobile.commonmodule.msg.UpdaterBarAndApplyRespEntity
import com.mobile.commonmodule.utils.upload.cos.CompleteVideoRespEntity
import com.mobile.commonmodule.utils.upload.cos.GetCosInfoRespEntity
import com.mobile.minemodule.entity.MineGameTimeDetailRespEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations. The route is picked by the
 * m and ac query values, and v selects 2.0.0 or 1.0.0. Kotlin default arguments resolve on the
 * calling side before the proxy runs. A default of null makes Retrofit leave that field out. A
 * default of "" still sends the key with an empty value.
 */
interface CommonApiService {

    /**
     * All five fields are non-null Strings. Each key is therefore always present in the form body,
     * even when a login type has no use for some of them, and callers must pass something for
     * every argument.
     */
    @FormUrlEncoded
    @POST("?r=api&m=login&ac=doLogin&v=2.0.0")
    fun login(@Field("mobile") mobile: String, @Field("type") type: String, @Field("openid") openid: String, @Field("access_token") access_token: String, @Field("mobile_code") code: String): Observable<CommonLoginResEntity>

    //注销账号
    @FormUrlEncoded
    @POST("?r=api&m=user&ac=accountDestruction&v=2.0.0")
    fun logoutOperate(@Field("type") type: String, @Field("mobile") mobile: String = "", @Field("mobile_code") code: String = ""): Observable<String>

    /**
     * Only the type field is sent. The response is requested as a plain String, so any parsing of
     * the reply falls to whoever subscribes.
     */
    @FormUrlEncoded
    @POST(" ?r=api&m=user&ac=userAttest&v=2.0.0")
    fun certificationCheck(@Field("type") type: String): Observable<String>

    /**
     * Both values travel as single form strings. If account_list holds several accounts, the
     * caller packs them into one string before the call.
     */
    @FormUrlEncoded
    @POST("?r=api&m=assistant&ac=h5Bind&v=2.0.0")
    fun accountBind(@Field("is_update") is_update: String, @Field("account_list") account_list: String): Observable<String>

    //启动信息
    @FormUrlEncoded
    @HttpTimeout(connectTimeout = 2500, readTimeout = 2500, writeTimeout = 2500)
    @POST("?r=api&m=advert&ac=openAdvert&v=2.0.0")
    fun getSplashAdInfo(@Field("device_uuid") deviceUuid: String, @Field("fail_ids") failIds: String): Observable<SplashAdEntity>

    /**
     * Shares the startPopup module with getPopAd below but asks for ac=img. It takes no arguments,
     * so the POST goes out with an empty body.
     */
    @POST("?r=api&m=startPopup&ac=img&v=2.0.0")
    fun getDownloadResInfo(): Observable<DownloadResEntity>

    //启动页图片
    @POST("?r=api&m=resources&ac=list&v=2.0.0")
    fun getSplashPic(): Observable<SplashPicEntity>

    /**
     * Same startPopup module as getDownloadResInfo, with ac=startPopup instead. It sends no fields
     * and maps the reply to CommonPopAdEntity rather than DownloadResEntity.
     */
    @POST("?r=api&m=startPopup&ac=startPopup&v=2.0.0")
    fun getPopAd(): Observable<CommonPopAdEntity>

    /**
     * Sends the game id under the gid key. delBook posts the same single key to ac=delBook, so
     * both calls take the same identifier and differ only in the route.
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=book&v=2.0.0")
    fun book(@Field("gid") id: String): Observable<CommonBaseEntity>

    /**
     * Mirrors book with the same gid key and CommonBaseEntity result. Only the ac value in the URL
     * separates the two.
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=delBook&v=2.0.0")
    fun delBook(@Field("gid") id: String): Observable<CommonBaseEntity>

    /**
     * The page number is an Int, which Retrofit writes into the currentPage field as its decimal
     * text, for example 3 becomes "3". The score string is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("?r=api&m=message&ac=list&v=2.0.0")
    fun getMsgData(@Field("type") type: String, @Field("score") score: String, @Field("currentPage") page: Int): Observable<MsgListEntity>

    @POST("?r=api&m=version&ac=check&v=2.0.0")
    fun checkUpdate(): Observable<UpdateResponEntity>

    @Multipart
    @POST("?r=api&v=2.0.0&m=user&ac=feedback")
    @HttpTimeout(connectTimeout = 60 * 1000, readTimeout = 60 * 1000, writeTimeout = 60 * 1000)
    fun feedback(@Part file: List<MultipartBody.Part>): Observable<FeedbackSuccessEntity>

    /**
     * Same multipart shape and result type as feedback, but routed to the forumFeedback module
     * under v=1.0.0. It carries no HttpTimeout annotation, unlike feedback.
     */
    @Multipart
    @POST("?r=api&v=1.0.0&m=forumFeedback&ac=feedback")
    fun forumFeedback(@Part file: List<MultipartBody.Part>): Observable<FeedbackSuccessEntity>

    /**
     * The Kotlin parameter id is what fills jump_url. The Int type is converted to its decimal
     * text for jump_type, for example 2 becomes "2".
     */
    @FormUrlEncoded
    @POST("?r=api&m=check&ac=check&v=2.0.0")
    fun actionNavigatorCheck(@Field("jump_url") id: String, @Field("jump_type") type: Int): Observable<ActionNavigatorCheckRespEntity>

    /**
     * Sends the title id together with an action_type string. The same route handles whatever
     * actions the server accepts under that key.
     */
    @FormUrlEncoded
    @POST("?r=api&m=user&ac=equipTitle&v=2.0.0")
    fun actionTitle(@Field("id") id: String, @Field("action_type") type: String): Observable<CommonBaseEntity>

    /**
     * The config default is "" rather than null. Calling getUserAssets() with no argument
     * therefore still sends config as an empty field, not omitting it.
     */
    @FormUrlEncoded
    @POST("?r=api&m=user&ac=userAssets&v=2.0.0")
    fun getUserAssets(@Field("config") config: String = ""): Observable<UserAssetsRespEntity>

    /**
     * Both defaults are empty strings, so type and uid are always present in the body. Only their
     * values change when the caller supplies them.
     */
    @FormUrlEncoded
    @POST("?r=api&m=user&ac=getUserInfoV1&v=2.0.0")
    fun getUserInfo(@Field("type") type: String = "", @Field("uid") uid: String = ""): Observable<LoginUserInfoEntity>

    /**
     * Unlike its neighbours, this path starts with a slash. Retrofit therefore resolves it from
     * the host root instead of appending it to any path in the base URL. uid and rid are Ints
     * written as decimal text.
     */
    @FormUrlEncoded
    @POST("/?r=api&m=user&ac=getOtherUser&v=2.0.0")
    fun getUserInfoByUid(@Field("uid") uid: Int, @Field("rid") rid: Int): Observable<LoginUserInfoEntity>

    /**
     * Deletion is keyed by the pair of type and id. Both are required non-null strings, and the
     * raw response is handed back as a String.
     */
    @FormUrlEncoded
    @POST("?r=api&m=message&ac=del&v=2.0.0")
    fun deleteMsg(@Field("type") type: String, @Field("id") id: String): Observable<String>

    /**
     * id is nullable. When it is null, Retrofit leaves the id field out of the body entirely, so
     * only type is sent.
     */
    @FormUrlEncoded
    @POST("?r=api&m=message&ac=read&v=2.0.0")
    fun readMsg(@Field("type") type: String, @Field("id") id: String?): Observable<String>

    /**
     * Reports a finished task using the id and source keys. watchAdFinish uses the same two keys
     * against the advert module.
     */
    @FormUrlEncoded
    @POST("?r=api&m=task&ac=finishTask&v=2.0.0")
    fun finishBrowsedTask(@Field("id") id: String, @Field("source") source: String): Observable<String>

    /**
     * Posts type and id to m=task&ac=doShareTask. shareToFriend sends the same two keys to
     * m=share&ac=doShareTask and parses the reply as CommonBaseData instead of a String.
     */
    @FormUrlEncoded
    @POST("?r=api&m=task&ac=doShareTask&v=2.0.0")
    fun doShareTsk(@Field("type") type: String, @Field("id") id: String): Observable<String>

    /**
     * Uses the same id and source pair as finishBrowsedTask, but routes it to the advert module
     * with ac=watchAD.
     */
    @FormUrlEncoded
    @POST("?r=api&m=advert&ac=watchAD&v=2.0.0")
    fun watchAdFinish(@Field("id") id: String, @Field("source") source: String): Observable<String>

    //视频广告播放失败上报
    @FormUrlEncoded
    @POST("?r=api&m=advert&ac=watchError&v=2.0.0")
    fun videoAdFailed(@Field("type") type: String, @Field("id") id: String): Observable<CommonAdRespEntity>

    /**
     * Returns CommonAdRespEntity, the same type that videoAdFailed produces. Callers can therefore
     * handle both replies with one parser path.
     */
    @FormUrlEncoded
    @POST("?r=api&m=advert&ac=getAD&v=2.0.0")
    fun getAdInfo(@Field("type") type: String): Observable<CommonAdRespEntity>

    /**
     * advertiser_id defaults to null, so clickad(type) sends only advertiser_sdk. A non-null id
     * adds the second field.
     */
    @FormUrlEncoded
    @POST("?r=api&m=advert&ac=clickAdvert&v=2.0.0")
    fun clickad(@Field("advertiser_sdk") type: String, @Field("advertiser_id") id: String? = null): Observable<CommonBaseData>

    /**
     * Reuses the device_uuid key and SplashAdEntity result from getSplashAdInfo, adding the shown
     * ad's id and its advertiser_sdk.
     */
    @FormUrlEncoded
    @POST("?r=api&m=advert&ac=finishDisplay&v=2.0.0")
    fun finishDisplay(@Field("device_uuid") deviceUuid: String, @Field("id") adId: String, @Field("advertiser_sdk") type: String): Observable<SplashAdEntity>

    //退出游戏广告
    @FormUrlEncoded
    @POST("?r=api&m=advert&ac=closeGameAdvert&v=2.0.0")
    fun getNativeAd(@Field("fail_ids") ids: String): Observable<ExitGameAdInfoEntity>

    /**
     * Sends a single id to closeGameFinishDisplay. The reply is read as CommonBaseData, as with
     * getAdReward.
     */
    @FormUrlEncoded
    @POST("?r=api&m=advert&ac=closeGameFinishDisplay&v=2.0.0")
    fun loadNativeADSuccess(@Field("id") id: String): Observable<CommonBaseData>

    /**
     * Sends no fields, so the POST body is empty. The route alone, closeGameAdvertReward,
     * identifies the request.
     */
    @POST("?r=api&m=advert&ac=closeGameAdvertReward&v=2.0.0")
    fun getAdReward(): Observable<CommonBaseData>

    /**
     * A parameterless POST to the share module's shareConfig action, parsed into
     * CommonShareImgRespEntity.
     */
    @POST("?r=api&m=share&ac=shareConfig&v=2.0.0")
    fun getShareImgData(): Observable<CommonShareImgRespEntity>

    /**
     * page and size are Ints sent as decimal text. The size key is spelled pageSize here and in
     * getGameTools, but page_size in getMyGame and getBookList. Each string must stay as written
     * for its endpoint.
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=getGameHistory&v=2.0.0")
    fun getGameHistory(@Field("page") page: Int, @Field("score") score: String, @Field("pageSize") size: Int): Observable<MineMyGameRespEntity>

    /**
     * Same fields and result type as getGameHistory, including the pageSize spelling, but routed
     * to ac=getGameTools.
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=getGameTools&v=2.0.0")
    fun getGameTools(@Field("page") page: Int, @Field("score") score: String, @Field("pageSize") size: Int): Observable<MineMyGameRespEntity>

    /**
     * Adds an Int item_type to the paging fields and uses page_size, not pageSize. Like the other
     * list calls here, it returns MineMyGameRespEntity.
     */
    @FormUrlEncoded
    @POST("?r=api&m=user&ac=getHistory&v=2.0.0")
    fun getMyGame(@Field("item_type") type: Int, @Field("page") page: Int, @Field("score") score: String, @Field("page_size") size: Int): Observable<MineMyGameRespEntity>

    /**
     * Identical parameter shape to getMyGame, including item_type and page_size, but routed to the
     * book module's bookList action.
     */
    @FormUrlEncoded
    @POST("?r=api&m=book&ac=bookList&v=2.0.0")
    fun getBookList(@Field("item_type") type: Int, @Field("page") page: Int, @Field("score") score: String, @Field("page_size") size: Int): Observable<MineMyGameRespEntity>

    /**
     * Removal is keyed by gid together with an Int item_type. The same gid must be paired with the
     * item_type it was listed under.
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=delGameHistory&v=2.0.0")
    fun deleteGameHistory(@Field("gid") id: String, @Field("item_type") itemType: Int): Observable<String>

    /**
     * hostUid fills the huid field. exitType and socketType are Ints sent as their decimal text.
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=exitGame&v=2.0.0")
    fun exitGame(@Field("gid") gid: String, @Field("huid") hostUid: String, @Field("exitType") exitType: Int, @Field("socketType") socketType: Int): Observable<String>

    //校验安装列表，获取可启动的游戏列表
    @FormUrlEncoded
    @POST("?r=api&m=package&ac=check&v=2.0.0")
    fun getInstalledList(@Field("item_type") type: Int, @Field("packages") packages: String): Observable<MineMyGameRespEntity>

    //获取已屏蔽的列表
    @FormUrlEncoded
    @POST("?r=api&m=package&ac=ignoreList&v=2.0.0")
    fun getIgnoreList(@Field("packages") packages: String): Observable<MineMyGameRespEntity>

    //发送验证码
    @POST("?r=api&m=login&ac=doSendMsg&v=2.0.0")
    @FormUrlEncoded
    fun sendCaptcha(@Field("mobile") mobile: String, @Field("type") type: String = "1"): Observable<String>

    /**
     * Annotation order has no effect on Retrofit. last_version is sent as before_version. Its
     * timeouts match the 2500 values on getSplashAdInfo and getUdid.
     */
    @POST("?r=api&m=game&ac=homeGuide&v=2.0.0")
    @FormUrlEncoded
    @HttpTimeout(connectTimeout = 2500, readTimeout = 2500, writeTimeout = 2500)
    fun getGuideInfo(@Field("before_version") last_version: String): Observable<SplashGuideRespEntity>

    /**
     * 检测数据推送更新
     */
    @POST("?r=api&m=dynamicUpdateData&ac=info&v=2.0.0")
    @FormUrlEncoded
    fun pushUpdateData(@Field("type") type: String, @Field("id") id: String): Observable<CommonPushUpdateRespEntity>

    /**
     * 忽略版本更新数据
     */
    @POST("?r=api&m=package&ac=ignore&v=2.0.0")
    @FormUrlEncoded
    fun ignoreUpdate(@Field("gid") id: String, @Field("versioncode") versioncode: String): Observable<CommonBaseEntity>

    /**
     * 获取弹窗信息
     */
    @POST("?r=api&m=infoPop&ac=list&v=2.0.0")
    @FormUrlEncoded
    fun infoPopCheck(@Field("site") site: String, @Field("load") load: String? = null, @Field("gid") gid: String? = null, @Field("type") type: String? = null, @Field("huid") huid: String? = null): Observable<InfoPopCheckRespEntity>

    /**
     * 获取实验室配置信息
     */
    @POST("?r=api&m=lab&ac=appLabInfo&v=2.0.0")
    fun labCheck(): Observable<LabCheckRespEntity>

    /**
     * 获取实验室问题列表
     */
    @POST("?r=api&m=lab&ac=questionList&v=2.0.0")
    fun getLabQuestionList(): Observable<MineQuestionRespEntity>

    /**
     * 校验游戏状态
     */
    @POST("?r=api&m=game&ac=check&v=2.0.0")
    @FormUrlEncoded
    fun checkGameState(@Field("gid") gid: Int): Observable<GameCheckRespEntity>

    /**
     * 获取好友状态
     */
    @POST("?r=api&m=friendSys&ac=getUserStatus&v=2.0.0")
    @FormUrlEncoded
    fun checkUserStatus(@Field("friend_id") uid: String, @Field("type") type: String): Observable<String>

    /**
     * Sends no fields and maps the reply to CheckPartnerIndexRespEntity.
     */
    @POST("?r=api&m=partner&ac=checkPartner&v=2.0.0")
    fun checkPartnerIndex(): Observable<CheckPartnerIndexRespEntity>

    /**
     * A generic check keyed by type and id, returning StartCheckRespEntity. It sits under the same
     * check module as actionNavigatorCheck but uses ac=start.
     */
    @POST("?r=api&m=check&ac=start&v=2.0.0")
    @FormUrlEncoded
    fun startCheck(@Field("type") type: String, @Field("id") id: String): Observable<StartCheckRespEntity>

    /**
     * The id parameter fills game_id. The reply is typed only as a String-to-String map, so
     * callers must look up keys themselves, and a missing key yields null from the map.
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=getInfo&v=2.0.0")
    fun requestGameIdByAliId(@Field("game_id") id: String): Observable<Map<String, String>>

    /**
     * 获取兑换的开关值
     */
    @POST("?r=api&m=grabExchange&ac=checkExchange&v=2.0.0")
    fun checkExchangeEnable(): Observable<MineCheckExchangeListRespEntity>

    /**
     * 获取拍卖开关值
     */
    @POST("?r=api&m=auction&ac=checkAuctionState&v=2.0.0")
    fun checkAuctionEnable(): Observable<CommonBaseData>

    /**
     * 获取拍卖详情页开关值
     */
    @POST("?r=api&m=auction&ac=checkAuctionInfoState&v=2.0.0")
    @FormUrlEncoded
    fun checkAuctionDetailEnable(@Field("id") id: String): Observable<CommonBaseData>

    /**
     * 虚拟转移校验
     */
    @POST("?r=api&m=package&ac=checkBitGame&v=2.0.0")
    @FormUrlEncoded
    fun checkVirtualTransfer(@Field("packages") packages: String): Observable<VirtualTransferCheckEntity>

    /**
     * 获取赠送礼物的跳转链接
     */
    @POST("?r=api&m=gift&ac=getJumpUrl&v=2.0.0")
    @FormUrlEncoded
    fun buyGiftsCheck(@Field("to_uid") id: String, @Field("type") type: String, @Field("gift_type") giftType: String): Observable<BuyGiftCheckRespEntity>

    /**
     * gameID fills the game_id field. The reply is parsed into MameSelectRespEntity.
     */
    @POST("?r=api&m=simulator&ac=inCoin&v=2.0.0")
    @FormUrlEncoded
    fun doSelect(@Field("game_id") gameID: String): Observable<MameSelectRespEntity>

    /**
     * Posts to the same simulator module as doSelect with ac=confirm, but sends no fields. The raw
     * reply comes back as a String.
     */
    @POST("?r=api&m=simulator&ac=confirm&v=2.0.0")
    fun selectConfirm(): Observable<String>

    /**
     * 下载文件
     */
    @GET
    @Streaming
    fun downLoad(@Url url: String?, @Header("Range") range: String?, @Header("auth-token") auth_token: String?): Flowable<ResponseBody>


    /**
     * 获取弹幕颜色信息
     */
    @POST("?r=api&m=bulletChatColor&ac=getColorConfig&v=2.0.0")
    suspend fun getDanmuColorInfo(): CommonDanmuColorInfoEntity?

    /**
     * 使用弹幕颜色
     * @param [id] 弹幕颜色对应唯一id
     */
    @POST("?r=api&m=bulletChatColor&ac=saveColor&v=2.0.0")
    @FormUrlEncoded
    suspend fun setDanmuColor(@Field("color_id") id: String): CommonSetDanmuColorRespEntity?

    /**
     * 浏览分享的好友列表
     */
    @POST("?r=api&m=gameFriend&ac=jointMyFriend&v=2.0.0")
    @FormUrlEncoded
    fun getShareFriendList(@Field("page") page: String,
                           @Field("huid") huid: String,
                           @Field("gid") gid: String,
                           @Field("rid") rid: String,
                           @Field("score") score: String,): Observable<CommonShareFriendsResEntity>

    /**
     * 获取分享信息
     */
    @POST("?r=api&m=share&ac=info&v=2.0.0")
    @FormUrlEncoded
    fun getShareData(@Field("type") type: String
                     ,@Field("share_id") shareID: String
                     ,@Field("rid") rId: String = ""
                     ,@Field("huid") hostUid: String = ""
    ): Observable<CommonShareRespEntity>


    /**
     * Same type and id keys as doShareTsk, but this one targets m=share and maps the result to
     * CommonBaseData.
     */
    @POST("?r=api&m=share&ac=doShareTask&v=2.0.0")
    @FormUrlEncoded
    fun shareToFriend(@Field("type") type: String, @Field("id") id: String): Observable<CommonBaseData>

    /**
     * collectState is sent under the status key. collectThematic has the identical shape and
     * differs only in ac=thematicCollect.
     */
    @POST("?r=api&m=discover&ac=discoverCollect&v=2.0.0")
    @FormUrlEncoded
    fun collectFind(@Field("id") id: String, @Field("status") collectState: String): Observable<CommonBaseData>

    /**
     * Same id and status fields as collectFind, so the same collectState values pass through. Only
     * the thematicCollect route differs.
     */
    @POST("?r=api&m=discover&ac=thematicCollect&v=2.0.0")
    @FormUrlEncoded
    fun collectThematic(@Field("id") id: String, @Field("status") collectState: String): Observable<CommonBaseData>

    /**
     * 上传分块
     */
    @POST("?r=api&m=forum&ac=uploadFile&v=1.0.0")
    @Multipart
    @HttpTimeout(connectTimeout = 60 * 1000, readTimeout = 60 * 1000, writeTimeout = 60 * 1000)
    fun uploadBlock(@Part file: List<MultipartBody.Part>): Observable<String>

    /**
     * 请求合并分块
     */
    @POST("?r=api&m=forum&ac=chunkFile&v=1.0.0")
    @FormUrlEncoded
    fun requestMergeBlock(@Field("file_name") fileName: String): Observable<String>

    /**
     * 申请上传信息
     */
    @POST("?r=api&m=forum&ac=uploadKey&v=1.0.0")
    @FormUrlEncoded
    fun getCosInfo(@Field("file_name") fileName: String, @Field("md_str") md5: String, @Field("total") total: String): Observable<GetCosInfoRespEntity>

    /**
     * 获取视频完整信息
     */
    @POST("?r=api&m=forum&ac=getObjectUrl&v=1.0.0")
    @FormUrlEncoded
    fun getCompleteVideoInfo(@Field("key") cosPath: String): Observable<CompleteVideoRespEntity>

    /**
     * 上传视频默认封面
     */
    @POST("?r=api&m=forum&ac=uploadImage&v=1.0.0")
    @Multipart
    @HttpTimeout(connectTimeout = 60 * 1000, readTimeout = 60 * 1000, writeTimeout = 60 * 1000)
    fun uploadVideoDefaultCover(@Part file: List<MultipartBody.Part>): Observable<UploadDefaultVideoCoverRespEntity>

    /**
     * 检测用户是否被禁言
     */
    @POST("?r=api&m=forum&ac=userIsMute&v=1.0.0")
    fun checkUserMute(): Observable<ForumCheckUserMuteEntity>

    /**
     * 禁言用户
     */
    @POST("?r=api&m=manager&ac=mute&v=2.0.0")
    @FormUrlEncoded
    fun setUserMute(@Field("uid") uid: String, @Field("mute_time") timeValue: String, @Field("time_type") timeType: String, @Field("remark_type") reason: String): Observable<UserMuteRespEntity>

    /**
     * 获取自定义广告信息
     */
    @POST("?r=api&m=advert&ac=advertOther&v=2.0.0")
    fun getCustomAdInfo(): Observable<CommonCustomAdRespEntity>

    /**
     * 游戏启动记录
     */
    @POST("?r=api&m=game&ac=event&v=2.0.0")
    @FormUrlEncoded
    fun gameStartRecord(
        @Field("gid") id: String,
        @Field("huid") hostUid: String?,
        @Field("external_game_id") external_game_id: String? = null,
        @Field("type") type: String? = null,
        @Field("status") status: String? = null,
    ): Observable<String>

    //兑换排队加速卡
    @POST("?r=api&m=vip&ac=redeemQueueSpeedPass&v=2.0.0")
    @FormUrlEncoded
    fun doTempCardOperate(@Field("apply") apply: String, @Field("id") id: String, @Field("type") type: String): Observable<MineDoOperateTempCardBeanResp>

    /**
     * Sends only type and returns the raw reply as a String, unlike the typed VIP calls around it.
     */
    @POST("?r=api&m=vip&ac=welfare&v=2.0.0")
    @FormUrlEncoded
    fun getExperienceVip(@Field("type") type: String): Observable<String>

    /**
     * id fills goods_id. The reply is parsed into CommonGetUrlResp.
     */
    @POST("?r=api&m=vip&ac=getVipUrl&v=2.0.0")
    @FormUrlEncoded
    fun getUrlByID(@Field("goods_id") id: String): Observable<CommonGetUrlResp>

    /**
     * The parameter named from is what goes out as the type field.
     */
    @POST("?r=api&m=vip&ac=vipInfo&v=2.0.0")
    @FormUrlEncoded
    fun getVipInfo(@Field("type") from: String): Observable<MineVipRespEntity>

    /**
     * 上报使用时长
     */
    @POST("?r=api&m=signIn&ac=doServiceTime&v=2.0.0")
    @FormUrlEncoded
    fun uploadTime(@Field("jump_id") id: String): Observable<CheckUploadUsageTimeEntity>

    /**
     * Sends the game id as gid to the task module's doActivities action.
     */
    @POST("?r=api&m=task&ac=doActivities&v=2.0.0")
    @FormUrlEncoded
    fun launchAppstoreApp(@Field("gid") id: String): Observable<CommonBaseEntity>

    //上报下载完成的包
    @POST("?r=api&m=signIn&ac=downFinish&v=2.0.0")
    @FormUrlEncoded
    fun uploadDownloadPackage(@Field("package") packageName: String, @Field("game_id") gameId: String): Observable<CommonBaseEntity>

    //上报安装完成的包
    @POST("?r=api&m=signIn&ac=installFinish&v=2.0.0")
    @FormUrlEncoded
    fun uploadInstalledPackage(@Field("package") packageList: String): Observable<CommonBaseEntity>

    /**
     * 上报排队统计
     */
    @Streaming
    @GET
    fun uploadQueueAanlytic(@Url url: String?, @Query("param") param: String): Observable<String>

    /**
     * 检测实名认证
     */
    @POST("?r=api&m=game&ac=checkIDCard&v=2.0.0")
    fun verifiedCheck(): Observable<CommonVerifiedCheckRespEntity>

    /**
     * Parameterless POST whose reply is parsed into CommonRechargeCheckRespEntity.
     */
    @POST("?r=api&m=recharge&ac=state&v=2.0.0")
    fun rechargeCheck(): Observable<CommonRechargeCheckRespEntity>

    /**
     * 获取表情数据
     */
    @POST("?r=api&m=emoji&ac=list&v=2.0.0")
    suspend fun getMemeInfo(): CommonMemeRespEntity?

    //获取最近表情接口
    @POST("?r=api&m=emoji&ac=recentlyUsedList&v=2.0.0")
    suspend fun getMemeRecentUseInfo(): CommonMemeRecentUseRespEntity?

    //使用表情
    @POST("?r=api&m=emoji&ac=useEmoji&v=2.0.0")
    @FormUrlEncoded
    fun uesMeme(@Field("id") id: String): Observable<CommonBaseData>

    // 游戏问答
    @POST("?r=api&m=game&ac=question&v=2.0.0")
    @FormUrlEncoded
    suspend fun testSuspend(@Field("type") config: String): MineQuestionRespEntity?

    /**
     * 游戏时长详情列表
     */
    @POST("?r=api&m=user&ac=getTimeListV1&v=2.0.0")
    @FormUrlEncoded
    fun getGameTimeDetailList(
        @Field("aisle_type") aisle_type: String = "",
        @Field("gid") gid: String = "",
        @Field("game_id") gameID: String = "",
    ): Observable<MineGameTimeDetailRespEntity>

    /**
     * 获取全部通知类型
     */
    @POST("?r=api&m=friendSys&ac=msgSetList&v=2.0.0")
    fun getNoticeConfig(): Observable<MineNoticeConfigEntity>

    /**
     * 设置一条通知
     */
    @POST("?r=api&m=friendSys&ac=msgSet&v=2.0.0")
    @FormUrlEncoded
    fun setNoticeConfig(@Field("type") type: Int, @Field("status") status: Int): Observable<MineNoticeConfigEntity>

    /**
     * 更新商品信息
     */
    @POST("?r=api&m=goods&ac=getListByItem&v=2.0.0")
    @FormUrlEncoded
    fun updateGoodInfo(@Field("goods_id") id: String): Observable<MineMallPropsTypeItemUpdateEntity>


    /**
     * 获取权益锁定信息
     */
    @POST("?r=api&m=friendBackGround&ac=lockInfo&v=2.0.0")
    @FormUrlEncoded
    suspend fun updateRightsLockInfo(@Field("type") type: String): CommonUpdateRightsLockRespEntity?


    /**
     * 更新未读消息数
     */
    @POST("?r=api&m=friendSys&ac=mesCenterTop&v=2.0.0")
    fun updateBarAndApplyCount(): Observable<UpdaterBarAndApplyRespEntity>

    /**
     * chat心跳包
     */
    @POST("?r=api&m=swoole&ac=holding&v=2.0.0")
    fun chatHeartbeat(): Observable<CommonBaseData>

    /**
     * 获取社交socket地址
     */
    @POST("?r=api&m=user&ac=getUserSockUrl&v=2.0.0")
    fun getSocialSocket(): Observable<SocialSocketRespEntity>

    /**
     * title详情
     */
    @POST("?r=api&m=user&ac=getEquipTitleDetail&v=2.0.0")
    @FormUrlEncoded
    fun getTitleInfo(@Field("id") id: String): Observable<TitleShowRespEntity>

    /**
     * 获取tx活动链接
     */
    @POST("?r=api&m=activity&ac=registryUser&v=2.0.0")
    @FormUrlEncoded
    fun getTxActivity(@Field("url") id: String): Observable<LuckyDrawRespEntity>

    /**
     * 获取设备UUID
     */
    @HttpTimeout(connectTimeout = 2500, readTimeout = 2500, writeTimeout = 2500)
    @POST("?r=api&m=game&ac=getUUID&v=2.0.0")
    @FormUrlEncoded
    fun getUdid(@Field("imei") imei: String, @Field("mac") mac: String, @Field("android_id") android_id: String): Observable<String>

    /**
     * 游戏内社交拒绝邀请
     */
    @POST("?r=api&m=gameFriend&ac=doInvitedMsg&v=2.0.0")
    @FormUrlEncoded
    fun refuseInvite(@Field("huid") huid: String, @Field("gid") gid: String): Observable<RefuseInviteRespEntity>

    /**
     * 获取游戏消息列表
     */
    @POST("?r=api&m=game&ac=message&v=2.0.0")
    @FormUrlEncoded
    fun getMsgList(@Field("score") score: Int, @Field("currentPage") page: Int): Observable<GameMsgListRespEntity>

    /**
     * 获取福袋通知配置
     */
    @POST("?r=api&m=fudai&ac=fudaiNoticeConfig&v=2.0.0")
    @FormUrlEncoded
    fun getLuckyBagNoticeData(@Field("id") id: String): Observable<GameLuckyBagNoticeEntity>

    /**
     * 获取新人礼包列表
     */
    @POST("?r=api&m=eventPack&ac=newUserGiftList&v=2.0.0")
    fun getNewComerDatas(): Observable<CommonNewComerResEntity>

    /**
     * 领取新人礼包
     */
    @POST("?r=api&m=eventPack&ac=claimUserGift&v=2.0.0")
    @FormUrlEncoded
    fun newComerSign(@Field("id") id: String): Observable<CommonNewComerSignEntity>

    /**
     * id fills the url field, next to type. The LuckyDrawRespEntity result is shared with
     * getTxActivity, getAcquireNewEnterInfo and getDownloadAppActivityUrl.
     */
    @POST("?r=api&m=activity&ac=getSign&v=2.0.0")
    @FormUrlEncoded
    fun getLuckyUrl(@Field("url") id: String, @Field("type") type: String): Observable<LuckyDrawRespEntity>

    /**
     * Takes no fields but yields the same LuckyDrawRespEntity as the other activity URL calls.
     */
    @POST("?r=api&m=activity&ac=getTrafficCampaignUrl&v=2.0.0")
    fun getAcquireNewEnterInfo(): Observable<LuckyDrawRespEntity>

    /**
     * jumpType is an Int sent as decimal text. jump_url and friend_id are both required non-null
     * strings.
     */
    @POST("?r=api&m=activity&ac=getActivitySign&v=2.0.0")
    @FormUrlEncoded
    fun getDownloadAppActivityUrl(@Field("jump_type") jumpType: Int, @Field("jump_url") jumpUrl: String, @Field("friend_id") friend_id: String): Observable<LuckyDrawRespEntity>

    /**
     * 根据账号获取用户id
     */
    @POST("?r=api&m=activity&ac=getUserInfo&v=2.0.0")
    @FormUrlEncoded
    fun getIDFromAccountRespEntity(@Field("account") id: String): Observable<GetIDFromAccountRespEntity>

    /**
     * The parameter id carries jump_url, the same key actionNavigatorCheck uses, here posted to
     * the activity module's h5ActivityValidation action.
     */
    @POST("?r=api&m=activity&ac=h5ActivityValidation&v=2.0.0")
    @FormUrlEncoded
    fun htmlRegister(@Field("jump_url") id: String): Observable<HtmlRegisterRespEntity>

    /**
     * 获取消息中心数据
     */
    @POST("?r=api&m=friendSys&ac=mesCenter&v=2.0.0")
    @FormUrlEncoded
    fun getMsgIndexData(@Field("page") page: String): Observable<MsgIndexRespEntity>

    /**
     * 好友置顶
     */
    @POST("?r=api&m=friendSys&ac=top&v=2.0.0")
    @FormUrlEncoded
    fun addTopOperate(@Field("friend_id") id: String, @Field("status") status: String): Observable<TopOperateResult>

    /**
     * 删除好友消息
     */
    @POST("?r=api&m=friendSys&ac=deleteMsg&v=2.0.0")
    @FormUrlEncoded
    fun removeMsg(@Field("friend_id") id: String): Observable<String>

    /**
     * Hits the same route and type field as the suspend testSuspend. This variant returns an
     * Observable, so errors arrive through the subscriber rather than as an exception thrown in a
     * coroutine.
     */
    @POST("?r=api&m=game&ac=question&v=2.0.0")
    @FormUrlEncoded
    fun getQuestionList(@Field("type") config: String): Observable<MineQuestionRespEntity>

    //获取通用问答问题
    @POST("?r=api&m=tag&ac=questionList&v=2.0.0")
    @FormUrlEncoded
    fun getQuestionCommonList(@Field("tid") tid: Int): Observable<MineQuestionRespEntity>

    //获取问答分类列表
    @POST("?r=api&m=tag&ac=questionTabList&v=2.0.0")
    fun getQuestionTabList(): Observable<MineQuestionTabListEntity>
}
