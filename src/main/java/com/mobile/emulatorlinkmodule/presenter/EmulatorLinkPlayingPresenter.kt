/*
 * Turns requests from the emulator link play screen into calls on the model returned by
 * createModule. Each returned Rx stream is passed through RxUtil.rxSchedulerHelper with the
 * caller's activity and then subscribed with a ResponseObserver whose callbacks report back to the
 * view. Both module and view are read null-safely, so if either is absent the request or its
 * report is skipped without any error.
 */
package com.mobile.emulatorlinkmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.emulatorlinkmodule.contract.EmulatorLinkPlayingContract
import com.mobile.emulatorlinkmodule.entity.EmulatorLinkGameConfigInfoRespEntity
import model.EmulatorLinkPlayingModel

class EmulatorLinkPlayingPresenter :
    BasePresenter<EmulatorLinkPlayingContract.Model, EmulatorLinkPlayingContract.View>(),
    EmulatorLinkPlayingContract.Presenter {
    /**
     * The view hears about at most one outcome per request: doSelectFail on error, doSelectSuccess
     * for status 1 and doSelectWarn for status 2. Any other status, such as 0, produces no view
     * callback at all.
     */
    override fun doSelect(id: String,baseActivity: BaseActivity) {
        module?.doSelect(id)?.compose(
            RxUtil.rxSchedulerHelper(
                baseActivity,
                false
            )
        )?.subscribe(object :
            ResponseObserver<MameSelectRespEntity>() {
            override fun onError(e: Throwable) {
                // The base observer's own error handling runs first, and then the view is told, so
                // both happen on every failure.
                super.onError(e)
                view?.doSelectFail()
            }
            override fun onSuccess(response: MameSelectRespEntity) {
                //mame选关返回  1:选关结束   2:弹窗提示
                if (response.status == 1) {
                    view?.doSelectSuccess(response)
                } else if (response.status == 2) {
                    view?.doSelectWarn(response)
                }
            }
        })
    }
    /**
     * The response string is discarded and the view gets no callback, so errors are left to
     * ResponseObserver's default handling.
     */
    override fun gameStartRecord(id: String, huid: String,activity: BaseActivity) {
        module?.gameStartRecord(id, huid)?.compose(
            RxUtil.rxSchedulerHelper(
                activity,
                false
            )
        )?.subscribe(object :
            ResponseObserver<String>() {
            override fun onSuccess(response: String?) {

            }
        })
    }
    /**
     * Unlike gameStartRecord and selectConfirm, both success and failure reach the view here, so
     * the screen is notified either way.
     */
    override fun getGameConfigInfo(game_id: String, gid: String, activity: BaseActivity) {
        module?.getGameConfigInfo(game_id, gid)
            ?.compose(
                RxUtil.rxSchedulerHelper(
                    activity,
                    false
                )
            )
            ?.subscribe(object :
                ResponseObserver<EmulatorLinkGameConfigInfoRespEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.getGameConfigInfoFail()
                }

                override fun onSuccess(response: EmulatorLinkGameConfigInfoRespEntity) {
                    view?.getGameConfigInfoSuccess(response)
                }
            })
    }

    /**
     * As with gameStartRecord, the result is ignored and no view method is called on success or
     * failure.
     */
    override fun selectConfirm(baseActivity: BaseActivity) {
        module?.selectConfirm()?.compose(
            RxUtil.rxSchedulerHelper(
                baseActivity,
                false
            )
        )?.subscribe(object : ResponseObserver<String>() {
            override fun onSuccess(response: String) {

            }
        })
    }

    /**
     * Returns a new EmulatorLinkPlayingModel as the Model implementation for this presenter.
     */
    override fun createModule(): EmulatorLinkPlayingContract.Model {
        return EmulatorLinkPlayingModel()
    }
}
