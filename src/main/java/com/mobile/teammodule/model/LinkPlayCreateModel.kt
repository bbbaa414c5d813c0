/*
 * Wraps two link play API calls, creating a room and listing the room models for a gid. It returns
 * their Observables unchanged, so threading, subscription and error handling all sit with the
 * caller.
 */
package com.mobile.teammodule.model

import com.mobile.teammodule.contract.LinkPlayCreateContract
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.RoomModelRespEntity
import io.reactivex.Observable
import team.repository.ApiClient

class LinkPlayCreateModel : LinkPlayCreateContract.Model {

    /**
     * Every argument is passed straight through: nothing is checked, trimmed or defaulted here,
     * and roomType is the only numeric field.
     */
    override fun createLinkPlayRoom(state: String,
                                    step: String,
                                    type: String,
                                    gid: String,
                                    title: String,
                                    welcome: String?,
                                    pwd: String?,
                                    roomType: Int): Observable<LinkPlayRoom> {
        // Named arguments matter here: welcome and pwd go
        // through even when null.
        return ApiClient.getLinkPlayApi()
            .createLinkPlayRoom(state = state, step = step, type = type, gid = gid, title = title, welcome = welcome, pwd = pwd, roomType = roomType)
    }

    override fun getRoomModelList(gid: String) : Observable<RoomModelRespEntity> {
        return ApiClient.getLinkPlayApi()
            .getRoomModelList(gid)
    }

}
