/*
 * Checks with the server whether a VIP node may be used at the given site. It reports through the
 * caller's lambda instead of the view.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonStatusInfo
import com.mobile.gamemodule.contract.GameNodeContract
import com.mobile.gamemodule.model.GameNodeModel

class GameNodePresenter : BasePresenter<GameNodeContract.Model, GameNodeContract.View>(),
    GameNodeContract.Presenter {
    override fun verifyVipNode(nodeId: String, site: String, callback: (Boolean, CommonStatusInfo?) -> Unit) {
        module?.verifyVipNode(nodeId, site)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<CommonStatusInfo?>(true) {
                override fun onSuccess(response: CommonStatusInfo?) {
                    // true means only that the request succeeded. The server's verdict is in
                    // response, which may be null.
                    callback(true, response)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On an error the lambda gets false with no status.
                    callback(false, null)
                }

            })
    }

    override fun createModule(): GameNodeContract.Model = GameNodeModel()
}
