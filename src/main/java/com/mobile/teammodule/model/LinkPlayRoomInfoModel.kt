/*
 * Fetches a room's info and notifies the server that the user is in the room, both keyed by huid
 * and gid. It returns the link play API's Observables without scheduling them.
 */
package com.mobile.teammodule.model

import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.teammodule.contract.LinkPlayRoomInfoContract
import com.mobile.teammodule.entity.LinkPlayRoomInfo
import io.reactivex.Observable
import team.repository.ApiClient

class LinkPlayRoomInfoModel : LinkPlayRoomInfoContract.Model {
    override fun getRoomInfo(huid: String, gid: String): Observable<LinkPlayRoomInfo> {
        return ApiClient.getLinkPlayApi().roomInfo(huid, gid)
    }

    override fun notifyInRoom(huid: String, gid: String): Observable<CommonBaseData> {
        return ApiClient.getLinkPlayApi().notifyInRoom(huid, gid)
    }
}
