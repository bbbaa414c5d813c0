/*
 * Supplies the control seat list as the link play API's Observable, unchanged, so scheduling and
 * subscription are left to the caller.
 */
package com.mobile.teammodule.model

import com.mobile.teammodule.contract.HostControlSeatContract
import com.mobile.teammodule.entity.ControlSeatListEntity
import io.reactivex.Observable
import team.repository.ApiClient

class HostControlSeatModel : HostControlSeatContract.Model {

    override fun getSeatList(): Observable<ControlSeatListEntity> {
        return ApiClient.getLinkPlayApi()
            .getControlSeatList()
    }

}
