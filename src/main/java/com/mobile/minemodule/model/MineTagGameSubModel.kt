/*
 * Loads one page of games for a tag, filtered by type and score, and passes the result to a
 * ResponseCallback without binding to an activity or fragment.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineTagGameSubContract
import com.mobile.minemodule.entity.MineTagGameSubRespEntity

class MineTagGameSubModel : MineTagGameSubContract.Model {
    override fun requestData(
        page: Int,
        type: String,
        tagID: String,
        score: String,
        callback: ResponseCallback<MineTagGameSubRespEntity>
    ) {
        // Arguments are reordered for the API call: page comes first in requestData but is passed
        // last to getTagGameList, after type, tagID and score.
        MineApiServiceHolder.instance.getApiService().getTagGameList(type, tagID, score, page)
            .compose(RxUtil.rxSchedulerHelper(false)).subscribe(object : ResponseObserver<MineTagGameSubRespEntity>() {
                override fun onSuccess(response: MineTagGameSubRespEntity?) {
                    // Null responses are forwarded as is, unlike models that drop them.
                    callback.success(response)
                }

                // Exceptions end in the no-argument fail, so the callback receives no message for
                // them.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

}
