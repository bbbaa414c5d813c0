/*
 * Implements the message model by calling CommonApiProvider's service and turning each
 * ResponseObserver outcome into a ResponseCallback call. The presenter passes in the callback, and
 * the model calls its success or fail method. A success whose response body is null calls neither
 * method, so the caller gets no answer at all.
 */
package com.mobile.commonmodule.msg

import android.text.TextUtils
import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil

class CommonMsgTypeModel : CommonMsgTypeContract.Model {
    override fun requestData(type: String, score: String, page: Int, callback: ResponseCallback<MsgListEntity>) {
        // The scheduler helper gets false here and true for delete. Read passes whether its id is
        // empty.
        CommonApiProvider.getApiService().getMsgData(type, score, page)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<MsgListEntity>() {
                override fun onSuccess(response: MsgListEntity?) {
                    response?.let { callback.success(it) }
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // Only this method overrides onException, and it reports an exception as a fail
                // with no message.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }
            })
    }

    override fun deleteMsg(id: String, type: String, callback: ResponseCallback<String>) {
        // The service takes type first and id second, the reverse of this method's own parameter
        // order.
        CommonApiProvider.getApiService().deleteMsg(type, id)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String?) {
                    response?.let { callback.success(response) }
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

    override fun readMsg(id: String?, type: String, callback: ResponseCallback<String>) {
        CommonApiProvider.getApiService().readMsg(type, id)
            .compose(RxUtil.rxSchedulerHelper(TextUtils.isEmpty(id)))
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String?) {
                    response?.let { callback.success(response) }
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }
}
