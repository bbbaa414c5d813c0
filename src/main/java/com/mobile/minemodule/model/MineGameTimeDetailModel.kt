/*
 * Loads the game time detail data and gives access to the paused game list for the game time
 * detail screen. requestData subscribes itself and reports through a ResponseCallback.
 * getTimeOutList only returns the Observable, so the caller subscribes and chooses the threading.
 */
package com.mobile.minemodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineGameTimeDetailContract
import com.mobile.minemodule.entity.MineGameTimeDetailRespEntity
import com.mobile.minemodule.entity.MineGameTimeOutTempGoldEntity
import io.reactivex.Observable

/**
 * function:游戏时长详情Model
 */
class MineGameTimeDetailModel : MineGameTimeDetailContract.Model {

    /**
     * 获取游戏时长及详情
     */
    override fun requestData(page: Int, scope:String, fragment: BaseFragment, callback: ResponseCallback<MineGameTimeDetailRespEntity>) {
        // Uses CommonApiProvider's service rather than MineApiServiceHolder, and passes the
        // fragment with false to rxSchedulerHelper.
        CommonApiProvider.getApiService().getGameTimeDetailList()
                .compose(RxUtil.rxSchedulerHelper(fragment, false))
                .subscribe(object : ResponseObserver<MineGameTimeDetailRespEntity>() {
                    // Exceptions are reported to the callback as a failure with an empty message,
                    // not with the reason.
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        callback.fail("")
                    }
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: MineGameTimeDetailRespEntity?) {
                        // A null body calls neither success nor fail, so in that case the callback
                        // hears nothing.
                        response?.apply { callback.success(this) }
                    }

                })
    }

    /**
     * 获取暂停游戏列表
     */
    override fun getTimeOutList(fragment: BaseFragment): Observable<MineGameTimeOutTempGoldEntity> {
        return MineApiServiceHolder.instance.apiService.getTimeOutList()
    }
}
