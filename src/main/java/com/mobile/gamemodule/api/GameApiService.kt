/*
 * Describes the game module's server calls as a Retrofit interface. Each method posts to a query
 * route on the client's base URL and returns an RxJava Observable of the converted response
 * entity, so nothing is sent until a caller subscribes. Methods marked @FormUrlEncoded send their
 * arguments as form fields. The parameterless ones, such as exitGame, getAccountList and
 * gameIndexData, omit that marker, since Retrofit rejects a form-encoded method that has no
 * @Field. The calls cover launching and quitting games, linked play keyed by host uid (huid),
 * nodes, key macros, cloud archives, lucky bags, add-time cards and config fetches.
 */
package com.mobile.gamemodule.api

import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.CommonConfigEntity
import com.mobile.commonmodule.entity.CommonStatusInfo
import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.entity.GetAccountListRespEntity
import com.mobile.commonmodule.utils.upload.cos.GetCosInfoRespEntity
import com.mobile.gamemodule.entity.AutoLoginInfo
import com.mobile.gamemodule.entity.BaseQueueTimeEntity
import com.mobile.gamemodule.entity.CheckUploadMacroRespEntity
import com.mobile.gamemodule.entity.CheckUserLevelResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveCheckResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveDeleteResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveRecoverResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveResEntity
import com.mobile.gamemodule.entity.GameAdaptiveInfo
import com.mobile.gamemodule.entity.GameAddTimeRespEntity
import com.mobile.gamemodule.entity.GameAssistantEntity
import com.mobile.gamemodule.entity.GameBookingEntity
import com.mobile.gamemodule.entity.GameConfigResponEntity
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import com.mobile.gamemodule.entity.GameDetailExtraInfo
import com.mobile.gamemodule.entity.GameDetailExtraRespEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameIndexRespEntity
import com.mobile.gamemodule.entity.GameLuckyBagBeRewardedEntity
import com.mobile.gamemodule.entity.GameLuckyBagEntity
import com.mobile.gamemodule.entity.GameLuckyBagMyAwardEntity
import com.mobile.gamemodule.entity.GameLuckyBagWinnersEntity
import com.mobile.gamemodule.entity.GameMacroCheckInLibRespEntity
import com.mobile.gamemodule.entity.GameMsgDetailRespEntity
import com.mobile.gamemodule.entity.GameNewThematicEntity
import com.mobile.gamemodule.entity.GameNodeSwitch
import com.mobile.gamemodule.entity.GameRecommendKeyMacrosRespEntity
import com.mobile.gamemodule.entity.GameRecordEntity
import com.mobile.gamemodule.entity.GameSearchRespEntity
import com.mobile.gamemodule.entity.GameTimeOutCheckRespEntity
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameTypeHistoryEntity
import com.mobile.gamemodule.entity.GameTypeRespEntity
import com.mobile.gamemodule.entity.GameTypeThematicRespEntity
import com.mobile.gamemodule.entity.GameTypeVideoJumpRespEntity
import com.mobile.gamemodule.entity.LuckyBagStatusEntity
import com.mobile.gamemodule.entity.MarketInfoEntity
import com.mobile.gamemodule.entity.MyKeyMacrosRespEntity
import com.mobile.gamemodule.entity.QueueResult
import io.reactivex.Observable
import app.net.callback.HttpTimeout
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GameApiService
{

    
    

    /**
     * 2.0.0 玩游戏
     **/
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=gameStart&v=2.0.0")
    fun launchGameQueue(
            @Field("gid") gid: Int, //游戏gid
            @Field("nid") nid: Int?, //节点id
            @Field("type") type: Int?, //游戏状态
            @Field("aisle_type") aisle_type: String?,  //游戏通道类型
            @Field("huid") hostUid: String?,  //房主id
            @Field("game_id") nodeGameId: String?,
            @Field("min_version") nodeMinVersion: String?): Observable<QueueResult>

    /**
     * 2.0.0 获取房主正在玩的游戏
     **/
    @FormUrlEncoded
    @POST("?r=api&m=gameJoint&ac=getGameId&v=2.0.0")
    fun getHostPlayingGame(
            @Field("huid") hostUid: String): Observable<GameDetailRespEntity>

    /**
     * 2.0.0 获取跳转 url
     **/
    @FormUrlEncoded
    @POST("?r=api&m=gameJoint&ac=getJumpUrl&v=2.0.0")
    fun getJumpUrl(
            @Field("huid") huid: String): Observable<GameTypeVideoJumpRespEntity>

    /**
     * 2.0.0 获取联机游戏配置
     **/
    @FormUrlEncoded
    @POST("?r=api&m=gameJoint&ac=getConfig&v=2.0.0")
    fun getLinkPlayConfig(
            @Field("gid") gid: String): Observable<GameConfigResponEntity>

    /**
     * 获取游戏布局适配列表
     **/
    @FormUrlEncoded
    @POST("?r=api&m=layout&ac=gameLayoutList&v=2.0.0")
    fun getControllerAdaptiveList(@Field("gid") gid: Int, @Field("type") type: Int,@Field("layout_type") layout_type: Int): Observable<List<GameAdaptiveInfo>>

    /**
     * 获取帐号列表
     **/
    @POST("?r=api&m=assistant&ac=h5List&v=2.0.0")
    fun getAccountList(): Observable<GetAccountListRespEntity>

    /**
     * 获取自动登录信息
     **/
    @FormUrlEncoded
    @POST("?r=api&m=assistant&ac=autoLoginInfo&v=2.0.0")
    fun getAutoLoginInfo(@Field("gid") type: String): Observable<AutoLoginInfo>

    /**
     * 加入其他游戏
     **/
    @FormUrlEncoded
    @POST("?r=api&m=gameJoint&ac=jointOtherGame&v=2.0.0")
    fun jointOtherGame(@Field("huid") huid: String?): Observable<String>

    /**
     * 退出游戏
     **/     
    @POST("?r=api&m=game&ac=gameQuit&v=2.0.0")
    fun exitGame(): Observable<String>

    /**
     * 获取游戏详情数据
     * @param gameID 游戏ID
     * @param screen 游戏方向
     * @param hostUid 房主ID
     */ 
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=info&v=2.0.0")
    fun getGameDetail(
            @Field("id") gameID: String, //游戏ID
            @Field("screen") screen: Int, //屏幕方向
            @Field("huid") hostUid: String): Observable<GameDetailRespEntity> //房主id

    /**
     * 进入游戏详情前 参数获取
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=startGameInfoV1&v=2.0.0")
    fun getGameDetailCheckData(
            @Field("in_game_state") state: String,   //是否在游戏中
            //是否是退出房间返回游戏
            @Field("is_room_back") is_room_back: String,
            @Field("id") gameID: String, //游戏ID
            @Field("huid") hostUid: String, //房主id
            @Field("game_id") paasGameId: String): Observable<GameDetailCheckDataRespEntity>


    /**
     * 获取首页游戏分类
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=index&v=2.0.0")
    fun getGameTypeData(@Field("is_first") first: String, @Field("id") id: String): Observable<GameTypeRespEntity>

    /**
     * 游戏搜索
     * @param search 搜索关键字
     * @param type 游戏类型
     */
    @FormUrlEncoded
    @POST("?r=api&m=search&ac=searchGameList&v=2.0.0")
    fun getGameSearch(@Field("search") search: String, @Field("type") type: String, @Field("currentPage") page: Int = 0): Observable<GameSearchRespEntity>

    /**
     * 热门游戏搜索
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=topGames&v=2.0.0")
    fun getGameHotSearch(@Field("config") config: String = ""): Observable<GameSearchRespEntity>

    /**
     * 获取主题列表
     * @param id 具体分类ID
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=getThematic&v=2.0.0")
    fun getGameThematicList(@Field("id") id: String, @Field("currentPage") page: Int): Observable<GameTypeThematicRespEntity>

    /**
     * 获取主题列表
     * @param id 类型ID
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=getThematic&v=2.0.0")
    fun getNewThematicList(@Field("id") id: String,
                        @Field("type") type: Int): Observable<GameNewThematicEntity>

    /**
     * 订阅游戏
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=book&v=2.0.0")
    fun subscribeGame(@Field("gid") type: String): Observable<GameBookingEntity>

    /**
     * 取消游戏订阅信息
     * @param id 需取消的游戏ID
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=delBook&v=2.0.0")
    fun delBook(@Field("gid") id: String): Observable<GameBookingEntity>

    /**
     * 记录游戏时长
     * @param gid 游戏ID
     */
    @FormUrlEncoded
    @POST("?r=api&m=data&ac=time&v=2.0.0")
    fun record(@Field("gid") gid: Int, @Field("rid") rid: Int?, @Field("type") type: Int, @Field("aisle_type") aisle_type: String?,
               @Field("game_id") gameId: String, @Field("huid") hostId: String): Observable<GameRecordEntity>

    /**
     * 点击游戏上报渠道Id
     * @param gid 游戏ID
     */
    @FormUrlEncoded
    @POST("?r=api&m=data&ac=joinGame&v=2.0.0")
    fun recordRegion(@Field("gid") gid: Int, @Field("region") region: String?): Observable<String>


    /**
     * 首页数据获取
     */
    @POST("?r=api&m=game&ac=getConfig&v=2.0.0")
    fun gameIndexData(
    ): Observable<GameIndexRespEntity>

    /**
     * 获取游戏节点列表
     */
    @FormUrlEncoded
    @POST("?r=api&m=gameNode&ac=list&v=2.0.0")
    fun getGameNode(@Field("gid") gid: String, @Field("huid") hostId: String): Observable<GameNodeInfo>

    /**
     * 获取排队平均时间
     */
    @FormUrlEncoded
    @POST("?r=api&m=line&ac=getRankAverageTime&v=2.0.0")
    fun getRankAverageTime(@Field("line_gid") id: String): Observable<BaseQueueTimeEntity>

    /**
     * 游戏关键宏上传
     */
    @FormUrlEncoded
    @POST("?r=api&m=macro&ac=uploadMacro&v=2.0.0")
    fun uploadMacroInfo(@Field("version") version: String, @Field("id") id: String, @Field("re_id") re_id: String, @Field("client_id") clientID: String,
                        @Field("gid") gid: String, @Field("type") type: String, @Field("link") link: String, @Field("title") title: String,
                        @Field("button_title") button_title: String): Observable<CommonBaseEntity>

    /**
     * 查询游戏宏，客户端id是否存在检查
     */
    @FormUrlEncoded
    @POST("?r=api&m=macro&ac=clientIdIsUse&v=2.0.0")
    fun checkMacroInLib(@Field("gid") gid: String, @Field("client_id") clientID: String): Observable<GameMacroCheckInLibRespEntity>

    /**
     * 上传游戏关键宏检查接口
     * @param gid 游戏ID
     * @param macroName 宏名称
     * @param keyName 按键名称
     */
    @FormUrlEncoded
    @POST("?r=api&m=macro&ac=userMacrosUseInfo&v=2.0.0")
    fun checkUploadMacro(@Field("gid") gid: String, @Field("title") macroName: String, @Field("button_title") keyName: String): Observable<CheckUploadMacroRespEntity>

    /**
     * 关键宏删除
     */
    @FormUrlEncoded
    @POST("?r=api&m=macro&ac=delMacro&v=2.0.0")
    fun deleteMacro(@Field("id") id: String): Observable<CommonBaseEntity>

    /**
     * 获取推荐关键宏列表
     */
    @FormUrlEncoded
    @POST("?r=api&m=macro&ac=gameRecMacros&v=2.0.0")
    fun getRecommendMacroList(@Field("sort") sort: String, @Field("gid") gid: String): Observable<GameRecommendKeyMacrosRespEntity>

    /**
     * 获取我上传的关键宏列表
     */
    @FormUrlEncoded
    @POST("?r=api&m=macro&ac=myMacroList&v=2.0.0")
    fun getMyMacroList(@Field("gid") gid: String): Observable<MyKeyMacrosRespEntity>

    /**
     * 游戏节点切换
     */
    @FormUrlEncoded
    @POST("?r=api&m=gameNode&ac=getContainerServe&v=2.0.0")
    fun gameNodeSwitch(@Field("container") container: String): Observable<GameNodeSwitch>

    /**
     * 校验节点是否可用
     */
    @FormUrlEncoded
    @POST("?r=api&m=gameNode&ac=getNodeIsMaintain&v=2.0.0")
    fun checkNodeEnable(@Field("node_id") nodeId: String, @Field("is_joint") isLinkPlay: String): Observable<CommonBaseEntity>

    /**
     * 选中游戏节点
     */
    @FormUrlEncoded
    @POST("?r=api&m=gameNode&ac=selected&v=2.0.0")
    fun selectGameNode(@Field("gid") gid: String, @Field("id") nodeId: String): Observable<String>


    /**
     * 游戏时长验证
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=loadGameOverData&v=2.0.0")
    fun gameTimeOutCheck(@Field("id") gameID: String,
                         @Field("huid") hostUid: String,
                         @Field("game_id") paasGameId: String): Observable<GameTimeOutCheckRespEntity>

    /**
     * 获取待机列表
     */
    @POST("?r=api&m=layout&ac=standbyList&v=2.0.0")
    fun getStandbyList(
    ): Observable<GameStandbyTimeEntity>

    /**
     * 获取额外配置
     */
    @POST("?r=api&m=game&ac=getExtraConfig&v=2.0.0")
    @HttpTimeout(connectTimeout = 2500, readTimeout = 2500, writeTimeout = 2500)
    fun getExtraConfig(
    ): Observable<CommonConfigEntity>

    /**
     * 获取COS配置
     */
    @FormUrlEncoded
    @POST("?r=api&m=macro&ac=uploadKey&v=2.0.0")
    fun getCosInfo(@Field("file_name") link: String): Observable<GetCosInfoRespEntity>

    /**
     * 获取视频房间信息
     */
    @FormUrlEncoded
    @POST("?r=api&m=gameJoint&ac=getGameJoint&v=2.0.0")
    fun getVideoRoomInfo(@Field("gid") gid: String, @Field("huid") huid: String): Observable<GameTypeCommonSubItem>

    /**
     * 获取云游助手
     */
    @FormUrlEncoded
    @POST("?r=api&m=package&ac=checkGameTool&v=2.0.0")
    fun checkGameTool(
            @Field("tool_sign") appVersionCode: String
    ): Observable<GameAssistantEntity>


    /**
     * 获取附加配置
     */
    @FormUrlEncoded
    @POST("?r=api&m=gameExtraAttribute&ac=info&v=2.0.0")
    fun getGameExtra(@Field("id") gameID: String): Observable<GameDetailExtraInfo>

    /**
     * 获取游戏详情附加信息
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=getGameBlurb&v=2.0.0")
    fun getGameDetailExtraGameInfo(@Field("id") gameID: String
    ): Observable<GameDetailExtraRespEntity>

    /**
     * 点击隐私协议
     **/
    @POST("?r=api&m=user&ac=privacy&v=2.0.0")
    fun agreeProtocol(): Observable<String>

    /**
     * 移除帐号
     */
    @FormUrlEncoded
    @POST("?r=api&m=assistant&ac=remove&v=2.0.0")
    fun removeAccount(@Field("4399_uid") id_49: String): Observable<String>

    /**
     * 检查用户等级
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=chooseGameAisle&v=2.0.0")
    fun checkUserLevel(@Field("aisle_type") aisle_type: String, @Field("gid") id: String, @Field("game_id") nodeGameId: String?): Observable<CheckUserLevelResEntity>

    /**
     * 获取我的游戏
     */
    @POST("?r=api&m=game&ac=getIndexHistory&v=2.0.0")
    fun getMyGame(): Observable<GameTypeHistoryEntity>


    /**
     * 游戏加时卡购买接口
     */
    @FormUrlEncoded
    @POST("?r=api&m=goods&ac=buy&v=2.0.0")
    fun exchangeAddTimeCard(@Field("gid") gid: String, @Field("id") type: String): Observable<String>

    /**
     * 游戏加时卡列表接口
     */
    @FormUrlEncoded
    @POST("?r=api&m=goods&ac=list&v=2.0.0")
    fun getAddTimeCard(@Field("gid") gid: String, @Field("type") type: Int = 3): Observable<GameAddTimeRespEntity>


    /**
     * 获取消息详情
     */
    @FormUrlEncoded
    @POST("?r=api&m=game&ac=getMessageInfo&v=2.0.0")
    fun getMsgDetail(@Field("url") id: String
    ): Observable<GameMsgDetailRespEntity>

    /**
     * 查询游戏云存档是否可用
     */
    @FormUrlEncoded
    @POST("?r=api&m=keepFile&ac=checkKeep&v=2.0.0")
    fun checkGetZennoRioArchiveData(@Field("id") id: String): Observable<ZennoRioArchiveCheckResEntity>

    /**
     * 获取游戏云存档
     */
    @FormUrlEncoded
    @POST("?r=api&m=keepFile&ac=getkeepFile&v=2.0.0")
    fun getZennoRioArchiveData(@Field("id") id: String): Observable<ZennoRioArchiveResEntity>

    /**
     * 恢复云游存档
     */
    @FormUrlEncoded
    @POST("?r=api&m=keepFile&ac=setRestoreKeep&v=2.0.0")
    fun recoverArchive(@Field("id") id: String, @Field("sourceKey") sourceKey: String): Observable<ZennoRioArchiveRecoverResEntity>

    /**
     * 删除云游存档
     */
    @FormUrlEncoded
    @POST("?r=api&m=keepFile&ac=delKeep&v=2.0.0")
    fun deleteArchive(@Field("id") id: String): Observable<ZennoRioArchiveDeleteResEntity>

    /**
     * 检查云游存档是否可用
     */
    @FormUrlEncoded
    @POST("?r=api&m=keepFile&ac=checkRestore&v=2.0.0")
    fun checkRecoverArchive(@Field("id") id: String): Observable<ZennoRioArchiveRecoverResEntity>

    /**
     * 点击营销计划拉取数据接口
     */
    @POST("?r=api&m=check&ac=checkShoppingGuide&v=2.0.0")
    fun getVipMarketInfo(): Observable<MarketInfoEntity>

    /**
     * 点击营销计划用户行为上报
     */
    @FormUrlEncoded
    @POST("?r=api&m=check&ac=doClick&v=2.0.0")
    fun uploadMarketEvent(@Field("type") type: String): Observable<CommonBaseEntity>

    /**
     * VIP节点验证
     */
    @FormUrlEncoded
    @POST("?r=api&m=gameNode&ac=vipPass&v=2.0.0")
    fun verifyVipNode(@Field("node_id") nodeId: String, @Field("site") site: String): Observable<CommonStatusInfo>


    /**
     * 福袋
     */
    @FormUrlEncoded
    @POST("?r=api&m=fudai&ac=fudaiConfig&v=2.0.0")
    fun getLuckyBagInfo(@Field("id") id: String, @Field("type") type: String): Observable<GameLuckyBagEntity>


    /**
     * 福袋
     */
    @POST("?r=api&m=fudai&ac=vipFudaiConfig&v=2.0.0")
    fun getLuckyBagInfoOther(): Observable<GameLuckyBagEntity>


    /**
     * 福袋
     */
    @FormUrlEncoded
    @POST("?r=api&m=fudai&ac=myPrize&v=2.0.0")
    fun getLuckyBagMyAward(@Field("type") type: String): Observable<GameLuckyBagMyAwardEntity>

    /**
     * 福袋
     */
    @FormUrlEncoded
    @POST("?r=api&m=fudai&ac=allPrize&v=2.0.0")
    fun getLuckyBagWinners(@Field("type") type: String): Observable<GameLuckyBagWinnersEntity>

    /**
     * 福袋
     */
    @FormUrlEncoded
    @POST("?r=api&m=fudai&ac=queueDuration&v=2.0.0")
    fun queueTimeLuckyBagStatistics(@Field("id") id: String): Observable<LuckyBagStatusEntity>

    /**
     * 福袋
     */
    @FormUrlEncoded
    @POST("?r=api&m=fudai&ac=drawWinner&v=2.0.0")
    fun openLuckyBag(@Field("type") type: String): Observable<GameLuckyBagBeRewardedEntity>

    /**
     * 福袋
     */
    @FormUrlEncoded
    @POST("?r=api&m=fudai&ac=getTodayAward&v=2.0.0")
    fun luckyBagResult(@Field("type") type: String): Observable<GameLuckyBagBeRewardedEntity>

    /**
     * 福袋
     */
    @FormUrlEncoded
    @POST("?r=api&m=fudai&ac=activateRewards&v=2.0.0")
    fun openLuckyBagOther(@Field("type") type: String, @Field("a_id") id: String): Observable<GameLuckyBagBeRewardedEntity>
}
