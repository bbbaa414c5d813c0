/*
 * Sends the game-start network requests through two API holders: ApiServiceHolder for game
 * endpoints, and CommonApiProvider for temp cards and start records. Methods come in two shapes.
 * Some return the Observable for the caller to subscribe to. Others subscribe here and push
 * results into a ResponseCallback or ResponseObserver passed in. The class keeps no state, so the
 * methods can be called in any order and each request stands alone.
 */
package com.mobile.gamemodule.model

import app.common.api.CommonApiProvider
import app.game.api.ApiServiceHolder
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.GetAccountListRespEntity
import com.mobile.commonmodule.entity.MineDoOperateTempCardBeanResp
import com.mobile.gamemodule.contract.GameStartContract
import com.mobile.gamemodule.entity.AutoLoginInfo
import com.mobile.gamemodule.entity.CheckUserLevelResEntity
import com.mobile.gamemodule.entity.GameAssistantEntity
import com.mobile.gamemodule.entity.GameBookingEntity
import com.mobile.gamemodule.entity.QueueResult
import io.reactivex.Observable

class GameStartModel : GameStartContract.Model {

    /**
     * Returns the queue request with RxUtil's scheduler helper already composed (passing false);
     * all seven arguments go to launchGameQueue unchanged, the nullable ones included.
     */
    override fun checkGameLaunch(
        gid: Int,
        nid: Int?,
        type: Int?,
        aisle_type: String?,
        hostUid: String?,
        nodeGameId: String?,
        nodeMinVersion: String?
    ): Observable<QueueResult> {

        return ApiServiceHolder.getApiService()
            .launchGameQueue(gid, nid, type, aisle_type, hostUid, nodeGameId, nodeMinVersion)
            .compose(RxUtil.rxSchedulerHelper(false))
    }

    /**
     * Subscribes at once. Any response, even a null one, goes to callback.success. A failure first
     * runs the base onFail through super and then passes the message to callback.fail.
     */
    override fun checkGameTool(appVersionCode: String, callback: ResponseCallback<GameAssistantEntity>) {
        ApiServiceHolder.getApiService()
            .checkGameTool(appVersionCode)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<GameAssistantEntity>() {
                override fun onSuccess(response: GameAssistantEntity?) {
                    callback.success(response)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

    override fun checkNodeEnable(nodeId: String, isLinkPlay: Boolean): Observable<CommonBaseEntity> {

        // The server flag is a string, so isLinkPlay = true sends "1" and false sends "0".
        val isLinkPlayParameter = if (isLinkPlay) "1" else "0"

        // Unlike checkGameLaunch, this Observable is returned without RxUtil's scheduler compose,
        // so the subscriber decides the threads. delBook, jointOtherGame and subscribeGame are
        // returned the same way.
        return ApiServiceHolder.getApiService()
            .checkNodeEnable(nodeId, isLinkPlayParameter)
    }

    override fun checkUserLevel(
        aisle_type: String,
        gid: String,
        nodeGameId: String?,
        callback: ResponseCallback<CheckUserLevelResEntity>
    ) {
        ApiServiceHolder.getApiService()
            .checkUserLevel(aisle_type, gid, nodeGameId)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<CheckUserLevelResEntity>() {
                override fun onSuccess(response: CheckUserLevelResEntity?) {
                    // Only a non-null response reaches the callback. With no failure override
                    // here, callback.fail is never called by this method.
                    if (response != null) {
                        callback.success(response)
                    }
                }
            })
    }

    override fun delBook(gid: String): Observable<GameBookingEntity> {
        return ApiServiceHolder.getApiService()
            .delBook(gid)
    }

    override fun doTempCardOperate(apply: String): Observable<MineDoOperateTempCardBeanResp> {
        // Passes apply together with two fixed extra arguments, an empty string and "1", and
        // returns the Observable without a scheduler compose.
        return CommonApiProvider.getApiService()
            .doTempCardOperate(apply, "", "1")
    }

    override fun getAccountList(callback: ResponseCallback<GetAccountListRespEntity>) {
        ApiServiceHolder.getApiService()
            .getAccountList()
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<GetAccountListRespEntity>(false) {
                override fun onSuccess(response: GetAccountListRespEntity?) {
                    // A null response is dropped, and failures are not passed on to the callback.
                    if (response != null) {
                        callback?.success(response)
                    }
                }
            })
    }

    override fun getAutoLoginInfo(gid: String, callback: ResponseCallback<AutoLoginInfo>) {
        ApiServiceHolder.getApiService()
            .getAutoLoginInfo(gid)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<AutoLoginInfo>() {
                override fun onSuccess(response: AutoLoginInfo?) {
                    // Success is forwarded only for a non-null AutoLoginInfo. A failure runs the
                    // base onFail and then reaches callback.fail with its message.
                    if (response != null) {
                        callback.success(response)
                    }
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

    /**
     * The caller's ResponseObserver is used as a plain listener here, not subscribed to the
     * stream. Its onSuccess gets only non-null nodes.
     */
    override fun getGameNode(gid: String, huid: String, callback: ResponseObserver<GameNodeInfo>) {
        ApiServiceHolder.getApiService()
            .getGameNode(gid, huid)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<GameNodeInfo>() {
                override fun onSuccess(response: GameNodeInfo?) {
                    if (response != null) {
                        callback.onSuccess(response)
                    }
                }

                // A stream error runs the base onError first, then reports to the caller's onFail
                // with an empty message.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.onFail("")
                }
            })
    }

    override fun jointOtherGame(huid: String): Observable<String> {
        return ApiServiceHolder.getApiService()
            .jointOtherGame(huid)
    }

    /**
     * The server response is ignored, so the caller gets no signal of success or failure.
     */
    override fun removeAccount(trueUid: String) {
        ApiServiceHolder.getApiService()
            .removeAccount(trueUid)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<String>(false) {
                override fun onSuccess(response: String?) {
                }
            })
    }

    override fun selectGameNode(gid: String, nodeId: String) {
        ApiServiceHolder.getApiService()
            .selectGameNode(gid, nodeId)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String?) {
                }

                // Overriding onFail without calling super skips the base failure handling for this
                // request. No result reaches the caller either way.
                override fun onFail(message: String?) {
                }
            })
    }

    override fun subscribeGame(gid: String): Observable<GameBookingEntity> {
        return ApiServiceHolder.getApiService()
            .subscribeGame(gid)
    }

    override fun virtualGameRecord(gid: String) {
        // Records a start for gid on the common API, with null as the second argument. The
        // response body is ignored.
        CommonApiProvider.getApiService()
            .gameStartRecord(gid, null)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String?) {
                }

            })
    }
}
