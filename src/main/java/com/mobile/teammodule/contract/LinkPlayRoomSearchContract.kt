/*
 * Declares the room search contract. The Presenter's requestData takes a game id, a page, an Int
 * type and search text, and the Model's version adds a ResponseCallback. The View gets either the
 * result or a failure message, and the result type is the same TeamLinkPlayRespEntity the room
 * list contract uses.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.teammodule.entity.TeamLinkPlayRespEntity

/**
 * ClassName       : LinkPlayRoomSearchContract
 */
interface LinkPlayRoomSearchContract{

    interface Presenter {
        /**
         * 获取在线用户列表
         */
        fun requestData(gid: String,page:Int,type:Int,search: String)

    }

    interface Model : BaseViewMarker {
        /**
         * 获取在线用户列表
         */
        fun requestData(gid: String,page:Int,type:Int,search: String,callback: ResponseCallback<TeamLinkPlayRespEntity>)

    }

    interface View : IBaseView {
        /**
         * 获取在线用户列表成功
         */
        fun requestSuccess(data: TeamLinkPlayRespEntity?)

        /**
         * 失败
         */
        fun requestFail(msg:String?)

    }
}
