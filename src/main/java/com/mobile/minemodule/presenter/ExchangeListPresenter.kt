/*
 * Drives the exchange screen by sending model requests through RxUtil.rxSchedulerHelper and
 * passing each outcome to the view. loadData, getExChaneListUser and getNoticeData are one-shot
 * requests. doExchange polls instead. It resends the exchange request with the taskId the server
 * returns and waits the server-given number of seconds between attempts. The loop stops on a final
 * answer, an error or the attempt limit, and mDisposable holds the timer for the current wait.
 */
package com.mobile.minemodule.presenter

import android.annotation.SuppressLint
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.minemodule.contract.MineExchangeListContract
import com.mobile.minemodule.entity.MineExchangeDoActionRespEntity
import com.mobile.minemodule.entity.MineExchangeListEntity
import com.mobile.minemodule.entity.MineExchangeListUserRespEntity
import com.mobile.minemodule.model.MineExchangeListModel
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ExchangeListPresenter : BasePresenter<MineExchangeListContract.Model, MineExchangeListContract.View>(), MineExchangeListContract.Presenter {

    /**
     * Timer of the wait that is pending between exchange attempts; each new attempt disposes it
     * first.
     */
    var mDisposable: Disposable? = null

    override fun loadData(showLoading: Boolean, activity: BaseActivity) {
        module?.loadData()?.compose(RxUtil.rxSchedulerHelper(activity, showLoading))?.subscribe(object : ResponseObserver<MineExchangeListEntity>() {
            override fun onSuccess(response: MineExchangeListEntity) {
                // A null or empty list goes to goodsEmpty instead of loadDataSuccess.
                if (response.list.isNullOrEmpty()) {
                    view?.goodsEmpty()
                } else {
                    view?.loadDataSuccess(response)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.loadFail()
            }
        })
    }

    override fun getExChaneListUser(activity: BaseActivity) {
        // Only success reaches the view here; errors are left to ResponseObserver's own onError.
        module?.getExChaneListUser()?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object : ResponseObserver<MineExchangeListUserRespEntity>() {
            override fun onSuccess(response: MineExchangeListUserRespEntity) {
                view?.getExChaneListUserSuccess(response)
            }
        })
    }

    override fun getNoticeData(activity: BaseActivity) {
        module?.getNoticeData()?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object : ResponseObserver<GameLuckyBagNoticeEntity>() {
            override fun onSuccess(response: GameLuckyBagNoticeEntity) {
                view?.getNoticeDataSuccess(response)
            }
        })
    }

    /**
     * 兑换
     */
    override fun doExchange(activity: BaseActivity, id: String, session: String) {
        // Number of requests sent for this one exchange; the check below limits it to five.
        var count = 0
        // Shown once for the whole loop and dismissed only by the ending branches below.
        activity.showLoading()

        // Local function so the timer callback can call it again; the first call sends an empty
        // taskId.
        fun doAction(taskId: String) {
            mDisposable?.dispose()
            count += 1

            module?.doExchange(id, session, taskId)?.compose(RxUtil.rxSchedulerHelper(activity, false))?.subscribe(object : ResponseObserver<MineExchangeDoActionRespEntity>() {

                @SuppressLint("CheckResult")
                override fun onSuccess(response: MineExchangeDoActionRespEntity) {

                    if (response.isCompleted()) {
                        // The fifth request (count 5) that still gets isCompleted() true ends the
                        // loop as a failure.
                        if (count > 4) {
                            view?.doExchangeFail(response.msg ?: "")
                            activity.dismissLoading()
                        } else {
                            val middleTime: Long = response.time.parseLongOr()
                            // intervalRange with count middleTime, no initial delay and a 1 s
                            // period emits at 0 to middleTime-1 s and then completes. For example,
                            // time 3 emits at 0, 1 and 2 s before the next attempt. Binding to
                            // DESTROY ends the loop together with the activity.
                            Observable
                                    .intervalRange(0, middleTime, 0, 1, TimeUnit.SECONDS)
                                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))!!
                                    .doOnSubscribe { disposable -> mDisposable = disposable }
                                    .doOnComplete {
                                        doAction(response.taskId ?: "")
                                    }
                                    .subscribe { }
                        }
                    } else {
                        // A response with isCompleted() false is taken as the final answer.
                        view?.doExchangeResult(response.status ?: "", response.msg ?: "")
                        activity.dismissLoading()
                    }
                }

                // An error at any attempt ends the loop with an empty message.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    activity.dismissLoading()
                    view?.doExchangeFail("")
                }
            })
        }

        doAction("")
    }

    override fun createModule(): MineExchangeListContract.Model = MineExchangeListModel()
}
