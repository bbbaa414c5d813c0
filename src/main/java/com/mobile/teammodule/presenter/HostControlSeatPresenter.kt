/*
 * Fetches a ControlSeatListEntity through a HostControlSeatModel and hands the view either the
 * list or the failure message. Both module and view are nullable, so a missing module skips the
 * request and a missing view drops the result.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.teammodule.contract.HostControlSeatContract
import com.mobile.teammodule.entity.ControlSeatListEntity
import com.mobile.teammodule.model.HostControlSeatModel

class HostControlSeatPresenter :
    BasePresenter<HostControlSeatContract.Model, HostControlSeatContract.View>(),
    HostControlSeatContract.Presenter {

    override fun createModule(): HostControlSeatContract.Model {
        return HostControlSeatModel()
    }

    override fun getSeatList() {
        module?.getSeatList()?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<ControlSeatListEntity>() {

            override fun onSuccess(response: ControlSeatListEntity) {
                view?.onGetSeatListSucceed(response)
            }

            // The base handling runs first, then the view gets the same message, which may be
            // null.
            override fun onFail(message: String?) {
                super.onFail(message)
                view?.onGetSeatListFailed(message)
            }
        })
    }
}
