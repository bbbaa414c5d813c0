/*
 * Fetches the rank category list for a fragment, records which entry is preselected, and hands the
 * result to a ResponseCallback. The request is tied to the fragment through
 * RxUtil.rxSchedulerHelper, and success, server failure and exception each end in a callback
 * method, except a null success response, which reaches none.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineRankIndexContract
import com.mobile.minemodule.entity.MineRankIndexRespEntity

class MineRankIndexModel : MineRankIndexContract.Model {
    override fun requestData(fragment: BaseFragment, callback: ResponseCallback<MineRankIndexRespEntity>) {
        MineApiServiceHolder.instance.getApiService().getRankType().compose(RxUtil.rxSchedulerHelper(fragment, false))
            .subscribe(object : ResponseObserver<MineRankIndexRespEntity>() {
                override fun onSuccess(response: MineRankIndexRespEntity?) {
                    response?.let {
                        // index becomes the position of the first item whose check equals "2", or
                        // -1 when none matches or the list is empty; for checks ["1","2","2"] it
                        // is 1. A null list leaves index untouched.
                        it.list?.let { list -> response.index = list.indexOfFirst { item -> item.check == "2" } }
                        callback.success(response)
                    }
                }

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
