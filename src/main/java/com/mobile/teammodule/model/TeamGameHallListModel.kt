/*
 * Loads one page of game halls for a scope from the team API and reports through a
 * ResponseCallback. It schedules and subscribes to the request itself.
 */
package com.mobile.teammodule.model

import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.teammodule.contract.TeamGameHallListContract
import com.mobile.teammodule.entity.TeamGameHallRespEntity
import team.repository.ApiClient

class TeamGameHallListModel : TeamGameHallListContract.Model {

    override fun requestData(page: Int, scope: String, callback: ResponseCallback<TeamGameHallRespEntity>) {
        // The first argument is always the literal "1"; only page and scope vary between calls.
        ApiClient.getTeamApi()
            .getGameHallList("1", page, scope)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<TeamGameHallRespEntity>() {

                // An exception ends in fail() with no message.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // A null response reaches neither success nor fail, so the caller sees no result
                // at all.
                override fun onSuccess(response: TeamGameHallRespEntity?) {
                    response?.let {
                        callback.success(it)
                    }
                }
            })

    }
}
