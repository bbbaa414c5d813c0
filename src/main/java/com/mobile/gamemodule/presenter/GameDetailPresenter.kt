/*
 * Presenter for a game detail screen that forwards requests to GameDetailModel and routes results
 * to the view or to lambdas supplied by the caller. checkData first asks the cloud game manager
 * for the account's current game state through check, then derives two "1"/"0" flags from it, and
 * only after that calls the model. requestData and getHostPlayingGame share the isGetting flag.
 * requestData refuses to start while the flag is set, and both methods clear it on every outcome.
 * Lucky bag notices come through an Rx stream rather than a callback.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.cgsdkplugin.CZennoRioStateInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import com.mobile.gamemodule.entity.GameDetailExtraInfo
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameDetailTipInfo
import com.mobile.gamemodule.entity.GameTimeOutCheckRespEntity
import com.mobile.gamemodule.model.GameDetailModel

class GameDetailPresenter : BasePresenter<GameDetailContract.Model,GameDetailContract.View>(),GameDetailContract.Presenter {

    /**
     * Only requestData sets this flag, and it guards against overlapping requestData calls. The
     * success, error and fail handlers of both requestData and getHostPlayingGame clear it.
     */
    private var isGetting = false

    override fun createModule(): GameDetailContract.Model = GameDetailModel()


    override fun checkData(
        gameID: String,
        huid: String,
        paasGameId: String,
        activity: BaseActivity,
        isDownComplete: Boolean,
        callback: ((GameDetailCheckDataRespEntity)->Unit)?
    ) {
        check(paasGameId){
            // The flag is "1" only when the user hosts a team, huid and paasGameId are non-empty,
            // and the reported state for this paas game is 4. A null state always gives "0".
            val isSelfPlaying = if (ServiceRegistry.mTeamService.isInTeam() && huid.isNotEmpty() && ServiceRegistry.mTeamService.isTeamHost() && paasGameId.isNotEmpty() && it != null && it.state == 4 ) "1" else "0"
            // State 3 or 5 gives "1". For example, state 5 gives "1" and state 4 gives "0".
            val isCloudAvailable = if (it != null && (it.state == 5 || it.state == 3)) "1" else "0"
            module?.checkData(isCloudAvailable,isSelfPlaying,gameID,huid,paasGameId,activity,isDownComplete,object :EmptyResponseCallback<GameDetailCheckDataRespEntity>(){
                override fun fail(s: String?) {
                    view?.checkDatatFail(s)
                }

                override fun success(response: GameDetailCheckDataRespEntity?) {
                    if (response != null){
                        // With no callback, the view receives the result along with
                        // isDownComplete. With a callback, only the callback receives it. A null
                        // response reaches neither.
                        if (callback == null){
                            view?.checkDataSuccess(response,isDownComplete)
                        }else{
                            callback.invoke(response)
                        }
                    }
                }
            })
        }
    }

    override fun gameTimeOutCheckData(gameID: String, huid: String, paasGameId: String, activity: BaseActivity, isDownComplete: Boolean, callback: ((GameTimeOutCheckRespEntity) -> Unit)?) {
        // The result goes only to the callback. Failures and null responses are dropped, so with a
        // null callback this call has no visible effect.
        module?.gameTimeOutCheckData(gameID,huid,paasGameId,activity,isDownComplete,object : EmptyResponseCallback<GameTimeOutCheckRespEntity>(){
            override fun success(response: GameTimeOutCheckRespEntity?) {
                if (response != null){
                    callback?.invoke(response)
                }
            }
        })
    }

    override fun getTipData(type: String, id: String, activity: BaseActivity) {
        module?.getTipData(type,id,activity,object : EmptyResponseCallback<GameDetailTipInfo>(){
            override fun success(response: GameDetailTipInfo?) {
                // Unlike the other methods, this one passes a null response through to the view.
                view?.getTipDataSuccess(response)
            }
        })
    }

    override fun getGameExtraInfo(gameId: String) {
        module?.getGameExtraInfo(gameId,object : ResponseCallback<GameDetailExtraInfo>{
            override fun success(response: GameDetailExtraInfo?) {
                if (response != null){
                    view?.onGetGameExtraInfo(response)
                }
            }
            // Errors and failures are ignored, and the view is not told about them.
            override fun error(error: String?) {}

            override fun fail(s: String?) {}
        })
    }

    override fun getHostPlayingGame(huid: String, activity: BaseActivity) {
        // Success is reported to the view with action 0. This method does not check isGetting, but
        // it clears the flag on every outcome.
        module?.getHostPlayingGame(huid,activity,object : ResponseCallback<GameDetailRespEntity>{
            override fun success(response: GameDetailRespEntity?) {
                isGetting = false
                if (response != null){
                    view?.requestSuccess(response,0)
                }
            }

            // An error clears the flag without notifying the view. Only fail reaches requestFail.
            override fun error(error: String?) {
                isGetting = false
            }

            override fun fail(s: String?) {
                isGetting = false
                view?.requestFail(s)
            }

        })
    }

    override fun requestData(gameID: String, huid: String, activity: BaseActivity,action:Int) {
        // A call made while another is in flight is dropped silently, and its action is never
        // reported.
        if (isGetting) return
        isGetting = true
        module?.requestData(gameID,huid,activity,object:ResponseCallback<GameDetailRespEntity>{
            override fun success(response: GameDetailRespEntity?) {
                isGetting = false
                if (response != null){
                    // The response id is overwritten with the requested gameID before the view
                    // sees it.
                    response.id = gameID
                    view?.requestSuccess(response,action)
                }
            }

            override fun error(error: String?) {
                isGetting = false
            }

            override fun fail(s: String?) {
                isGetting = false
                view?.requestFail(s)
            }

        })
    }

    /**
     * When there is no manager, the callback receives null right away. Otherwise the callback runs
     * from the listener's response or error handler.
     */
    private fun check(paasGameId: String, callback:((CZennoRioStateInfo?)->Unit)?){
        val requested = if (ZennoRioHelper.zennoRioManager != null) {
            // Loading is shown here and dismissed in both listener paths, after the callback has
            // run.
            showLoading()
            // A missing account id is sent as an empty string.
            val accountId = ZennoRioUtils.getAccountId() ?: ""
            val token = DaoMmkv.instance.gameAliUserToken
            ZennoRioHelper.zennoRioManager?.requestGameState(
                accountId,
                token, object : COnCGGameInfoListener<CZennoRioStateInfo> {
                    override fun onResponse(gameStateInfo: CZennoRioStateInfo) {
                        // A state for a game other than paasGameId is reported as null, so
                        // checkData treats it the same as having no state.
                        if (paasGameId == gameStateInfo.gameId){
                            callback?.invoke(gameStateInfo)
                        }else{
                            callback?.invoke(null)
                        }
                        dismissLoading()
                    }
                    override fun onError(errorCode: String, errorMsg: String) {
                        callback?.invoke(null)
                        dismissLoading()
                    }
                })
        } else {
            null
        }
        // No cloud game manager available: report that there is no game state
        if (requested == null) {
            callback?.invoke(null)
        }
    }

    override fun getLuckyBagNoticeData(gameId: String) {
        // The request runs through rxSchedulerHelper(true). Only onSuccess is overridden, so
        // errors are left to ResponseObserver's own handling.
        module?.getLuckyBagNoticeData(gameId)
            ?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<GameLuckyBagNoticeEntity>() {
                override fun onSuccess(response: GameLuckyBagNoticeEntity) {
                    view?.getLuckyBagNoticeDataSuccess(response)
                }
            })
    }
}
