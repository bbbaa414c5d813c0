/*
 * Requests game detail operation data from a given url for a fragment and passes it to the
 * callback.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.gamemodule.contract.GameDetailOperateContract
import com.mobile.gamemodule.entity.GameOperateRespEntity

class GameDetailOperateModel : GameDetailOperateContract.Model {
    override fun getInfo(
        url: String,
        fragment: BaseFragment,
        callback: ResponseCallback<GameOperateRespEntity>
    ) {
        // getInfoService can return null here, and the safe calls then skip the request entirely
        // without calling back. There is no onFail override, so failures do not reach the callback
        // either.
        ApiServiceHolder.getInfoService()?.getGameDetailOperate(url)
            ?.compose(RxUtil.rxSchedulerHelper(fragment, false))
            ?.subscribe(object : ResponseObserver<GameOperateRespEntity>(false) {
                override fun onSuccess(response: GameOperateRespEntity) {
                    callback.success(response)
                }
            })
    }
}
