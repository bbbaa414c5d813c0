/*
 * Checks pick-up time and exposes level-up info, for callers that hold a fragment rather than an
 * activity. checkPickUpTime schedules through RxUtil.rxSchedulerHelper with the fragment and
 * false, then forwards the entity to the callback. getUserLevelUp returns the service's Observable
 * for the caller to compose and subscribe.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MineCheckPickUpTimeRespEntity
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineCheckPickUpTimeContract
import com.mobile.minemodule.entity.MineUserLevelUpRespEntity

import io.reactivex.Observable

class MineCheckPickUpTimeModel : MineCheckPickUpTimeContract.Model {

    override fun checkPickUpTime(
        fragment: BaseFragment,
        callback: ResponseCallback<MineCheckPickUpTimeRespEntity>
    ) {
        MineApiServiceHolder.instance.getApiService().checkPickUpTime()
            .compose(RxUtil.rxSchedulerHelper(fragment, false))
            .subscribe(object : ResponseObserver<MineCheckPickUpTimeRespEntity>() {

                // Failure is reported from onError, after the base handling, with a fixed message
                // instead of the Throwable's details.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.fail("")
                }

                override fun onSuccess(response: MineCheckPickUpTimeRespEntity?) {
                    // A null response is forwarded to success here too, with no null check.
                    callback.success(response)
                }
            })
    }

    override fun getUserLevelUp(): Observable<MineUserLevelUpRespEntity> {
        return MineApiServiceHolder.instance.getApiService().getUserLevelUpInfo()
    }
}
