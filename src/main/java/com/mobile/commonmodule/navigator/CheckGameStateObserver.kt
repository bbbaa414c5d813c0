/*
 * Hands a game-check response to GameNavigator.handleGameCheckResult, delaying it only on a
 * MineLoginActivity screen while the game service is not yet ready. There it shows a loading
 * indicator and polls the service on a timer, handing off once the service is ready or the wait
 * times out.
 */
package com.mobile.commonmodule.navigator

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.GameCheckRespEntity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CheckGameStateObserver(
    private val activity: BaseActivity,
    private val gameId: String,
    private val callback: (GameCheckRespEntity?) -> Unit
) : ResponseObserver<GameCheckRespEntity>() {
    /**
     * Every branch ends in one call to handleGameCheckResult with the same gameId, callback and
     * response; only the timing differs.
     */
    override fun onSuccess(response: GameCheckRespEntity?) {
        if (ServiceRegistry.mGameService.isReady()) {
            GameNavigator.handleGameCheckResult(gameId, callback, response)
        } else {
            // The wait only starts on a screen whose class name contains MineLoginActivity
            // (case-sensitive). On other screens, the response is handled at once even though
            // the service is not ready.
            if (activity.javaClass.name.contains(
                    "MineLoginActivity",
                    false
                )
            ) {
                // Both exit branches of the poll dismiss this, so it closes whether the service
                // becomes ready or the wait times out.
                activity.showLoading()
                // Poll every 100 ms until the game service is ready, giving up after 30 ticks.
                var disposable: Disposable? = null
                // Declared before assignment so the subscriber lambda can dispose its own
                // subscription.
                disposable = Observable
                    .interval(100, 100, TimeUnit.MILLISECONDS)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe {
                        if (ServiceRegistry.mGameService.isReady()) {
                            disposable?.dispose()
                            activity.dismissLoading()
                            GameNavigator.handleGameCheckResult(gameId, callback, response)
                        } else {
                            // Tick values start at 0, with the first after 100 ms, so tick 30
                            // arrives about 3.1 s after subscribing.
                            if (it >= 30) {
                                disposable?.dispose()
                                activity.dismissLoading()
                                GameNavigator.handleGameCheckResult(gameId, callback, response)
                            }
                        }
                    }
            } else {
                GameNavigator.handleGameCheckResult(gameId, callback, response)
            }
        }
    }
}
