/*
 * Serves the wallet page: the wallet request is subscribed here and its result reported through a
 * callback, while the temporary-card list and card operations come back as Observables for the
 * presenter. Card operations go to the common API service, the other two requests to the mine
 * module's holder.
 */
package com.mobile.minemodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MineDoOperateTempCardBeanResp
import com.mobile.commonmodule.entity.MineTempCardRespEntity
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineWalletContract
import com.mobile.minemodule.entity.MineWalletRespEntity
import io.reactivex.Observable

class MineWalletModel : MineWalletContract.Model {
    /**
     * The flag is turned into the operation code, so isExchange false sends "1" and true sends
     * "2".
     */
    override fun doTempCardOperate(
        apply: String,
        id: String,
        isExchange: Boolean
    ): Observable<MineDoOperateTempCardBeanResp> {
        //        1：续费 2：兑换为永久
        return CommonApiProvider.getApiService().doTempCardOperate(apply, id, if (isExchange) {
            "2"
        } else "1")
    }

    /**
     * rxSchedulerHelper is given false and no lifecycle owner; only a non-null success reaches the
     * callback, and since onFail is not overridden, failures never reach it.
     */
    override fun requestData(callback: ResponseCallback<MineWalletRespEntity>) {
        MineApiServiceHolder.apiService
            .getWallet()
            .compose(RxUtil.rxSchedulerHelper<MineWalletRespEntity>(false))
            .subscribe(object : ResponseObserver<MineWalletRespEntity>() {
                override fun onSuccess(response: MineWalletRespEntity?) {
                    response?.let {
                        callback.success(it)
                    }
                }
            })
    }

    override fun getTempCardList(): Observable<MineTempCardRespEntity> {
        return MineApiServiceHolder.apiService
            .getTempCardList()
    }
}
