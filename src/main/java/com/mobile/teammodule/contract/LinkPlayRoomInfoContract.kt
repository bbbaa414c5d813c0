/*
 * Declares the roles for fetching a link-play room's info by host uid and game id, and for the
 * notifyInRoom call. Only the room info has a View callback.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.teammodule.entity.LinkPlayRoomInfo
import io.reactivex.Observable

class LinkPlayRoomInfoContract {
    interface View : IBaseView {
        fun onSucceed(data: LinkPlayRoomInfo)
    }

    interface Model : BaseViewMarker {
        fun getRoomInfo(huid: String, gid: String): Observable<LinkPlayRoomInfo>

        fun notifyInRoom(huid: String, gid: String): Observable<CommonBaseData>
    }

    interface Presenter {
        /**
         * showLoading is true whenever a caller omits it, and implementations cannot change that
         * default.
         */
        fun getRoomInfo(huid: String, gid: String, showLoading: Boolean = true)

        fun notifyInRoom(huid: String, gid: String)
    }
}
