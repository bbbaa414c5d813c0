/*
 * Returns the link play API's Observable for a user's mute list, keyed by uid and huid, leaving
 * threads and subscription to the caller.
 */
package com.mobile.teammodule.model

import com.mobile.teammodule.contract.UserInfoMoreOperationsContract
import com.mobile.teammodule.entity.UserMuteListEntity
import io.reactivex.Observable
import team.repository.ApiClient

class UserInfoMoreOperationsModel : UserInfoMoreOperationsContract.Model {

    override fun getUserMuteList(uid: String, huid: String): Observable<UserMuteListEntity> {
        return ApiClient.getLinkPlayApi()
            .getUserMuteList(uid, huid)
    }

}
