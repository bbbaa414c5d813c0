/*
 * Returns link play API Observables for the safe mode of an id and for a user's info given uid and
 * hostUid. No threading or error handling is applied here.
 */
package com.mobile.teammodule.model

import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.teammodule.contract.LinkPlayRoomContract
import com.mobile.teammodule.entity.TeamSafeModeEntity
import io.reactivex.Observable
import team.repository.ApiClient

class LinkPlayRoomModel : LinkPlayRoomContract.Model {

    override fun getSafeMode(id: String): Observable<TeamSafeModeEntity> {
        return ApiClient.getLinkPlayApi().getSafeMode(id = id)
    }

    override fun getUserInfo(uid: String,hostUid:String): Observable<LoginUserInfoEntity> {
        return ApiClient.getLinkPlayApi().getUserInfo(uid = uid, hostUid = hostUid)
    }

}
