/*
 * Drives the game session: prepare clears and refills the shared AccountProvider, reports to the
 * analytics service, and starts a one-second interval that PreparePollMapper turns into requests.
 * Their results go to PrepareInfoObserver on the main thread until cancelPrepare disposes the
 * interval. The AccountProvider found through ServiceLocator is the shared state: prepare stores
 * the config there, several methods read uid, gid and token from it, and resetAccountState clears
 * it. Most other methods send one ZennoRioApiHelper request, switch to the main thread and hand
 * the reply to an observer that adapts it for the caller's listener. startPolling separately
 * queries getUserSign every five seconds and tells the GameStateCallback whether a state exists.
 */
package com.zennorio.paas.service

import android.annotation.SuppressLint
import com.zennorio.paas.AccountProvider
import io.reactivex.Observable
import com.zennorio.paas.AppLogger
import com.zennorio.paas.CGGameAccountApi
import com.zennorio.paas.CGGameApi
import com.zennorio.paas.ZennoRioApi
import com.zennorio.paas.CommonUtils
import io.reactivex.disposables.Disposable
import com.zennorio.paas.ErrorCodeHolder
import com.zennorio.paas.GameStateCallback
import com.zennorio.paas.IdeaApi
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.api.ZennoRioApiHelper
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.listener.OnInitListener
import com.zennorio.paas.listener.OnConvertRequestHostListener
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioContainerInfo
import com.zennorio.paas.model.ZennoRioLiveUrl
import com.zennorio.paas.model.ZennoRioQueueInfo
import com.zennorio.paas.model.ZennoRioStateInfo
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver
import com.zennorio.paas.net.base.UrlConfig
import java.util.concurrent.TimeUnit

class CGGameCommonService : CGGameApi, CGGameAccountApi {
    /**
     * Period given to PreparePollMapper when neither the AccountProvider nor its saved config is
     * available.
     */
    private val FALLBACK_PREPARE_PERIOD = 5L
    /**
     * Seconds between getUserSign requests in startPolling; the first request goes out at once.
     */
    private val POLL_INTERVAL_SECONDS = 5L
    /**
     * Handle of the running prepare interval, set through doOnSubscribe in prepare and disposed by
     * cancelPrepare.
     */
    private var prepareDisposable: Disposable? = null
    /**
     * Handle of the running poll interval, set in startPolling and disposed by cancelPolling.
     */
    private var pollDisposable: Disposable? = null
    private var initListener: OnInitListener? = null
    /**
     * Resolved on first access through AnalyticServiceProvider and then cached by lazy, even a
     * null result; every analytics call here uses ?. so a null service just skips reporting.
     */
    private val mAnalysisService: Lazy<CGGameAnalyticService?> = lazy(AnalyticServiceProvider)
    private val mGamePlayingService: Lazy<GameStateCallback?> = lazy(GamePlayingServiceProvider)
    /**
     * Reset to false at the start of each prepare; it is public, so outside code may read or set
     * it.
     */
    var isStopped = false

    override fun prepare(config: ZennoRioConfig, listener: OnCGGamePrepareListener) {
        AppLogger.instance.log("prepare", "params:${CommonUtils.toJson(config)}")
        // Order matters: the old interval is disposed and the account state cleared before the new
        // config is saved, since clearing afterwards would wipe the config just stored.
        isStopped = false
        cancelPrepare()
        resetAccountState()
        val accountProvider = ServiceLocator.instance.get(AccountProvider::class.java)
        accountProvider?.saveConfig(config)
        // User info and region are set before reportPrepare is sent; with no analytics service all
        // three calls are skipped.
        getAnalysisService()?.apply {
            setUserInfo(
                config.accountId,
                config.accountToken,
                config.accountLevel,
                config.gameId
            )
            setRegion(config.regionId)
            reportPrepare(config = config)
        }
        val prepareApi = IdeaApi.getApiService(
            ZennoRioApi::class.java,
            UrlConfig.BASE_URL,
            config.preparePeriod()
        )
        // The same observer instance is given to the mapper and subscribed below.
        val prepareObserver = PrepareInfoObserver(this, accountProvider, listener)
        // Ticks at 0 s and then every second until disposed; the mapper gets the saved config's
        // preparePeriod, or 5 when the provider or config is null. doOnSubscribe stores the handle
        // so cancelPrepare can end the loop.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .flatMap(
                PreparePollMapper(
                    accountProvider,
                    accountProvider?.config?.preparePeriod() ?: FALLBACK_PREPARE_PERIOD,
                    prepareApi,
                    prepareObserver
                )
            ).observeOn(CommonUtils.mainThreadScheduler())
            .doOnSubscribe { prepareDisposable = it }
            .subscribe(prepareObserver)
    }

    // Network errors are retried until errorCount reaches MAX_RETRY_COUNT.
    private fun checkAuth(
        uid: String,
        token: String,
        param: String,
        extra: String,
        errorCount: Int,
        callback: (Boolean, String, String) -> Unit
    ) {
        AppLogger.instance.log("checkAuth", "uid:$uid ,param:$param ,errorCount:$errorCount")
        ZennoRioApiHelper.instance.joinMultiplay(uid, token, param, extra)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(object : ResponseObserver<BaseData>() {
                override fun onSuccess(response: BaseData) {
                    // A status other than STATUS_OK (1) is final and never retried: it is reported
                    // with code 9, and the callback gets the ErrorCodeHolder code with the server
                    // message, or the holder's default message when msg is null.
                    if (response.status != STATUS_OK) {
                        getAnalysisService()?.let {
                            it.reportAuth(
                                code = 9,
                                errorMsg = response.msg ?: ErrorCodeHolder.instance.getErrorPair().second
                            )
                        }
                        callback.invoke(
                            false,
                            ErrorCodeHolder.instance.getErrorPair().first,
                            response.msg ?: ErrorCodeHolder.instance.getErrorPair().second
                        )
                    } else {
                        getAnalysisService()?.let {
                            it.reportAuth()
                        }
                        // Success passes empty strings for code and message.
                        callback.invoke(true, "", "")
                    }
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    // Worked count: checkAuthWithAccount starts at 0, so errors at 0 and 1 retry
                    // and the error at 2 gives up, making at most three requests before reportAuth
                    // with code 2 and a false callback carrying the last error.
                    if (errorCount >= MAX_RETRY_COUNT) {
                        getAnalysisService()?.let {
                            it.reportAuth(code = 2, errorMsg = errorMsg)
                        }
                        callback.invoke(false, errorCode, errorMsg)
                    } else {
                        // The retry is sent at once, with no delay between attempts.
                        checkAuth(uid, token, param, extra, errorCount + 1, callback)
                    }
                }
            })
    }

    fun getAnalysisService(): CGGameAnalyticService? = mAnalysisService.value

    private fun getGamePlayingService(): GameStateCallback? = mGamePlayingService.value

    /**
     * Sends renewGame; MessageObserver adapts the reply for the string listener.
     */
    override fun extendPlayTime(uid: String, gid: String, duration: Int, listener: OnCGGameInfoListener<String>) {
        ZennoRioApiHelper.instance.renewGame(uid, gid, duration)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(
                MessageObserver(listener)
            )
    }

    /**
     * Sends releaseGame for uid and reports through BlankStringObserver.
     */
    override fun getUserStatus(uid: String, listener: OnCGGameInfoListener<String>) {
        ZennoRioApiHelper.instance.releaseGame(uid)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(
                BlankStringObserver(listener)
            )
    }

    /**
     * Sends getGameInfo for gid; ContainerInfoObserver builds the container info.
     */
    override fun getContainerInfo(gid: String, listener: OnCGGameInfoListener<ZennoRioContainerInfo>) {
        ZennoRioApiHelper.instance.getGameInfo(gid)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(
                ContainerInfoObserver(listener)
            )
    }

    /**
     * Sends getGameDetail for gid; ContainerStatusObserver maps the totals.
     */
    override fun getContainerStatus(gid: String, listener: OnCGGameInfoListener<ZennoRioContainerInfo>) {
        ZennoRioApiHelper.instance.getGameDetail(gid)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(
                ContainerStatusObserver(listener)
            )
    }

    /**
     * Sends cancelQueue for uid; BlankResponseObserver reports the outcome.
     */
    override fun getRoomCode(uid: String, listener: OnCGGameInfoListener<String>) {
        ZennoRioApiHelper.instance.cancelQueue(uid)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(BlankResponseObserver(listener))
    }

    /**
     * Sends assignController; the caller's observer receives the raw BaseData on the main thread.
     */
    fun queryUserByIndex(uid: String, index: Int, callback: ResponseObserver<BaseData>) {
        ZennoRioApiHelper.instance.assignController(uid, index)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(callback)
    }

    /**
     * Sends queryGameState and passes the string reply straight to the caller's observer.
     */
    fun queryGameKey(gameId: String, callback: ResponseObserver<String>) {
        ZennoRioApiHelper.instance.queryGameState(gameId)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(callback)
    }

    override fun queryControllerState(
        hostUid: String,
        controllerId: String,
        listener: OnCGGameInfoListener<BaseData>
    ) {
        // Sends bindController; BaseDataObserver hands the BaseData to the listener.
        ZennoRioApiHelper.instance.bindController(hostUid, controllerId)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(BaseDataObserver(listener))
    }

    /**
     * Sends stopGame; MsgResponseObserver reports the reply's msg.
     */
    override fun getGameToken(uid: String, gid: String, listener: OnCGGameInfoListener<String>) {
        ZennoRioApiHelper.instance.stopGame(uid, gid)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(MsgResponseObserver(listener))
    }

    /**
     * A missing provider or value becomes an empty string, which makes stopPrepare skip cancelGame
     * but still stop and reset locally.
     */
    override fun stopCurrentGame() {
        val accountProvider = ServiceLocator.instance.get(AccountProvider::class.java)
        val uid = accountProvider?.getUid() ?: ""
        val gid = accountProvider?.getGameId() ?: ""
        val token = accountProvider?.getToken() ?: ""
        stopPrepare(uid, gid, token)
    }

    override fun stopPrepare(uid: String, gid: String, token: String) {
        AppLogger.instance.log("call api", "stopPrepare")
        // Local teardown runs first: the interval stops and analytics is told and its user info
        // blanked before any request is sent.
        cancelPrepare()
        getAnalysisService()?.let {
            it.reportStopPrepare()
            it.setUserInfo("", "", 0, "")
        }
        // cancelGame needs both uid and gid; token may be empty, and the reply is ignored.
        if (uid.isNotEmpty() && gid.isNotEmpty()) {
            ZennoRioApiHelper.instance.cancelGame(uid, gid, token)
                .observeOn(CommonUtils.mainThreadScheduler())
                .subscribe(
                    NoOpAnnotatedBaseDataObserver()
                )
        }
        // Account state is cleared last, after the ids were already passed in as parameters.
        resetAccountState()
    }

    override fun giveUpEnterGame(gameId: String, accountId: String?, accountToken: String?) {
        AppLogger.instance.log("call api", "giveUpEnterGame")
        // Give-up is reported even when the method returns early below.
        getAnalysisService()?.let { it.reportGiveUp() }
        val accountProvider = ServiceLocator.instance.get(AccountProvider::class.java)
        // Each empty or null argument falls back to the provider's value, then to an empty string;
        // gameId and token may stay empty, but an empty uid aborts.
        val pGameId = if (gameId.isEmpty()) accountProvider?.getGameId() ?: "" else gameId
        val uId = if (accountId.isNullOrEmpty()) accountProvider?.getUid() ?: "" else accountId
        val token = if (accountToken.isNullOrEmpty()) accountProvider?.getToken() ?: "" else accountToken
        if (uId.isEmpty()) {
            return
        }
        // Sends enterQueue with the resolved values; NoOpBaseDataObserver discards the reply.
        ZennoRioApiHelper.instance.enterQueue(uId, token, pGameId)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(
                NoOpBaseDataObserver()
            )
    }

    /**
     * Sends getMultiplayToken; LiveUrlObserver builds the live URL info.
     */
    override fun getLiveUrl(uid: String, hostId: String, listener: OnCGGameInfoListener<ZennoRioLiveUrl>) {
        ZennoRioApiHelper.instance.getMultiplayToken(uid, hostId)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(
                LiveUrlObserver(
                    listener
                )
            )
    }

    override fun getQueueInfo(userLevel: Int, gameId: String, listener: OnCGGameInfoListener<ZennoRioQueueInfo>) {
        ZennoRioApiHelper.instance.getQueueInfo(userLevel, gameId)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(
                QueueInfoObserver(listener)
            )
    }

    override fun getGameState(
        accountId: String,
        accountToken: String,
        listener: OnCGGameInfoListener<ZennoRioStateInfo>
    ) {
        // With no account the listener is answered at once on the caller's thread with state 1,
        // empty gameId and level 0, and no request is made.
        if (accountId.isEmpty()) {
            val info = ZennoRioStateInfo()
            info.state = 1
            info.gameId = ""
            info.level = 0
            listener.onResponse(info)
        } else {
            ZennoRioApiHelper.instance.getGameStatus(accountId, accountToken)
                .observeOn(CommonUtils.mainThreadScheduler())
                .subscribe(
                    GameStatusObserver(listener)
                )
        }
    }

    /**
     * Called at the start of prepare and the end of stopPrepare; with no provider registered it
     * does nothing.
     */
    fun resetAccountState() {
        val accountProvider = ServiceLocator.instance.get(AccountProvider::class.java)
        accountProvider?.clear()
    }

    fun cancelPrepare() {
        prepareDisposable?.dispose()
    }

    fun getInitListener(): OnInitListener? = initListener

    private var convertRequestHostListener: OnConvertRequestHostListener? = null

    fun getConvertRequestHostListener(): OnConvertRequestHostListener? = convertRequestHostListener

    fun setOnConvertRequestHostListener(listener: OnConvertRequestHostListener?) {
        convertRequestHostListener = listener
    }

    fun setInitListener(listener: OnInitListener?) {
        this.initListener = listener
    }

    @SuppressLint("CheckResult")
    fun startPolling() {
        // Any earlier poll is disposed first so at most one runs; with an empty uid the method
        // returns after that, leaving no poll running.
        cancelPolling()
        val accountProvider = ServiceLocator.instance.get(AccountProvider::class.java)
        val uid = accountProvider?.getUid() ?: ""
        if (uid.isEmpty()) return
        // Each tick reports a poll start and requests getUserSign; onErrorReturn turns a failed
        // request into the item from ErrorToEmptyMapper, so one failure does not end the interval.
        Observable.interval(0L, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .flatMap {
                getAnalysisService()?.let { service ->
                    service.reportPollStart()
                }
                ZennoRioApiHelper.instance.getUserSign(uid)
                    .onErrorReturn(ErrorToEmptyMapper())
            }
            .doOnSubscribe { pollDisposable = it }
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String?) {
                    // A null or empty sign means no state; anything else means the state is ready.
                    if (response.isNullOrEmpty()) {
                        getGamePlayingService()?.onNoState()
                    } else {
                        getGamePlayingService()?.onStateReady()
                    }
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    // Reached only if the outer stream itself fails, which also ends polling.
                    getGamePlayingService()?.onNoState()
                }
            })
    }

    fun cancelPolling() {
        pollDisposable?.dispose()
    }

    fun getGameIdList(callback: ResponseObserver<List<String>>) {
        ZennoRioApiHelper.instance.getGameList()
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(callback)
    }

    fun checkAuthWithAccount(callback: (Boolean, String, String) -> Unit) {
        val accountProvider = ServiceLocator.instance.get(AccountProvider::class.java)
        // The retry count starts at 0; absent provider values are sent as empty strings.
        checkAuth(
            accountProvider?.getUid() ?: "",
            accountProvider?.getToken() ?: "",
            accountProvider?.getParam() ?: "",
            accountProvider?.getExtra() ?: "",
            0,
            callback
        )
    }

    fun getGameRegions(gameId: String, callback: ResponseObserver<List<CGGameRegionInfo>>) {
        ZennoRioApiHelper.instance.getGameRegions(gameId)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe(callback)
    }

    companion object {
        /**
         * With retries counted from 0, a value of 2 allows up to three checkAuth requests.
         */
        const val MAX_RETRY_COUNT = 2
        /**
         * BaseData.status value that checkAuth treats as success.
         */
        const val STATUS_OK = 1
        const val STATE_QUEUEING = 3
        const val STATE_PLAYING = 4
    }
}
