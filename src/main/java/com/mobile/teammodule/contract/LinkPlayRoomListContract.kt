/*
 * Declares the contract for a room list screen keyed by a game id. It has three requests: the
 * paged room list, the filter options and the tip list. The Presenter's versions return Unit, and
 * the Model's versions take the same arguments plus a ResponseCallback typed to each result
 * entity. Results therefore reach the screen only through the View methods.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.gamemodule.entity.RoomFilterRespEntity
import com.mobile.teammodule.entity.TeamLinkPlayRespEntity
import com.mobile.teammodule.entity.TeamTipListRespEntity

/**
 * ClassName       : LinkPlayRoomListContract
 */
interface LinkPlayRoomListContract{

    interface Presenter {
        /**
         * 获取在线用户列表
         */
        fun requestData(gid: String,page:Int,score: String,condition: String)

        /**
         * 筛选
         */
        fun getFilterData(gid: String)

        /**
         * Tip弹出框信息
         */
        fun getTipList(gid: String)

    }

    interface Model : BaseViewMarker {
        /**
         * 获取在线用户列表
         */
        fun requestData(gid: String,page:Int,score:String,condition: String,callback: ResponseCallback<TeamLinkPlayRespEntity>)

        /**
         * 筛选
         */
        fun getFilterData(gid: String,callback: ResponseCallback<RoomFilterRespEntity>)

        /**
         * Tip弹出框信息
         */
        fun getTipList(gid: String,callback: ResponseCallback<TeamTipListRespEntity>)

    }

    /**
     * requestSuccess and getTipListSuccess take nullable entities, so implementations must handle
     * null. requestFilterDataSuccess always receives a non-null filter entity.
     */
    interface View : IBaseView {
        /**
         * 获取在线用户列表成功
         */
        fun requestSuccess(data: TeamLinkPlayRespEntity?)

        /**
         * 失败
         */
        fun requestFail(msg:String?)

        /**
         * 筛选成功
         */
        fun requestFilterDataSuccess(data: RoomFilterRespEntity)

        /**
         * tip刷新失败
         */
        fun getTipListFail(msg:String?)
        /**
         * tip获取成功
         */
        fun getTipListSuccess(data: TeamTipListRespEntity?)

    }
}
