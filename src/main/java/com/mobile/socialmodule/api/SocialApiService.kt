package com.mobile.socialmodule.api

import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.socialmodule.entity.SocialAddFriendSearchRespEntity
import com.mobile.socialmodule.entity.SocialAnswerApplyFriendRespEntity
import com.mobile.socialmodule.entity.SocialBlackListRespEntity
import com.mobile.socialmodule.entity.SocialChatInfoRespEntity
import com.mobile.socialmodule.entity.SocialFriendApplicationEntity
import com.mobile.socialmodule.entity.SocialGetApplicationSettingStatusRespEntity
import com.mobile.socialmodule.entity.SocialMyFriendsRespEntity
import com.mobile.socialmodule.entity.SocialOfflineMessageRes
import com.mobile.socialmodule.entity.SocialRecallMsgRespEntity
import com.mobile.socialmodule.entity.SocialRecentlyPlayResEntity
import com.mobile.socialmodule.entity.SocialRelationRespEntity
import com.mobile.socialmodule.entity.SocialRelationshipRespEntity
import com.mobile.socialmodule.entity.SocialSendMsgRespEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Every call is a POST whose relative URL starts with "?", so it resolves against the base URL,
 * and the server routes on the query string (m module, ac action, v 2.0.0).
 */
interface SocialApiService {
    /**
     * This is the only suspend method here. Call it from a coroutine; failures arrive as thrown
     * exceptions, not through an Observable's onError.
     */
    @POST("?r=api&m=chat&ac=chatInfo&v=2.0.0")//获取 socket 连接地址,和聊天服务器相关参数
    suspend fun getChatInfo(): SocialChatInfoRespEntity

    @POST("?r=api&m=friendSys&ac=offLine&v=2.0.0")//查询离线消息
    fun checkOfflineMessage(): Observable<SocialOfflineMessageRes>

    /**
     * @param id
     * 搭档id
     */
    @FormUrlEncoded
    @POST("?r=api&m=partner&ac=delPartner&v=2.0.0")//删除搭档
    fun delPartner(@Field("partner_id") id: String): Observable<CommonBaseData>

    /**
     * @param uid
     * 对方用户 id
     */
    @FormUrlEncoded
    @POST("?r=api&m=partner&ac=userRelation&v=2.0.0")//用户关系判定
    fun socialRelationCheck(@Field("uid") uid: String): Observable<SocialRelationRespEntity>

    /**
     * Sends a POST with no form fields, like checkOfflineMessage.
     */
    @POST("?r=api&m=gameFriend&ac=sysIsNormal&v=2.0.0")//判断聊天系统是否正常
    fun checkSocialStatus(): Observable<CommonBaseData>

    /**
     * Kotlin defaults apply only to Kotlin callers, and Retrofit still sends all three fields.
     * Since page comes last with no default, a caller keeping the defaults must name it:
     * getRecentlyPlayList(page = 2) posts site=0, score=0, page=2.
     */
    @FormUrlEncoded
    @POST("?r=api&m=gameFriend&ac=list&v=2.0.0")//最近玩过列表
    fun getRecentlyPlayList(@Field("site") site: String = "0", @Field("score") score:String = "0",@Field("page") page: Int): Observable<SocialRecentlyPlayResEntity>

    /**
     * @param list
     * 对方 uid

     * @param deleteAll
     * 是否删除所有 0或者1
     */
    @FormUrlEncoded
    @POST("?r=api&m=gameFriend&ac=delHistoryFriend&v=2.0.0")//最近玩过列表删除
    fun deleteRecentlyPlay(@Field("friends") list: String, @Field("is_all") deleteAll: Int): Observable<CommonBaseData>

    /**
     * Reads the add-friend setting that setApplicationSettingStatus writes as "0", "1" or "2".
     */
    @POST("?r=api&m=friendSys&ac=allowFriend&v=2.0.0")//获取申请加好友的设置状态
    fun getApplicationSettingStatus(): Observable<SocialGetApplicationSettingStatusRespEntity>

    /**
     * @param type
     * 0,允许任何人申请 1,需验证消息 2,拒绝任何人申请
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=setAllowType&v=2.0.0")//设置申请加好友的状态
    fun setApplicationSettingStatus(@Field("type") type: String): Observable<String>

    /**
     * @param page
     * 页码
     *
     * @param ctime
     * 请求数据的时间
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=myFriend&v=2.0.0")//我的好友
    fun getMyFriends(@Field("page") page: Int, @Field("ctime") ctime: String): Observable<SocialMyFriendsRespEntity>

    /**
     * @param id
     * 对方 uid

     * @param status
     * 状态值0 recovery uid   释放uid
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=doRelation&v=2.0.0")//执行黑名单操作，目前只有彻底删除
    fun doRelation(@Field("friend_id") id: String, @Field("status") status: String): Observable<String>

    /**
     * @param page
     * 页数

     * @param ctime
     * 请求数据时间
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=getApply&v=2.0.0")//好友申请列表
    fun getApply(@Field("page") page: Int, @Field("ctime") ctime: String): Observable<SocialFriendApplicationEntity>

    /**
     * @param id
     * 好友 uid

     * @param status
     * 　1,已开启，0已关闭
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=doApply&v=2.0.0")//好友接受、拒绝申请
    fun doApply(@Field("friend_id") id: String, @Field("status") status: String): Observable<SocialAnswerApplyFriendRespEntity>

    /**
     * @param uid
     * 好友uid
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=friendRelation&v=2.0.0")//检查关系接口
    fun checkRelationship(@Field("friend_id") uid: String): Observable<SocialRelationshipRespEntity>

    /**
     * @param page
     * 页码
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=blackList&v=2.0.0")//黑名单
    fun getBlackList(@Field("page") page:Int): Observable<SocialBlackListRespEntity>

    /**
     * @param msgIds
     * 被撤回消息的id
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=isReCall&v=2.0.0")//撤回消息通知
    fun notifyRecalled(@Field("msg_id") msgIds: String): Observable<String>

    /**
     * Fetches recalled messages with no form fields. Acknowledging recalls is a separate call,
     * notifyRecalled, which takes the ids as one string field.
     */
    @POST("?r=api&m=friendSys&ac=reCall&v=2.0.0")//撤回消息查询
    fun getRecallMsg(): Observable<SocialRecallMsgRespEntity>

    /**
     * @param msgId
     * 消息唯一id,用逗号分隔
     *
     * @param uid
     * 好友uid
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=checkMsg&v=2.0.0")//消息接收通知
    fun notifyReceiveMsg(@Field("send_id") msgId: String, @Field("friend_id") uid: String): Observable<String>

    /**
     * @param toUid
     * 好友用户uid

     * @param msg
     * 消息内容

     * @param msgType:
     * default  文本信息
     * image    图片信息
     * voices   语音信息
     * labels   表情信息
     * link     链接信息（转发文章）
     * match    赛事信息
     * user     我的信息
     * forum    版块信息
     * topic    帖子信息
     * discover 发现信息
     * activity 活动信息
     * game     游戏信息

     * @param extra
     * 额外信息
     *
     * @param activityId
     * 活动 id
     *
     * @param gid
     * 游戏 id
     *
     * @param findId
     * 发现文章id
     *
     * @param forumTid
     * 帖子 id
     *
     * @param forumId
     * 版块 id
     *
     * @param checkPwd
     * 都填false 不触发密码框
     *
     * @param huid
     * 游戏 huid
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=sendMsg&v=2.0.0")//发送消息
    fun sendMessage(@Field("friend_id") toUid: String,
                    @Field("msg_type") msgType: String,
                    @Field("msg") msg: String,
                    @Field("extra") extra: String,
                    @Field("huid") huid: String,
                    @Field("game_id") gid: String,
                    @Field("discover_id") findId: String,
                    @Field("topic_id") forumTid: String,
                    @Field("forum_id") forumId: String,
                    @Field("checkPwd") checkPwd: String,
                    @Field("activity_id") activityId: String): Observable<SocialSendMsgRespEntity>

    /**
     * 搜索好友的类型 uid,bbs_name,game_uid
     * type为uid是游戏编号
     * type为bbs_name是社区昵称
     * type为game_uid是游戏昵称
     */
    @FormUrlEncoded
    @POST("?r=api&m=search&ac=searchUser&v=2.0.0")//搜索好友
    fun searchFriends(@Field("type") type: String, @Field("page") page: Int, @Field("search") content: String): Observable<SocialAddFriendSearchRespEntity>

    /**
     * @param id
     * 好友用户 uid

     * @param msg
     * 消息内容
     */
    @FormUrlEncoded
    @POST("?r=api&m=friendSys&ac=addFriend&v=2.0.0")//申请添加好友
    fun addFriend(@Field("friend_id") id: String, @Field("msg") msg: String): Observable<CommonBaseData>
}
