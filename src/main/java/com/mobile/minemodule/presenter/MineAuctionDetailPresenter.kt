/*
 * Connects the auction detail screen to its model. Each method gets an observable from the model,
 * runs it through RxUtil.rxSchedulerHelper tied to the given activity, and passes the outcome to
 * the view. loadData stamps the received info with a monotonic time. loop polls the model
 * repeatedly until it reaches a final code. The field mDisposable carries the pending wait from
 * one polling round to the next.
 */
package com.mobile.minemodule.presenter

import android.annotation.SuppressLint
import android.os.SystemClock
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.minemodule.contract.MineAuctionDetailContract
import com.mobile.minemodule.entity.MineAuctionDetailRespEntity
import com.mobile.minemodule.model.MineAuctionDetailModel
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MineAuctionDetailPresenter : BasePresenter<MineAuctionDetailContract.Model, MineAuctionDetailContract.View>(),
    MineAuctionDetailContract.Presenter {

    /**
     * Holds the subscription of the current wait between polling rounds, so that the next round
     * can dispose it before it sends its request.
     */
    var mDisposable: Disposable? = null

    override fun action(id: String, price: String, apply: String, activity: BaseActivity) {
        // Only onSuccess is overridden, so a failed request gets just ResponseObserver's default
        // handling and the view is not told. The id and price are passed back so the view knows
        // which request succeeded.
        getModule()?.action(id, price, apply)?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object : ResponseObserver<CommonBaseEntity>() {
            override fun onSuccess(response: CommonBaseEntity) {
                getView()?.actionSuccess(id, price, response)
            }
        })
    }

    override fun loadData(needCheckUpdate: Boolean, id: String, loading: Boolean, activity: BaseActivity) {
        getModule()?.loadData(id)?.compose(RxUtil.rxSchedulerHelper(activity, loading))?.subscribe(object : ResponseObserver<MineAuctionDetailRespEntity>() {

            // super.onError runs first so the base handling still happens, then the view shows its
            // failure state.
            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.loadFail()
            }

            override fun onSuccess(response: MineAuctionDetailRespEntity) {
                // elapsedRealtime counts from boot and is not changed by wall-clock edits, so
                // standTime marks when this response arrived.
                response.info?.standTime = SystemClock.elapsedRealtime()
                getView()?.loadDataSuccess(needCheckUpdate, response)
            }
        })
    }

    override fun loop(id: String, activity: BaseActivity) {
        // Counts requests across every recursive call of action(), because the local function
        // captures it.
        var index = 0
        // Loading is shown once for the whole poll, and each final branch below dismisses it.
        activity.showLoading()

        // Polls the result; on code "-4" waits 3 seconds and polls again, giving up after more than 4 tries
        fun action() {
            // Drops any wait still pending from an earlier round or an earlier loop call, so that
            // only one chain of timers is active.
            mDisposable?.dispose()
            index++
            getModule()?.loop(id)?.compose(RxUtil.rxSchedulerHelper(activity, false))?.subscribe(object : ResponseObserver<CommonBaseEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    activity.dismissLoading()
                    // A network error stops polling at once and passes an empty message.
                    getView()?.loopFail("")
                }

                @SuppressLint("CheckResult")
                override fun onSuccess(response: CommonBaseEntity) {
                    when {
                        "-4" == response.code.toString() -> {
                            // index goes up before each request. Requests 1 to 4 that return "-4"
                            // schedule another round, and a fifth "-4" makes index 5, which is
                            // greater than 4, so the poll fails. At most five requests are sent.
                            if (index > 4) {
                                getView()?.loopFail(response.message ?: "")
                                activity.dismissLoading()
                            } else {
                                // Emits 0, 1 and 2 at 0, 1 and 2 seconds, then completes.
                                // Completion calls action() for the next round. The timer is bound
                                // to the activity's DESTROY event.
                                Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                                    .doOnSubscribe { disposable -> mDisposable = disposable }
                                    .doOnComplete { action() }
                                    .subscribe({  }, {  })
                            }
                        }
                        "9999" == response.code.toString() -> {
                            // "9999" is the only code that ends the poll as a success.
                            getView()?.loopSuccess(response.message ?: "")
                            activity.dismissLoading()
                        }
                        else -> {
                            // Any code other than "-4" or "9999" ends the poll as a failure with
                            // the server message.
                            getView()?.loopFail(response.message ?: "")
                            activity.dismissLoading()
                        }
                    }
                }
            })
        }

        action()
    }

    override fun createModule(): MineAuctionDetailContract.Model {
        return MineAuctionDetailModel()
    }
}
