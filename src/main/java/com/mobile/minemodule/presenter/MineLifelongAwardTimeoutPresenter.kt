/*
 * Presenter that loads the screen data, runs a replenish request followed by polling for its
 * result, and runs a card-based replenish call, passing each outcome to the view. replenish shows
 * a progress dialog and launches a coroutine on the activity's lifecycleScope. That coroutine
 * suspends first on doReplenish and then on polling, each of which wraps Rx requests in
 * suspendCancellableCoroutine. Failures travel as Throwables whose message holds the server status
 * and whose cause holds the server text, and one CoroutineExceptionHandler turns them into dialogs
 * or replenishFail calls. replenishJob and pollingJob keep only the latest run alive, because each
 * new call cancels the previous one.
 */
package com.mobile.minemodule.presenter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.DialogUtils
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.xpop.AlertBindViewListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.commonmodule.utils.PayUtils
import com.mobile.commonmodule.utils.StringProcessor
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineLifelongAwardTimeoutContract
import com.mobile.minemodule.entity.AwardTimeoutReplenishEntity
import com.mobile.minemodule.entity.MineLifelongAwardGetSuccessResp
import com.mobile.minemodule.entity.MineLifelongAwardTimeoutRespEntity
import com.mobile.minemodule.model.MineLifelongAwardTimeoutModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MineLifelongAwardTimeoutPresenter :
    BasePresenter<MineLifelongAwardTimeoutContract.Model, MineLifelongAwardTimeoutContract.View>(),
    MineLifelongAwardTimeoutContract.Presenter {

    /**
     * Set by polling and cancelled before each new polling run, so only one polling loop is alive
     * at a time.
     */
    var pollingJob: Job? = null
    /**
     * Cancelled at the start of every replenish call, so a second tap replaces the running
     * replenish flow instead of running beside it.
     */
    var replenishJob: Job? = null
    /**
     * Shared by every replenish call: it is shown at the start and dismissed either after success
     * or in the exception handler.
     */
    var loading = DialogUtils()

    /**
     * Only success is handled here; any failure is left to ResponseObserver's own handling.
     */
    override fun loadData(activity: BaseActivity) {
        module?.loadData()?.compose(RxUtil.rxSchedulerHelper(activity, false))
            ?.subscribe(object : ResponseObserver<MineLifelongAwardTimeoutRespEntity>() {
                override fun onSuccess(response: MineLifelongAwardTimeoutRespEntity) {
                    view?.loadDataSuccess(response)
                }
            })
    }

    override fun replenish(
        isDay: Boolean,
        activity: BaseActivity,
        type: String,
        key: String
    ) {
        loading.showProgress(activity, StringUtils.getString(R.string.mine_lifelong_replenish_ing))
        // Reads the status from exception.message, which doReplenish's onFail(status, msg, data)
        // fills in. Bare Throwable() failures from other paths have no message or cause, so they
        // reach the last branch with msg "". Example: status -66 with text "x" gives
        // replenishFail("x", true).
        val handler = CoroutineExceptionHandler { _, exception ->
            loading.dismissProgress()

            val msg = exception.cause?.message ?: ""

            // Status -8 shows a confirm dialog with the server text. Its right button calls
            // replenish again with the same key and type "2".
            if (exception.message == "-8") {
                AlertPopFactory.Builder().modeTwo().setContentString(msg).setRightString("继续补领")
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            replenish(isDay, activity, "2", key)
                        }
                    }).show(activity)
            } else if (exception.message == "-77") {
                // 当前金币不足
                val alert = AlertPopFactory.Builder().modeOne().setShowClose(true).setSingle(true)
                    .setTitleString("您当前金币余额不足").setRightString("立即充值")
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            PayUtils.commonRecharge(true, true)
                        }
                    })
                    .setCommonBindViewListener(object : AlertBindViewListener {
                        override fun bind(popupView: BasePopupView?) {
                            super.bind(popupView)
                            val tv =
                                popupView?.findViewById<TextView>(R.id.common_alert_dialog_tv_message)
                            // StringProcessor splits the cause text on "*", and the extracted
                            // parts are highlighted in color_4B75AC inside the cleaned message.
                            val source = exception.cause?.message ?: ""
                            val result = StringProcessor.extractAndClean(source, "*")
                            tv?.text = StringProcessor.highlightKeywords(
                                result.cleanedText,
                                result.extractedTexts,
                                ColorUtils.getColor(R.color.color_4B75AC)
                            )
                        }
                    })
                alert.show(activity)
            } else if (exception.message == "-66") {
                view?.replenishFail(msg, true)
            } else {
                //其他异常
                view?.replenishFail(msg, false)
            }
        }
        replenishJob?.cancel()
        // The handler only covers failures that are thrown; a successful run dismisses the dialog
        // itself at the end of the block.
        replenishJob = activity.lifecycleScope.launch(handler) {
            val respEntity = doReplenish(isDay, activity, type, key)
            // 轮询
            val id = respEntity.id ?: ""
            val count = respEntity.count ?: ""
            val intervalTime = respEntity.time ?: ""
            val respSuccess = polling(activity, id, count, intervalTime)

            // showVipInfo is set from isDay only on this path; replenishCard passes its response
            // to the view unchanged.
            respSuccess.showVipInfo = isDay
            view?.replenishSuccess(respSuccess)
            loading.dismissProgress()
        }
    }

    /**
     * 补领
     * isDay: true 走按天补领接口，false 走按季度补领接口
     */
    private suspend fun doReplenish(
        isDay: Boolean,
        activity: BaseActivity,
        type: String,
        key: String
    ): AwardTimeoutReplenishEntity = suspendCancellableCoroutine { continuation ->
        val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
        (if (isDay) module?.dayReplenish(type, key) else module?.quarterReplenish(type, key))?.run {
            compose(RxUtil.rxSchedulerHelper(activity, false)).subscribe(object :
                ResponseObserver<AwardTimeoutReplenishEntity>() {
                // Transport or generic failures resume with a bare Throwable, so the handler gets
                // no status and falls through to replenishFail("", false).
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    safeContinuation.tryResumeWithException(Throwable())
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    safeContinuation.tryResumeWithException(Throwable())
                }

                override fun onSuccess(response: AwardTimeoutReplenishEntity) {
                    safeContinuation.tryResume(response)
                }

                // super is not called here. The status becomes the Throwable message and msg
                // becomes its cause, which is how the handler reads both the code and the text.
                override fun onFail(status: Int, msg: String?, data: String?) {
                    safeContinuation.tryResumeWithException(
                        Throwable(
                            status.toString(),
                            Throwable(msg)
                        )
                    )
                }
            })
        }
    }

    /**
     * CheckResult is suppressed because the intervalRange subscription result is discarded; its
     * Disposable is captured through doOnSubscribe instead.
     */
    @SuppressLint("CheckResult")
    private suspend fun polling(
        activity: BaseActivity,
        id: String,
        count: String,
        intervalTime: String
    ): MineLifelongAwardGetSuccessResp =
        suspendCancellableCoroutine { continuation ->
            val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
            // Holds whichever request or timer is current, so a single dispose stops the whole
            // retry chain.
            var disposable: Disposable? = null
            pollingJob?.cancel()
            pollingJob = activity.lifecycleScope.launch {
                // Counts the requests sent; the first action() call makes it 1.
                var index = 0
                fun action() {
                    // Disposes the finished timer or previous request before starting the next
                    // request.
                    disposable?.dispose()
                    index++
                    module?.polling(id)?.compose(RxUtil.rxSchedulerHelper(activity, false))
                        ?.doOnSubscribe { disposable = it }
                        ?.subscribe(object :
                            ResponseObserver<MineLifelongAwardGetSuccessResp>() {
                            override fun onException(reason: ExceptionReason?) {
                                super.onException(reason)
                                safeContinuation.tryResumeWithException(Throwable())
                            }

                            override fun onFail(message: String?) {
                                safeContinuation.tryResumeWithException(Throwable())
                            }

                            override fun onSuccess(response: MineLifelongAwardGetSuccessResp) {
                                // Marks the response as successful before resuming, so the caller
                                // can tell it came from a completed poll.
                                response.isSuccess = true
                                safeContinuation.tryResume(response)
                            }

                            override fun onFail(status: Int, msg: String?, data: String?) {
                                // Only -9 is retried. Example with count "3": requests 1 to 3
                                // schedule a retry, and a -9 on request 4 fails because 4 > 3.
                                // That gives at most count+1 requests.
                                if (-9 == status) {
                                    if (index > (count.parseIntOrDefault(0))) {
                                        safeContinuation.tryResumeWithException(Throwable())
                                    } else {
                                        // Emits intervalTime ticks one second apart, starting at
                                        // 0, and completes with the last tick. With time "3", the
                                        // next request therefore starts about 2 seconds later.
                                        // With 0, the range is empty and completes at once.
                                        Observable.intervalRange(
                                            0,
                                            1L * intervalTime.parseIntOrDefault(0),
                                            0,
                                            1,
                                            TimeUnit.SECONDS
                                        )
                                            .doOnSubscribe { disposable = it }
                                            .doOnComplete { action() }.subscribe {}
                                    }
                                } else {
                                    // Any other failing status ends polling with a bare Throwable.
                                    safeContinuation.tryResumeWithException(Throwable())
                                }
                            }
                        })
                }
                action()
                // Registered after the first request is sent. If the suspended caller is
                // cancelled, for example when replenishJob is cancelled, the loop and the current
                // request or timer are stopped.
                continuation.invokeOnCancellation {
                    pollingJob?.cancel()
                    disposable?.dispose()
                }
            }
        }

    /**
     * Status -8 goes to useReplenishCardTip with id and cardType so the view can respond to it.
     * Other failures keep the default handling through super.
     */
    override fun replenishCard(
        activity: BaseActivity,
        cardType: String,
        id: String,
        type: String
    ) {
        module?.replenishCard(cardType, id, type)?.compose(RxUtil.rxSchedulerHelper(activity, true))
            ?.subscribe(object : ResponseObserver<MineLifelongAwardGetSuccessResp>() {
                override fun onFail(
                    status: Int,
                    msg: String?,
                    data: String?
                ) {
                    if (-8 == status) {
                        view?.useReplenishCardTip(msg ?: "", id, cardType)
                    } else {
                        super.onFail(status, msg, data)
                    }
                }

                override fun onSuccess(response: MineLifelongAwardGetSuccessResp) {
                    view?.replenishSuccess(response)
                }
            })
    }

    /**
     * Supplies the model behind every module call in this presenter.
     */
    override fun createModule(): MineLifelongAwardTimeoutContract.Model {
        return MineLifelongAwardTimeoutModel()
    }
}
