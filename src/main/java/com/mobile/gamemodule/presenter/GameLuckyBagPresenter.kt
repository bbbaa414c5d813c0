/*
 * Shows the lucky-bag screen data: it fetches the user's awards and the winners list for the view,
 * and opens a bag by polling the server until the draw has a result. Opening shows a progress
 * dialog, and action() sends the request. While the draw is still running, a one-second timer
 * counts through the response's time, and when it completes it calls action() again. mDisposable
 * holds only that timer. Every path that ends polling dismisses the dialog.
 */
package com.mobile.gamemodule.presenter

import android.annotation.SuppressLint
import android.content.Context
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.delegate.ProgressDialogDelegate
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.gamemodule.contract.GameLuckyBagContract
import com.mobile.gamemodule.entity.GameLuckyBagBeRewardedEntity
import com.mobile.gamemodule.entity.GameLuckyBagMyAwardEntity
import com.mobile.gamemodule.entity.GameLuckyBagWinnersEntity
import com.mobile.gamemodule.model.GameLuckyBagModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GameLuckyBagPresenter : BasePresenter<GameLuckyBagContract.Model, GameLuckyBagContract.View>(),
    GameLuckyBagContract.Presenter {

    /**
     * Holds the timer that waits between poll attempts. It is set each time a timer starts and
     * disposed at the start of action() and by clear().
     */
    var mDisposable: Disposable? = null

    /**
     * Stops a pending wait, so doOnComplete cannot start another request. A request that is
     * already in flight still delivers its callback.
     */
    fun clear() {
        mDisposable?.dispose()
    }

    override fun getMyAward(type: String) {
        // Only success reaches the view; this presenter adds no failure callback.
        module?.getMyAward(type)?.compose(com.mobile.basemodule.net.common.RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<GameLuckyBagMyAwardEntity>() {
                override fun onSuccess(response: GameLuckyBagMyAwardEntity) {
                    view?.getMyAwardSuccess(response)
                }
            })
    }

    override fun getWinners(type: String) {
        module?.getWinners(type)?.compose(com.mobile.basemodule.net.common.RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<GameLuckyBagWinnersEntity>() {
                override fun onSuccess(response: GameLuckyBagWinnersEntity) {
                    view?.getWinnersSuccess(response)
                }
            })
    }

    override fun openLuckyBag(type: String, id: String, ctx: Context) {
        val loading = ProgressDialogDelegate(ctx)
        // The local function captures this counter, so it keeps counting across retries and is
        // never reset.
        var index = 0
        loading.show()
        // Requests the result again while the draw is still in progress, at most five times
        fun action(){
            mDisposable?.dispose()
            // Incremented before the request, so the fifth response sees 5.
            index ++
            module?.openLuckyBag(type, id)?.compose(com.mobile.basemodule.net.common.RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<GameLuckyBagBeRewardedEntity>(){
                override fun onError(e: Throwable) {
                    super.onError(e)
                    loading.dismissDialog()
                    view?.openLuckyBagFail("")
                }
                @SuppressLint("CheckResult")
                override fun onSuccess(response: GameLuckyBagBeRewardedEntity) {
                    if(response.isAwarding() == true){
                        // For example, if the draw is still running on the fifth response, index
                        // is 5, so polling stops with the server's message instead of a sixth
                        // request.
                        if(index>4){
                            view?.openLuckyBagFail(response.msg ?: "")
                            loading.dismissDialog()
                        }else{
                            // intervalRange emits time values one second apart, starting at once.
                            // For time "3" it ticks at 0, 1 and 2 seconds, then completes, so
                            // action() runs again about two seconds later. The ticks themselves
                            // are ignored.
                            Observable.intervalRange(0, response.time.parseLongOr(), 0, 1, TimeUnit.SECONDS).doOnSubscribe { mDisposable = it }.doOnComplete { action() }.subscribe {  }
                        }
                    }else if(response.isAwarded()){
                        //中奖
                        view?.openLuckyBagSuccess(response)
                        loading.dismissDialog()
                    }else{
                        // Any response that is neither still running nor awarded counts as no win.
                        loading.dismissDialog()
                        //未中奖
                        view?.openLuckyBagFail("")
                    }
                }
            })
        }
        action()
    }

    override fun createModule(): GameLuckyBagContract.Model = GameLuckyBagModel()

}
