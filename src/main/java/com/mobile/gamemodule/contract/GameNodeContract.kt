/*
 * Declares how a VIP node is verified. The presenter reports the outcome through a lambda with a
 * Boolean and an optional status. The model returns an Observable of CommonStatusInfo.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonStatusInfo
import io.reactivex.Observable

interface GameNodeContract {
    interface View : IBaseView {
        fun onSuccess()
    }

    interface Presenter {
        /**
         * site defaults to "0", so callers that pass only nodeId and callback use that value.
         */
        fun verifyVipNode(
            nodeId: String,
            site: String = "0",
            callback: ((result: Boolean, status: CommonStatusInfo?) -> Unit)
        )
    }

    interface Model : BaseViewMarker {
        fun verifyVipNode(nodeId: String, site: String): Observable<CommonStatusInfo>
    }
}
