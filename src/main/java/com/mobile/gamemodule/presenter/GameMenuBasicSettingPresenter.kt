/*
 * Loads the standby time options for the game menu's basic settings. It hands them to the view
 * together with the setting item that asked for them. An error and a server-side failure both go
 * to the same failure callback.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.entity.StandbyTimeInfo
import com.mobile.gamemodule.contract.GameMenuBasicSettingContract
import com.mobile.gamemodule.model.GameMenuBasicSettingModel

class GameMenuBasicSettingPresenter :
    BasePresenter<GameMenuBasicSettingContract.Model, GameMenuBasicSettingContract.View>(),
    GameMenuBasicSettingContract.Presenter {

    /**
     * itemInfo is not sent to the server; it is only captured and passed back with the result on
     * success.
     */
    override fun getStandbyList(itemInfo: StandbyTimeInfo) {
        module?.getStandbyList()?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object :
            ResponseObserver<GameStandbyTimeEntity>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                // e.message may be null, and it is passed on as is.
                view?.onGetStandbyListFailed(e.message)
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                view?.onGetStandbyListFailed(message)
            }

            override fun onSuccess(response: GameStandbyTimeEntity) {
                view?.onGetStandbyListSuccess(response, itemInfo)
            }

        })
    }

    override fun createModule(): GameMenuBasicSettingContract.Model = GameMenuBasicSettingModel()
}
