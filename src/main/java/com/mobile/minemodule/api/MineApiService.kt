/*
 * Declares the Retrofit endpoints for the personal center. These cover account binding, profile
 * and background edits, mall and dress-up goods, hall-of-fame and star rewards, tasks and welfare,
 * wallet, titles, gift cards and auctions. Each method is a POST to a query-string path resolved
 * against the Retrofit base URL. Methods with @Field send a form-encoded body, and editUserAvatar
 * sends multipart parts to the same setUserInfo action that editUserInfo uses. Most calls return
 * an RxJava Observable, while the suspend functions return the parsed entity directly. Background
 * uploads take two calls in order: first fetch COS signing info, then submit the uploaded link for
 * review.
 */
package com.mobile.minemodule.api

import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.MineCheckPickUpTimeRespEntity
import com.mobile.commonmodule.entity.MineGetAllTaskRespEntity
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MineTempCardRespEntity
import com.mobile.commonmodule.utils.upload.cos.GetCosInfoRespEntity
import com.mobile.minemodule.entity.AwardTimeoutReplenishEntity
import com.mobile.minemodule.entity.HighConfigGameBean
import com.mobile.minemodule.entity.IntegralDetailRespBean
import com.mobile.minemodule.entity.MineAccountBindingRespEntity
import com.mobile.minemodule.entity.MineAuctionBidMyRespEntity
import com.mobile.minemodule.entity.MineAuctionBidUserRespEntity
import com.mobile.minemodule.entity.MineAuctionDetailRespEntity
import com.mobile.minemodule.entity.MineAuctionRespEntity
import com.mobile.minemodule.entity.MineBannerAdEntity
import com.mobile.minemodule.entity.MineChangeAvatarBoxRespEntity
import com.mobile.minemodule.entity.MineChangeChatBubbleRespEntity
import com.mobile.minemodule.entity.MineChangeHomePendantEntity
import com.mobile.minemodule.entity.MineChangeHomepageSubRespEntity
import com.mobile.minemodule.entity.MineCollectionRespEntity
import com.mobile.minemodule.entity.MineEnjoyUserPointEntity
import com.mobile.minemodule.entity.MineExchangeDoActionRespEntity
import com.mobile.minemodule.entity.MineExchangeListEntity
import com.mobile.minemodule.entity.MineExchangeListUserRespEntity
import com.mobile.minemodule.entity.MineGameTimeOutTempGoldEntity
import com.mobile.minemodule.entity.MineGiftCardActivationRespEntity
import com.mobile.minemodule.entity.MineGiftCardDetailEntity
import com.mobile.minemodule.entity.MineGiftCardRespEntity
import com.mobile.minemodule.entity.MineGradeRespEntity
import com.mobile.minemodule.entity.MineLevelAwardGetRespEntity
import com.mobile.minemodule.entity.MineLifelongAwardGetSuccessResp
import com.mobile.minemodule.entity.MineLifelongAwardRespEntity
import com.mobile.minemodule.entity.MineLifelongAwardTimeoutRespEntity
import com.mobile.minemodule.entity.MineLifelongRespEntity
import com.mobile.minemodule.entity.MineMallActionRespEntity
import com.mobile.minemodule.entity.MineMallDressDetailRespEntity
import com.mobile.minemodule.entity.MineMallDressRespEntity
import com.mobile.minemodule.entity.MineMallDressSubRespEntity
import com.mobile.minemodule.entity.MineMallDressupRespEntity
import com.mobile.minemodule.entity.MineMallPreviewRespEntity
import com.mobile.minemodule.entity.MineMallPropsRespEntity
import com.mobile.minemodule.entity.MineMallReadRespEntity
import com.mobile.minemodule.entity.MineNicknameColorSettingRespEntity
import com.mobile.minemodule.entity.MineNicknameColorSettingSaveRespEntity
import com.mobile.minemodule.entity.MineRankIndexRespEntity
import com.mobile.minemodule.entity.MineRankSubRespEntity
import com.mobile.minemodule.entity.MineRealNameEntity
import com.mobile.minemodule.entity.MineRealNameResultEntity
import com.mobile.minemodule.entity.MineRechargeDetailRespEntity
import com.mobile.minemodule.entity.MineSetChatBgRespEntity
import com.mobile.minemodule.entity.MineSetChatBgSaveRespEntity
import com.mobile.minemodule.entity.MineSetChatResetPollingRespEntity
import com.mobile.minemodule.entity.MineSetChatResetRespEntity
import com.mobile.minemodule.entity.MineSetChatResetTipRespEntity
import com.mobile.minemodule.entity.MineTagGameRespEntity
import com.mobile.minemodule.entity.MineTagGameSubRespEntity
import com.mobile.minemodule.entity.MineTaskItemEntity
import com.mobile.minemodule.entity.MineTaskRespEntity
import com.mobile.minemodule.entity.MineUserLevelUpRespEntity
import com.mobile.minemodule.entity.MineVipValidDetailResp
import com.mobile.minemodule.entity.MineWalletRespEntity
import com.mobile.minemodule.entity.MineWelfareItem
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import com.mobile.minemodule.entity.MineWelfareTaskEntity
import com.mobile.minemodule.entity.MineWelfareTaskGetEntity
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import com.mobile.minemodule.entity.MineWelfareTipEntity
import com.mobile.minemodule.entity.TitleShowManagerRespEntity
import com.mobile.minemodule.entity.TitleWallRespEntity

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Description : 个人平台中自使用 api 请求
 * 管理类网络请求接口
 */
interface MineApiService {

    /**
     * 第三方账号解绑的方法
     * @param bindID 第三方绑定的 ID
     */
    @POST("?r=api&m=user&ac=unbindOauth&v=2.0.0")
    @FormUrlEncoded
    fun acccountUnbind(@Field("id") bindID: String): Observable<String>


    /**
     * 第三方账号绑定的方法
     * @param type : 1:微信 2:QQ 3:微博
     * @param openid : 第三方应用为用户分配的 openid
     * @param token : 第三方应用为用户分配的 token
     */
    @POST("?r=api&m=user&ac=oauth&v=2.0.0")
    @FormUrlEncoded
    fun acccountBind(@Field("type") type: String, @Field("openid") openid: String, @Field("access_token") token: String): Observable<String>


    /**
     * 获取第三方账号绑定的信息
     */
    @POST("?r=api&m=user&ac=getOauthList&v=2.0.0")
    fun getAcccountBindInfo(): Observable<MineAccountBindingRespEntity>


    /**
     * 冲值页面获取等级详情
     */
    @POST("?r=api&m=user&ac=levelV1&v=2.0.0")
    fun getGradeInfo(): Observable<MineGradeRespEntity>


    /**
     * 零时卡页面获取所有卡列表的方法
     */
    @POST("?r=api&m=vip&ac=getUserTempQueueBoostAllCards&v=2.0.0")
    fun getTempCardList(): Observable<MineTempCardRespEntity>


    /**
     * 去掉默认背景所需的签名方法
     */
    @POST("?r=api&m=backgroundImg&ac=uploadKey&v=2.0.0")
    @FormUrlEncoded
    fun getCosInfo(@Field("file_name") fileName: String, @Field("md_str") md5: String, @Field("total") total: String): Observable<GetCosInfoRespEntity>


    /**
     * 获取背景列表
     *
     * @param  : type: 1:普通 2:半身
     * @param score: 0：第一次 A-scope : 返回的最后一个 id B-scope : 返回列表第一个 id
     * @param limit: 请求多少个数据
     */
    @POST("?r=api&m=backgroundImg&ac=backgroundList&v=2.0.0")
    @FormUrlEncoded
    fun getBgList(@Field("type") type: String, @Field("score") scope: String, @Field("limit") limit: String): Observable<MineChangeHomepageSubRespEntity>


    /**
     * 获取个人信息自定义背景列表
     */
    @POST("?r=api&m=backgroundImg&ac=custom&v=2.0.0")
    fun getCustomBgList(): Observable<MineChangeHomepageSubRespEntity>


    /**
     * 保存背景相关的接口
     * @param type: 1:表示首页头像区域 2:表示首页背景区域
     */
    @POST("?r=api&m=backgroundImg&ac=setBackground&v=2.0.0")
    @FormUrlEncoded
    fun saveBg(@Field("id") id: String, @Field("type") type: String): Observable<CommonBaseData>


    /**
     * 提交图片地址进行审核的接口
     *
     * @param link：Cos 地址
     * @param id:对应背景 id
     */
    @POST("?r=api&m=backgroundImg&ac=uploadMacro&v=2.0.0")
    @FormUrlEncoded
    fun review(@Field("link") link: String, @Field("replace_id") id: String): Observable<CommonBaseData>


    /**
     * 获取箱子背景相关的列表
     */
    @POST("?r=api&m=user&ac=getBackpack&v=2.0.0")
    @FormUrlEncoded
    fun getBoxData(@Field("type") config: String = "2"): Observable<MineChangeAvatarBoxRespEntity>


    /**
     * 提交个人资料的方法
     *
     * @param type: 1:修改昵称 2:修改性别 3:修改个性签名 4:修改头像
     * @param nameString: 昵称修改参数
     * @param signString: 签名修改参数
     * @param boxID: 装扮 id 参数
     * @param sex: 性别参数
     */
    @POST("?r=api&m=user&ac=setUserInfo&v=2.0.0")
    @FormUrlEncoded
    fun editUserInfo(@Field("type") type: Int, @Field("nickname") nameString: String? = "", @Field("sign") signString: String? = "", @Field("id") boxID: String = "", @Field("sex") sex: Int = 0): Observable<String>


    /**
     * 改变用户头像的方法
     */
    @POST("?r=api&m=user&ac=setUserInfo&v=2.0.0")
    @Multipart
    fun editUserAvatar(@Part file: MutableList<MultipartBody.Part>): Observable<String>


    /**
     * 用户注销的相关操作
     * @param type :1-获取用户绑定手机，   2-发送验证码      3-注销结果
     * @param mobile：  type为3时候需要传
     * @param code：    type为3时候需要传
     */
    @FormUrlEncoded
    @POST("?r=api&m=user&ac=accountDestruction&v=2.0.0")
    fun logoutOperate(@Field("type") type: String, @Field("mobile") mobile: String = "", @Field("mobile_code") code: String = ""): Observable<String>


    /**
     * 实名认证的方法
     *
     * @param mobile:手机号
     * @param name: 姓名
     * @param code: 验证码
     * @param idCard: 身份证号
     * @param type:1-发送验证码  2-验证身份证   3-验证码校验  4-实名认证结果
     */
    @FormUrlEncoded
    @POST("?r=api&m=user&ac=bind&v=2.0.0")
    fun certification(@Field("type") type: String, @Field("mobile") mobile: String? = "", @Field("mobile_code") code: String? = "", @Field("real_name") name: String = "", @Field("id_card") idCard: String = ""): Observable<String>


    /**
     * 实名认证的方法
     *
     * @param name: 姓名
     * @param idCard: 身份证号
     * @param antiAddictedOpen:是否第一次实名认证 0：否 1:是
     */
    @FormUrlEncoded
    @POST("?r=api&m=user&ac=certifiCation&v=2.0.0")
    fun certifyRealName(@Field("real_name") name: String = "", @Field("id_card") idCard: String = "", @Field("anti_addicted_open") antiAddictedOpen: Int): Observable<MineRealNameResultEntity>


    /**
     * 校验手机验证码
     */
    @POST("?r=api&m=user&ac=checkCode&v=2.0.0")
    @FormUrlEncoded
    fun checkCode(@Field("mobile") mobile: String, @Field("mobile_code") mobile_code: String): Observable<String>


    /**
     * 检查用户升级弹窗信息
     */
    @POST("?r=api&m=user&ac=checkLevelPopup&&v=2.0.0")
    fun getUserLevelUpInfo(): Observable<MineUserLevelUpRespEntity>


    /**
     * 获取背景装扮列表
     * @param score : 默认传 0
     */
    @POST("?r=api&m=pendant&ac=list&v=2.0.0")
    @FormUrlEncoded
    fun getChatBubbleList(@Field("score") score: String): Observable<MineChangeChatBubbleRespEntity>


    /**
     * 气泡修改装扮
     */
    @POST("?r=api&m=pendant&ac=setPendant&v=2.0.0")
    @FormUrlEncoded
    fun updateChatBubble(@Field("id") id: String): Observable<CommonBaseData>


    /**
     * 获取首页挂件装扮列表
     */
    @POST("?r=api&m=cutePendant&ac=list&v=2.0.0")
    fun getHomePendantList(): Observable<MineChangeHomePendantEntity>


    /**
     * 首页挂件提交修改
     */
    @POST("?r=api&m=cutePendant&ac=set&v=2.0.0")
    @FormUrlEncoded
    fun updateHomePendant(@Field("id") id: String): Observable<CommonBaseData>


    /**
     * 获取用户贵族相关信息
     */
    @POST("?r=api&m=user&ac=vipDetails&v=2.0.0")
    fun getVipValidDetailInfo(): Observable<MineVipValidDetailResp>


    /**
     * 是否开启贵族特殊效果
     *
     * @param status : 0关闭 1开启
     */
    @POST("?r=api&m=eternalStar&ac=setSpecialStatus&v=2.0.0")
    @FormUrlEncoded
    fun updateLifelongSwitch(@Field("status") status: String): Observable<CommonBaseData>


    /**
     * 获取商品一级分类列表
     */
    @POST("?r=api&m=goods&ac=itemConfig&v=2.0.0")
    fun getMallDressType(): Observable<MineMallDressRespEntity>


    /**
     * 获取装扮子类列表
     * @param  item_type：1道具
     * @param type ：1全部 2头像框 3气泡 4首页挂件 5座驾 6声波表情
     * @param flag ：1默认黑，2白
     */
    @FormUrlEncoded
    @POST("?r=api&m=goods&ac=storeList&v=2.0.0")
    fun getMallDressSub(@Field("item_type") item_type: String, @Field("store_type") store_type: String, @Field("type") type: String, @Field("flag") flag: String = "1"): Observable<MineMallDressSubRespEntity>


    /**
     * 设置商品分类为已读
     * @param  item_type：1道具
     * @param store_type ：3头像框 5气泡 7首页挂件 4座驾 10声波表情
     */
    @FormUrlEncoded
    @POST("?r=api&m=goods&ac=markCategoryAsRead&v=2.0.0")
    fun mallRead(@Field("item_type") item_type: String, @Field("store_type") store_type: String): Observable<MineMallReadRespEntity>


    /**
     * 获取商品详情
     * @param  id：1道具
     * @param type ：3头像框 5气泡 7首页挂件 4座驾 10声波表情
     * @param flag：1:默认黑色 2:白色
     */
    @FormUrlEncoded
    @POST("?r=api&m=goods&ac=getGoodsInfo&v=2.0.0")
    fun getMallDetail(@Field("id") id: String, @Field("item_type") type: String, @Field("flag") flag: String = "1"): Observable<MineMallDressDetailRespEntity>


    /**
     * 购买/收藏类商品
     * @param  type 为商品 id
     */
    @POST("?r=api&m=goods&ac=buy&v=2.0.0")
    @FormUrlEncoded
    fun goodsOperate(@Field("id") type: String): Observable<String>


    /**
     * 领取/发送/赠送商品操作
     * @param  id：对应 item_id  type：1 头像框 2背景 3商店
     * @param continueType ：1为首次请求，1表示继续执行，不管背包有无商品
     * @param flag：1:默认黑色 2:白色
     */
    @FormUrlEncoded
    @POST("?r=api&m=goods&ac=claim&v=2.0.0")
    fun mallDetailAction(@Field("id") id: String, @Field("item_type") type: String, @Field("continue") continueType: String, @Field("flag") flag: String = "1"): Observable<MineMallActionRespEntity>


    /**
     * 获取道具列表
     * @param  type：1：道具  2：背景  3：商店   4: 转赠商品
     * @param item_type：道具子分类
     */
    @FormUrlEncoded
    @POST("?r=api&m=goods&ac=getListByType&v=2.0.0")
    fun getProps(@Field("type") type: String = "1", @Field("item_type") item_type: String = "1"): Observable<MineMallPropsRespEntity>


    /**
     * 商品预览
     * @param  type：1道具，2：背景，3：商店，4：转赠商品
     */
    @FormUrlEncoded
    @POST("?r=api&m=goods&ac=info&v=2.0.0")
    fun getMallInfo(@Field("id") type: String): Observable<MineMallPreviewRespEntity>


    /**
     * 获取充值/消费明细列表
     *
     *  @param scope ：第一次传 0，上拉返回列表的最后一个 created_at，下拉返回第一个 created_at
     *  @param currentPage ：当前页码 None-查询所有
     *  @param type ："充值/消费"中的"充值/消费"默认不传
     *  @param status ："充值/消费"中的"全部/彩币/钻石"默认不传
     */
    @POST("?r=api&m=order&ac=list&v=2.0.0")
    @FormUrlEncoded
    fun getRechargeDetailList(@Field("currentPage") page: Int, @Field("scope") scope: String, @Field("type") type: String, @Field("status") status: String): Observable<MineRechargeDetailRespEntity>


    /**
     * 获取实名认证弹出框文字内容
     */
    @POST("?r=api&m=user&ac=certifiText&v=2.0.0")
    fun getRealNameText(): Observable<MineRealNameEntity>


    /**
     * 获取用户名人堂等级相关的接口
     */
    @POST("?r=api&m=eternalStar&ac=eternalStarInfo&v=2.0.0")
    fun getLifelongInfo(): Observable<MineLifelongRespEntity>


    /**
     * 获取用户名人堂 ---> 领取奖励相关的信息
     */
    @POST("?r=api&m=eternalStar&ac=getHistoryAward&v=2.0.0")
    fun getLifelongInfoAwardHistory(): Observable<MineLifelongAwardRespEntity>


    /**
     * 领取名人堂奖励
     * @param award_time : 领取的时间段
     */
    @POST("?r=api&m=eternalStar&ac=receiveward&v=2.0.0")
    @FormUrlEncoded
    fun getLifelongAward(@Field("award_time") id: String): Observable<MineLifelongAwardGetSuccessResp>


    /**
     * 获取名人堂待领取的时间
     * 用户在名人堂中的待领取奖励列表
     */
    @POST("?r=api&m=eternalStar&ac=getUnclaimed&v=2.0.0")
    fun getLifelongTimeoutAward(): Observable<MineLifelongAwardTimeoutRespEntity>


    /**
     * 名人堂使用补领卡
     * @param id：补领记录的
     * @param cardType ：卡类型 1为宇宙星卡（补领一个月的），2为银河星卡（补领三个月的）
     */
    @POST("?r=api&m=eternalStar&ac=cardAward&v=2.0.0")
    @FormUrlEncoded
    fun useReplenishCard(@Field("id") id: String, @Field("window_type") type: String, @Field("type") cardType: String): Observable<MineLifelongAwardGetSuccessResp>


    /**
     * 调用支付接口时
     * 轮询查询订单最终支付状态
     */
    @POST("?r=api&m=eternalStar&ac=getAwardInfo&v=2.0.0")
    @FormUrlEncoded
    fun polling(@Field("order_id") id: String): Observable<MineLifelongAwardGetSuccessResp>


    /**
     * 领取指定时间用户星眸奖励
     * @param type ：1：星眸小卡，2：星眸大卡
     */
    @POST("?r=api&m=star&ac=replacementDay&v=2.0.0")
    @FormUrlEncoded
    fun dayReplenish(@Field("window_type") type: String, @Field("day_num") count: String): Observable<AwardTimeoutReplenishEntity>


    /**
     * 领取指定日期用户星河奖励
     * @param type ：1：星河小卡，2：星河大卡
     * @param id !!... id 值传 2022-12 ;
     */
    @POST("?r=api&m=star&ac=replacementQuarter&v=2.0.0")
    @FormUrlEncoded
    fun quarterReplenish(@Field("window_type") type: String, @Field("award_time") id: String): Observable<AwardTimeoutReplenishEntity>


    /**
     * 通过 REST API 获取任务奖励信息
     *   @param tid 任务 id
     */
    @POST("?r=api&m=task&ac=claimDailyTasks&v=2.0.0")
    @FormUrlEncoded
    fun getAllDailyTaskAward(@Field("tid") tid: String): Observable<MineGetAllTaskRespEntity>


    /**
     * 任务列表
     * @param config  1首页弹窗展示  2：星途等级任务，3：周任务列表，4：月度
     */
    @POST("?r=api&m=task&ac=list&v=2.0.0")
    @FormUrlEncoded
    fun getTaskDatas(@Field("config") config: String = ""): Observable<MineTaskRespEntity>


    /**
     * 成长等级任务获取奖励
     */
    @POST("?r=api&m=user&ac=claimLevelGiftV1&v=2.0.0")
    @FormUrlEncoded
    fun getAward(@Field("grade_start") level: String): Observable<MineLevelAwardGetRespEntity>


    /**
     * 页头广告列表查询
     */
    @POST("?r=api&m=myAdvertis&ac=advertisList&v=2.0.0")
    fun getBannerAd(): Observable<MineBannerAdEntity>


    /**
     * 获取 pk 积分中心列表
     * @param page :   默认传 0，上拉返回列表的 id 和 type，下拉不需要传值
     */
    @FormUrlEncoded
    @POST("?r=api&m=grabExchange&ac=getPointsDetail&v=2.0.0")
    fun getIntegralDetail(@Field("page") score: String): Observable<IntegralDetailRespBean>


    /**
     * 获取 pk 中心列表
     */
    @POST("?r=api&m=grabExchange&ac=coinsExchange&v=2.0.0")
    fun getExchangeList(): Observable<MineExchangeListEntity>


    /**
     * 获取已登录用户 pk 中心列表
     */
    @POST("?r=api&m=grabExchange&ac=allPrize&v=2.0.0")
    fun getExchangeListUser(): Observable<MineExchangeListUserRespEntity>


    /**
     * 执行发单/收藏/预约操作
     *
     * @param  taskId: 任务 ID
     * @param  session: 变量名
     */
    @POST("?r=api&m=grabExchange&ac=exchange&v=2.0.0")
    @FormUrlEncoded
    fun doExchangeAction(@Field("award_id") id: String, @Field("taskId") taskId: String, @Field("session") session: String): Observable<MineExchangeDoActionRespEntity>


    /**
     * 获取用户钱包 钻石+彩币+碎钻 + 离钻石下一等级还需多少钻石
     */
    @POST("?r=api&m=user&ac=coinList&v=2.0.0")
    fun getWallet(): Observable<MineWalletRespEntity>


    /**
     * 获取用户游戏时间，返回时长
     * @param score 默认传0，上拉传返回列表的 id，下拉不需要传值
     * @param  pageSize: 不传默认拿 10 条
     */
    @POST("?r=api&m=game&ac=getGameHistory&v=2.0.0")
    @FormUrlEncoded
    fun getRecentPlayGame(@Field("page") page: String, @Field("score") scope: String, @Field("pageSize") size: String): Observable<MineMyGameRespEntity>


    /**
     * 忘记青少年模式密码
     * @param mobile
     * @param mobile_code
     */
    @POST("?r=api&m=user&ac=forgetTeeny&v=2.0.0")
    @FormUrlEncoded
    fun verifyTeenagerCode(@Field("mobile") mobile: String, @Field("mobile_code") mobile_code: String, @Field("device_uuid") device_uuid: String): Observable<String>


    /**
     * 确认青少年模式
     *
     * @param type : 青少年状态 , 1开启 0关闭
     * @param  pwd: 密码
     * @param  repwd: 再次确认密码
     * @param  old_pwd: 旧密码
     * @param  device_uuid: 唯一标识
     */
    @POST("?r=api&m=user&ac=teeny&v=2.0.0")
    @FormUrlEncoded
    fun teenagerModeSet(@Field("type") type: Int, @Field("pwd") pwd: String?, @Field("repwd") repwd: String?, @Field("device_uuid") device_uuid: String, @Field("old_pwd") old_pwd: String?): Observable<String>


    /**
     * 首页佩戴提交
     *  @param ids: 逗号分隔
     *  @param auto: 1开启自动补满  0关闭自动补满
     */
    @POST("?r=api&m=user&ac=setUserPremiumInventoryList&v=2.0.0")
    @FormUrlEncoded
    fun titleShowManagerDataUpdate(@Field("ids") ids: String, @Field("auto") auto: String): Observable<CommonBaseData>


    /**
     * 头衔墙查询 ---- 已拥有查询
     *  @param pageType: 1表示查询所有 ,2表示查询可用的,3表示查询已使用的
     *  @param uid:用户 id
     */
    @POST("?r=api&m=user&ac=getUserPremiumInventory&v=2.0.0")
    @FormUrlEncoded
    fun getTitleWallData(@Field("pageType") type: String, @Field("uid") id: String): Observable<TitleWallRespEntity>


    /**
     * 首页展示
     *  @param pageType: 1表示查询所有 ,2表示查询可用的,3表示查询已使用的
     *  @param uid:用户 id
     */
    @POST("?r=api&m=user&ac=getUserPremiumInventory&v=2.0.0")
    @FormUrlEncoded
    fun getTitleShowManagerData(@Field("pageType") type: String, @Field("uid") id: String): Observable<TitleShowManagerRespEntity>


    /**
     * 过期币获取
     */
    @POST("?r=api&m=user&ac=userOverdueCoins&v=2.0.0")
    fun getTimeOutList(): Observable<MineGameTimeOutTempGoldEntity>


    /**
     * 7天签到任务
     */
    @POST("?r=api&m=welfare&ac=getActivityList&v=2.0.0")
    fun getWelfareList(): Observable<MutableList<MineWelfareItem>>


    /**
     * 任务是否完成
     */
    @POST("?r=api&m=welfare&ac=welfareTip&v=2.0.0")
    fun getWelfareTip(): Observable<MineWelfareTipEntity>

    @POST("?r=api&m=welfare&ac=checkWelfare&v=2.0.0")
    fun checkWelfare(): Observable<MineWelfareTipEntity>

    /**
     * 任务是否完成
     * @param  reward_id :
     */
    @FormUrlEncoded
    @POST("?r=api&m=welfare&ac=rewardListPreview&v=2.0.0")
    fun getRewardList(@Field("reward_id") id: String): Observable<MineWelfareRewardEntity>


    /**
     * 任务列表
     */
    @POST("?r=api&m=welfare&ac=rewardList&v=2.0.0")
    fun getRewardList(): Observable<MineWelfareRewardEntity>


    /**
     * 福利任务列表
     */
    @POST("?r=api&m=welfare&ac=taskList&v=2.0.0")
    fun getWelfareTaskList(): Observable<MineWelfareTaskEntity>


    /**
     *  千群积分
     *  @param  id
     *  @param  rank_id
     */
    @FormUrlEncoded
    @POST("?r=api&m=rankList&ac=rankList&v=2.0.0")
    fun getRanKSubData(@Field("rank_id") id: String = "", @Field("style_id") style_id: String = ""): Observable<MineRankSubRespEntity>


    /**
     *  千群积分列表
     *  @param  tag_id
     */
    @FormUrlEncoded
    @POST("?r=api&m=tag&ac=typeList&v=2.0.0")
    fun getTagTypeList(@Field("tag_id") tag_id: String): Observable<MineTagGameRespEntity>


    /**
     *  千群积分列表
     *  @param  type
     */
    @FormUrlEncoded
    @POST("?r=api&m=tag&ac=gameList&v=2.0.0")
    fun getTagGameList(@Field("type_id") type: String, @Field("tag_id") tagID: String, @Field("score") score: String, @Field("page") page: Int): Observable<MineTagGameSubRespEntity>


    /**
     *  千群积分排行榜
     */
    @POST("?r=api&m=rankList&ac=getRankType&v=2.0.0")
    fun getRankType(): Observable<MineRankIndexRespEntity>



    /**
     * 福利任务获取
     *  @param  task_id：变量
     */
    @FormUrlEncoded
    @POST("?r=api&m=welfare&ac=taskPoint&v=2.0.0")
    fun getTaskPoint(@Field("task_id") taskId: String, @Field("reward_id") rewardId: String): Observable<MineWelfareTaskGetEntity>


    /**
     * 福利任务完成
     *  @param  task_id：变量
     */
    @FormUrlEncoded
    @POST("?r=api&m=welfare&ac=finishTask&v=2.0.0")
    fun finishWelfareTask(@Field("task_id") id: String): Observable<MineWelfareTaskItemEntity>


    /**
     * 通过 REST API 获取任务奖励信息
     */
    @POST("?r=api&m=welfare&ac=taskAllPoint&v=2.0.0")
    @FormUrlEncoded
    fun getTaskAll(@Field("reward_id") id: String): Observable<MineGetAllTaskRespEntity>


    /**
     * @param id :任务id
     */
    @FormUrlEncoded
    @POST("?r=api&m=task&ac=info&v=2.0.0")
    fun getItemTaskInfo(@Field("id") id: String): Observable<MineTaskItemEntity>


    /**
     * 通过 REST API 获取任务奖励信息
     * @param type :   1分享，2跳转游戏界面 3游戏分享 4语音房
     */
    @POST("?r=api&m=task&ac=task&v=2.0.0")
    @FormUrlEncoded
    fun finishTask(@Field("id") id: String, @Field("type") type: String, @Field("status") status: String): Observable<MineTaskRespEntity>


    /**
     * 高配置游戏列表
     * @param score :   查询 ID
     */
    @POST("?r=api&m=game&ac=highGameList&v=2.0.0")
    @FormUrlEncoded
    fun getHighConfigGameList(@Field("score") score: String): Observable<HighConfigGameBean>


    /**
     * 获取个人中心图鉴列表
     * @param page :   分页   只下拉刷新
     * @param type : 蛋的类型，获取蛋用 则type为0 默认为1   \   鱼的类型，获取鱼用type为1   \ 默认为鱼
     */
    @POST("?r=api&m=discover&ac=allCollect&v=2.0.0")
    @FormUrlEncoded
    fun getCollectionList(@Field("page") page: Int, @Field("type") type: Int, @Field("limit") limit: Int = 20): Observable<MineCollectionRespEntity>


    /**
     * 检查是否领取过宝箱
     */
    @POST("?r=api&m=user&ac=claimTime&v=2.0.0")
    fun checkPickUpTime(): Observable<MineCheckPickUpTimeRespEntity>


    /**
     * 福利列表，转赠商品使用
     * @param type：1道具  2：背景  3：商店  4: 转赠商品
     */
    @POST("?r=api&m=goods&ac=list&v=2.0.0")
    @FormUrlEncoded
    fun getDressUps(@Field("type") type: String = "2"): Observable<MineMallDressupRespEntity>


    /**
     * 查询当前拥有的昵称颜色
     */
    @POST("?r=api&m=nicknameColor&ac=getColorConfig&v=2.0.0")
    suspend fun getNicknameColorInfo(): MineNicknameColorSettingRespEntity


    /**
     *  昵称颜色去保存
     */
    @POST("?r=api&m=nicknameColor&ac=saveColor&v=2.0.0")
    @FormUrlEncoded
    suspend fun saveNicknameColor(@Field("color_id") id: String): MineNicknameColorSettingSaveRespEntity


    /**
     * 获取聊天背景重置弹窗信息
     */
    @POST("?r=api&m=friendBackGround&ac=getWindowInfo&v=2.0.0")
    suspend fun getCgResetTipInfo(): MineSetChatResetTipRespEntity


    /**
     * 获取聊天背景列表
     */
    @POST("?r=api&m=friendBackGround&ac=backgroundList&v=2.0.0")
    suspend fun requestSetChatBgInfo(): MineSetChatBgRespEntity


    /**
     * 保存聊天背景
     */
    @POST("?r=api&m=friendBackGround&ac=setBackground&v=2.0.0")
    @FormUrlEncoded
    suspend fun saveChatBg(@Field("id") id: String): MineSetChatBgSaveRespEntity


    /**
     * 聊天背景上传次数重置
     */
    @POST("?r=api&m=friendBackGround&ac=goldUploadLimit&v=2.0.0")
    @FormUrlEncoded
    suspend fun setCBReset(@Field("window_type") type: String): MineSetChatResetRespEntity


    /**
     * 轮询聊天背景重置订单结果
     */
    @POST("?r=api&m=friendBackGround&ac=getAwardInfo&v=2.0.0")
    @FormUrlEncoded
    suspend fun setCBResetPolling(@Field("order_id") order_id: String): MineSetChatResetPollingRespEntity


    /**
     * 提交聊天背景图片地址进行审核
     *
     * @param link：Cos 地址
     * @param id:对应背景 id
     */
    @POST("?r=api&m=friendBackGround&ac=uploadMacro&v=2.0.0")
    @FormUrlEncoded
    suspend fun setChatBgSubmit(@Field("link") link: String, @Field("replace_id") id: String): MineSetChatBgSaveRespEntity


    /**
     * 上传聊天背景所需的签名方法
     */
    @POST("?r=api&m=friendBackGround&ac=uploadKey&v=2.0.0")
    @FormUrlEncoded
    suspend fun uploadChatBgGetCosInfo(@Field("file_name") fileName: String, @Field("md_str") md5: String, @Field("total") total: String): GetCosInfoRespEntity


    /**
     * 加密密码测试用
     */
    @POST("?r=api&m=test&ac=AES&v=2.0.0")
    fun encryptTest(): Observable<String>


    /**
     * 获取礼品卡列表
     * @param type：1道具  2：背景  3：商店  4: 转赠商品
     */
    @FormUrlEncoded
    @POST("?r=api&m=gift&ac=getGiftList&v=2.0.0")
    fun getGiftCards(@Field("type") type: String, @Field("score") score: String): Observable<MineGiftCardRespEntity>


    /**
     * 查询礼品详情
     * @param type：1道具  2：背景  3：商店  4: 转赠商品
     */
    @FormUrlEncoded
    @POST("?r=api&m=gift&ac=getGiftInfo&v=2.0.0")
    fun getGiftCardDetail(@Field("order_sn") order_sn: String, @Field("type") type: String): Observable<MineGiftCardDetailEntity>


    /**
     * 礼品卡激活
     */
    @FormUrlEncoded
    @POST("?r=api&m=gift&ac=convert&v=2.0.0")
    fun activation(@Field("sign") id: String, @Field("apply") extra: String): Observable<MineGiftCardActivationRespEntity>


    /**
     * 首页获取竞价列表
     */
    @POST("?r=api&m=auction&ac=auctionList&v=2.0.0")
    fun getAuctionList(): Observable<MineAuctionRespEntity>


    /**
     * 竞价详情
     * @param id：1道具  2：背景  3：商店  4: 转赠商品
     */

    @FormUrlEncoded
    @POST("?r=api&m=auction&ac=auctionInfo&v=2.0.0")
    fun getAuctionDetail(@Field("id") score: String): Observable<MineAuctionDetailRespEntity>


    /**
     * 竞价提交
     * @param id：id  2：竞拍价格：
     */

    @FormUrlEncoded
    @POST("?r=api&m=auction&ac=auctionBid&v=2.0.0")
    fun auctionBid(@Field("id") id: String, @Field("price") price: String, @Field("apply") apply: String): Observable<CommonBaseEntity>


    /**
     * 轮询竞价结果
     * @param id：变量
     */
    @FormUrlEncoded
    @POST("?r=api&m=auction&ac=getAuctionBidStatus&v=2.0.0")
    fun loopGetBidResult(@Field("id") id: String): Observable<CommonBaseEntity>


    /**
     * 拍卖 我出过的价
     * 无参数
     */

    @POST("?r=api&m=auction&ac=myAuctionOutcomeList&v=2.0.0")
    fun getAuctionBidMy(): Observable<MineAuctionBidMyRespEntity>


    /**
     * 最新出价
     */

    @POST("?r=api&m=auction&ac=auctionOutcomeList&v=2.0.0")
    fun getAuctionBidListUser(): Observable<MineAuctionBidUserRespEntity>


    /**
     * 礼包查询
     */
    @FormUrlEncoded
    @POST("?r=api&m=welfare&ac=reward&v=2.0.0")
    fun getReward(@Field("reward_id") activityId: String, @Field("detail_id") detailId: String, @Field("is_no_tip") isNoTip: Int): Observable<MineEnjoyUserPointEntity>


    /**
     * 礼包查询
     */
    @FormUrlEncoded
    @POST("?r=api&m=welfare&ac=goodOwned&v=2.0.0")
    fun getGoodOwned(@Field("reward_id") activityId: String, @Field("detail_id") detailId: String): Observable<MineEnjoyUserPointEntity>


    /**
     * 首充
     */
    @FormUrlEncoded
    @POST("?r=api&m=welfare&ac=rewardAll&v=2.0.0")
    fun getRewardAll(@Field("reward_id") activityId: String, @Field("is_no_tip") isNoTip: Int, @Field("no_convert") noConvert: Int): Observable<MineEnjoyUserPointEntity>


    /**
     * 领取折算彩币积分
     */
    @FormUrlEncoded
    @POST("?r=api&m=welfare&ac=enjoyUserPoint&v=2.0.0")
    fun getEnjoyUserPoint(@Field("reward_id") activityId: String, @Field("is_tip") isTip: Int): Observable<MineEnjoyUserPointEntity>

}
