/*
 * Connects the game launch screen to GameStartModel. Each method passes its arguments to the model
 * built by createModule and turns the reply into a view callback. Model calls that return an Rx
 * stream are subscribed here with a ResponseObserver, mostly after RxUtil.rxSchedulerHelper. Other
 * model calls are handed an EmptyResponseCallback or ResponseObserver to call back. Both module
 * and view are reached through safe calls, so a call or callback is skipped while either is null.
 * Some results bypass the view: getAccountList writes into DaoMmkv, and checkNodeEnable answers
 * through a lambda the caller supplies.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.GetAccountListRespEntity
import com.mobile.commonmodule.entity.MineDoOperateTempCardBeanResp
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.contract.GameStartContract
import com.mobile.gamemodule.entity.AutoLoginInfo
import com.mobile.gamemodule.entity.CheckUserLevelResEntity
import com.mobile.gamemodule.entity.GameAssistantEntity
import com.mobile.gamemodule.entity.GameBookingEntity
import com.mobile.gamemodule.entity.QueueResult
import com.mobile.gamemodule.model.GameStartModel

class GameStartPresenter : BasePresenter<GameStartContract.Model, GameStartContract.View>(),
    GameStartContract.Presenter {
    override fun checkGameLaunch(
        gid: Int,
        nid: Int?,
        type: Int?,
        aisle_type: String?,
        hostUid: String?,
        nodeGameId: String?,
        nodeMinVersion: String?
    ) {
        // This presenter dismisses the loading state only on the error path; on success the view
        // receives the QueueResult with loading still shown.
        view?.showLoading()
        module?.checkGameLaunch(
            gid, nid, type, aisle_type, hostUid,
            nodeGameId, nodeMinVersion
        )
            ?.subscribe(object : ResponseObserver<QueueResult>() {
                override fun onSuccess(response: QueueResult) {
                    view?.onCheckGameLaunch(response)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The view gets an empty message here, not the Throwable's text, and loading
                    // is dismissed after the failure callback.
                    view?.onCheckGameLaunchFail("")
                    view?.dismissLoading()
                }
            })
    }

    override fun checkUserLevel(aisle_type: String, gid: String, nodeGameId: String?) {
        module?.checkUserLevel(aisle_type, gid, nodeGameId, object : EmptyResponseCallback<CheckUserLevelResEntity>() {
            override fun success(response: CheckUserLevelResEntity?) {
                // A null body produces no view callback at all, so the view hears nothing in that
                // case.
                response?.let {
                    view?.checkUserLevelSuccess(aisle_type, it)
                }
            }
        })
    }

    override fun delBook(gid: String) {
        module?.delBook(gid)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object :
            ResponseObserver<GameBookingEntity>() {
            override fun onSuccess(response: GameBookingEntity) {
                view?.onDelBookSuccess(response)
            }
        })
    }

    override fun doTempCardOperate(apply: String) {
        module?.doTempCardOperate(apply)?.compose(
            RxUtil.rxSchedulerHelper(
                true
            )
        )
            ?.subscribe(object : ResponseObserver<MineDoOperateTempCardBeanResp>() {
                override fun onSuccess(response: MineDoOperateTempCardBeanResp?) {
                    response?.let {
                        view?.doTempCardOperateResult(it)
                    }
                }
            })
    }

    override fun getAutoLoginInfo(gid: String, isDownComplete: Boolean) {
        module?.getAutoLoginInfo(gid, object : EmptyResponseCallback<AutoLoginInfo>() {
            override fun fail(s: String?) {
                super.fail(s)
                // The failure text is forwarded as-is and may be null, unlike getGameNode, which
                // maps null to an empty string.
                view?.getAutoLoginFail(s)
            }

            override fun success(response: AutoLoginInfo?) {
                response?.let {
                    // isDownComplete is not sent with the request; it is only carried through to
                    // the success callback, so the view gets back the flag it asked with.
                    view?.getAutoLoginSuccess(it, isDownComplete)
                }
            }
        })
    }

    override fun getGameNode(gid: String, huid: String) {
        module?.getGameNode(gid, huid, object : ResponseObserver<GameNodeInfo>(false) {
            override fun onSuccess(response: GameNodeInfo?) {
                // A null node still counts as a failure: the elvis branch calls onGetNodeFailure
                // with an empty message, so a non-null view gets exactly one of the two callbacks.
                response?.run {
                    view?.onGetGameNode(this)
                } ?: view?.onGetNodeFailure("")
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                // A null failure message becomes "" so the view always receives a non-null string.
                view?.onGetNodeFailure(message ?: "")
            }
        })
    }

    override fun selectGameNode(gid: String, nodeId: String) {
        // No result is observed here; the view gets no callback for this call.
        module?.selectGameNode(gid, nodeId)
    }

    override fun getAccountList() {
        module?.getAccountList(object : EmptyResponseCallback<GetAccountListRespEntity>() {
            override fun success(response: GetAccountListRespEntity?) {
                super.success(response)
                // Only a non-null account list is merged, and no view callback follows.
                response?.accountList?.let {
                    // toMutableList gives mergeH5LoginInfo a new mutable list rather than the
                    // response's own list.
                    DaoMmkv.instance.mergeH5LoginInfo(it.toMutableList())
                }
            }
        })
    }

    override fun jointOtherGame(huid: String) {
        module?.jointOtherGame(huid)?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String) {
                }
            })
    }

    override fun subscribeGame(gid: String) {
        module?.subscribeGame(gid)?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<GameBookingEntity>() {
                override fun onSuccess(response: GameBookingEntity) {
                    view?.onGameSubscribed(response)
                }
            })
    }

    override fun virtualGameRecord(gid: String) {
        // No result is observed here; the call is fire-and-forget from this presenter.
        module?.virtualGameRecord(gid)
    }

    override fun checkGameTool(appVersionCode: String, isDownComplete: Boolean) {
        module?.checkGameTool(
            appVersionCode,
            object : EmptyResponseCallback<GameAssistantEntity>() {
                override fun fail(s: String?) {
                    super.fail(s)
                    view?.checkGameToolFail(s)
                }

                override fun success(response: GameAssistantEntity?) {
                    response?.let {
                        // As in getAutoLoginInfo, isDownComplete only passes through to the
                        // success callback, and a null response is silently dropped.
                        view?.checkGameToolSuccess(it, isDownComplete)
                    }
                }
            })
    }

    override fun removeAccount(id: String) {
        // No result is observed here; the view gets no callback for this call.
        module?.removeAccount(id)
    }

    /**
     * The answer goes to the callback, not to the view. Success gives true with the response
     * message, or "" when the response or its message is null. Failure gives false with the
     * failure message, or "".
     */
    override fun checkNodeEnable(nodeId: String, isLinkPlay: Boolean, callback: (isSuccess: Boolean, message: String) -> Unit) {
        module?.checkNodeEnable(nodeId, isLinkPlay)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<CommonBaseEntity>() {
            override fun onSuccess(response: CommonBaseEntity?) {
                callback.invoke(true, response?.message ?: "")
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                callback.invoke(false, message ?: "")
            }
        })
    }

    override fun createModule(): GameStartContract.Model {
        // Each call returns a new GameStartModel.
        return GameStartModel()
    }

}
