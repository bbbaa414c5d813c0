/*
 * Backs the mall item preview: it loads an item's details by id and performs the exchange and
 * receive actions on it. Each method takes the shared apiService from MineApiServiceHolder, runs
 * through rxSchedulerHelper with the activity, and subscribes a ResponseObserver that forwards to
 * the caller's callback. The detail load passes false as the second argument, and the two actions
 * pass true.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineMallPreviewContract
import com.mobile.minemodule.entity.MineMallPreviewRespEntity

class MineMallPreviewModel : MineMallPreviewContract.Model {

    /**
     * 请求数据
     */
    override fun requestData(id: String, activity: BaseActivity, callback: ResponseCallback<MineMallPreviewRespEntity>) {
        MineApiServiceHolder
                .instance
                .apiService
                .getMallInfo(id)
                .compose(RxUtil.rxSchedulerHelper(activity, false))
                .subscribe(object : ResponseObserver<MineMallPreviewRespEntity>() {
                    // Only server failures reach the callback; errors that go to onException are
                    // left to the base observer and never call fail.
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: MineMallPreviewRespEntity?) {
                        // A null body calls neither success nor fail.
                        response?.apply { callback.success(this) }
                    }
                })
    }

    /**
     * 兑换操作
     */
    override fun exchangeOperate(id: String, activity: BaseActivity, callback: ResponseCallback<String>) {
        MineApiServiceHolder
                .instance
                .apiService
                .goodsOperate(id)
                .compose(RxUtil.rxSchedulerHelper(activity, true))
                .subscribe(object : ResponseObserver<String>() {
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: String?) {
                        callback.success(response)
                    }
                })
    }

    /**
     * 领取操作
     */
    override fun receiveOperate(id: String, activity: BaseActivity, callback: ResponseCallback<String>) {
        MineApiServiceHolder
                .instance
                .apiService
                .goodsOperate(id)
                .compose(RxUtil.rxSchedulerHelper(activity, true))
                .subscribe(object : ResponseObserver<String>() {
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: String?) {
                        callback.success(response)
                    }
                })
    }
}
