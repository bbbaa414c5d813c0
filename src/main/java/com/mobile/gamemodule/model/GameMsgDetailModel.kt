/*
 * Loads the detail of one message by id for an activity and delivers it to the callback.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.gamemodule.contract.GameMsgDetailContract
import com.mobile.gamemodule.entity.GameMsgDetailRespEntity

class GameMsgDetailModel : GameMsgDetailContract.Model {

    override fun requestData(id: String, activity: BaseActivity, callback: ResponseCallback<GameMsgDetailRespEntity>) {
        // No null check comes before success, so callback.success may receive null. Failures go to
        // callback.fail after the base onFail handling.
        ApiServiceHolder.getApiService().getMsgDetail(id).compose(RxUtil.rxSchedulerHelper(activity, false)).subscribe(object : ResponseObserver<GameMsgDetailRespEntity?>() {
            override fun onSuccess(response: GameMsgDetailRespEntity?) {
                callback.success(response)
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                callback.fail(message)
            }
        })
    }
}
