/*
 * Loads question-list data for several screens: the tab list, a list per tab id, a list per type
 * string and a lab list. Every method has the same shape: it calls one endpoint on the common API
 * service, applies the scheduler transformer with false, and turns the observer callbacks into
 * ResponseCallback calls. Exceptions call fail with no message, server failures call fail with the
 * message, and success calls success only for a non-null body. A null body therefore leaves the
 * callback silent. The requests are independent and keep no state.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.MineQuestionContract
import com.mobile.commonmodule.entity.MineQuestionRespEntity
import com.mobile.commonmodule.entity.MineQuestionTabListEntity

class MineQuestionModel : MineQuestionContract.Model {
    override fun getQuestionTabList(callback: ResponseCallback<MineQuestionTabListEntity>) {
        CommonApiProvider.getApiService().getQuestionTabList().compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<MineQuestionTabListEntity?>() {
                // An exception reported by the observer reaches the callback as fail with no
                // message, unlike onFail, which forwards the server's text.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: MineQuestionTabListEntity?) {
                    // The run block executes only for a non-null response; a null body calls
                    // neither success nor fail.
                    response?.run {
                        callback.success(this)
                    }
                }
            })
    }

    /**
     * Fetches the question list for one tab id, with the same error and null handling as
     * getQuestionTabList.
     */
    override fun requestCommonData(
        page: Int,
        tid: Int,
        callback: ResponseCallback<MineQuestionRespEntity>
    ) {

        CommonApiProvider.getApiService().getQuestionCommonList(tid)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<MineQuestionRespEntity?>() {
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: MineQuestionRespEntity?) {
                    response?.run {
                        callback.success(this)
                    }
                }
            })
    }

    /**
     * Fetches the question list selected by a type string; the handling matches the other methods,
     * so a null body produces no callback.
     */
    override fun requestData(
        page: Int,
        type: String,
        callback: ResponseCallback<MineQuestionRespEntity>
    ) {
        CommonApiProvider.getApiService().getQuestionList(type).compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<MineQuestionRespEntity?>() {
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: MineQuestionRespEntity?) {
                    response?.run {
                        callback.success(this)
                    }
                }
            })
    }

    /**
     * Fetches the lab question list from an endpoint that takes no arguments; failures and
     * exceptions map to fail as above.
     */
    override fun requestLabData(page: Int, callback: ResponseCallback<MineQuestionRespEntity>) {
        CommonApiProvider.getApiService().getLabQuestionList().compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<MineQuestionRespEntity?>() {
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: MineQuestionRespEntity?) {
                    response?.run {
                        callback.success(this)
                    }
                }
            })
    }
}
