/*
 * Declares the contract for a room's user lists and mute state, all keyed by huid: online users,
 * muted users paged by a score string, lifting a mute, and fetching a user's mute types. The Model
 * returns Observables for the two list loads but takes ResponseCallbacks for removeLimit and
 * requestLimitInfo. The View has one success and one failure method for each of the four requests.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.teammodule.entity.TeamLinkPlayLimiTypeEntity
import com.mobile.teammodule.entity.TeamLinkPlayLimitUserListEntity
import com.mobile.teammodule.entity.TeamLinkPlayRemoveLimitRespon
import com.mobile.teammodule.entity.TeamLinkPlayUserListEntity
import io.reactivex.Observable

/**
 * ClassName       : LinkPlayRoomUserListContract
 */
interface LinkPlayRoomUserListContract{

    /**
     * requestOnLineData differs in letter case from the Model's requestOnlineData, so each name
     * must be written exactly as declared.
     */
    interface Presenter {
        /**
         * 获取在线用户列表
         */
        fun requestOnLineData(huid: String)

        /**
         * 获取禁言用户列表
         */
        fun requestLimitData(huid: String,score: String)

        /**
         * 移除禁言
         */
        fun removeLimit(huid: String,uid: String,type: String)
        /**
         * 请求禁言类别
         */
        fun requestLimitInfo(huid: String,uid: String)

    }

    interface Model : BaseViewMarker {
        /**
         * 获取在线用户列表
         */
        fun requestOnlineData(huid: String): Observable<TeamLinkPlayUserListEntity>

        /**
         * 获取禁言用户列表
         */
        fun requestLimitData(huid: String,score: String): Observable<TeamLinkPlayLimitUserListEntity>

        /**
         * 移除禁言
         */
        fun removeLimit(huid: String,uid: String,type: String,callback: ResponseCallback<TeamLinkPlayRemoveLimitRespon>)
        /**
         * 请求禁言类别
         */
        fun requestLimitInfo(huid: String,uid: String,callback: ResponseCallback<TeamLinkPlayLimiTypeEntity>)


    }

    /**
     * removeLimitSuccess needs the uid, but the Model's removeLimit callback carries only
     * TeamLinkPlayRemoveLimitRespon. The uid given to removeLimit therefore has to be kept until
     * that callback fires.
     */
    interface View : IBaseView {
        /**
         * 获取在线用户列表成功
         */
        fun requestOnlineSuccess(data: TeamLinkPlayUserListEntity)

        /**
         * 失败
         */
        fun requestOnlineFail(msg:String?)

        /**
         * 获取禁言用户列表
         */
        fun requestLimitSuccess(data: TeamLinkPlayLimitUserListEntity)

        /**
         * 失败
         */
        fun requestLimitFail(msg:String?)

        /**
         * 移除禁言
         */
        fun removeLimitSuccess(data: TeamLinkPlayRemoveLimitRespon,uid:String)

        /**
         * 失败
         */
        fun removeLimitFail(msg:String?)

        /**
         * 成功 请求禁言类别
         */
        fun requestLimitInfoSuccess(data: TeamLinkPlayLimiTypeEntity)
        /**
         * 失败
         */
        fun requestLimitInfoFail(msg:String?)

    }
}
