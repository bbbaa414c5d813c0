/*
 * Declares the roles for creating a link-play room and fetching the room models for a game id.
 * Presenter calls return nothing, so their results can only come back through the view's paired
 * success and failure methods.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.RoomModelRespEntity
import io.reactivex.Observable

class LinkPlayCreateContract {
    interface View : IBaseView {
        /**
         * None of these four view callbacks has a default body, so every View implementation must
         * override each of them and handle a possibly null failure message.
         */
        fun onCreateSucceed(data: LinkPlayRoom)
        fun onCreateFailed(msg: String?)

        fun onGetRoomModelListSucceed(data: RoomModelRespEntity)
        fun onGetRoomModelListFailed(msg: String?)
    }

    interface Model : BaseViewMarker {
        fun createLinkPlayRoom(
            state: String,
            step: String,
            type: String,
            gid: String,
            title: String,
            welcome: String?,
            pwd: String?,
            roomType: Int
        ): Observable<LinkPlayRoom>


        fun getRoomModelList(gid: String): Observable<RoomModelRespEntity>
    }

    interface Presenter {
        fun createLinkPlayRoom(
            state: String,
            step: String,
            type: String,
            gid: String,
            title: String,
            welcome: String?,
            pwd: String?,
            roomType: Int
        )

        fun getRoomModelList(gid: String)
    }
}
