/*
 * Fetches the home pendant list and exposes the pendant change as an Observable. The list request
 * runs through RxUtil.rxSchedulerHelper with false and reports to the callback. updateHomePendant
 * hands back the service's Observable<CommonBaseData> with no transformer or subscription, so the
 * caller decides the threading and handles the result.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineChangPendantContract
import com.mobile.minemodule.entity.MineChangeHomePendantEntity

import io.reactivex.Observable

/**
 * 更换挂件 - 实体模块
 */
class MineChangPendantModel : MineChangPendantContract.Model {

    override fun requestData(
        activity: BaseActivity,
        callback: ResponseCallback<MineChangeHomePendantEntity>
    ) {
        MineApiServiceHolder.instance.getApiService().getHomePendantList()
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<MineChangeHomePendantEntity>() {

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: MineChangeHomePendantEntity?) {
                    // A null entity is not forwarded, so neither success nor fail is called.
                    if (null != response) {
                        callback.success(response)
                    }
                }
            })
    }

    override fun updateHomePendant(id: String, activity: BaseActivity): Observable<CommonBaseData> {
        // Results reach only whoever subscribes to the returned Observable.
        return MineApiServiceHolder.instance.getApiService().updateHomePendant(id)
    }
}
