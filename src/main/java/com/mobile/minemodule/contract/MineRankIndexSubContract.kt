/*
 * Declares model, view and presenter roles for a paged list request identified by page, id and
 * styleID. The model answers through a ResponseCallback.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineRankSubRespEntity

interface MineRankIndexSubContract {
    interface Model : BaseViewMarker {
        fun requestData(
            page: Int,
            id: String,
            styleID: String,
            fragment: BaseFragment,
            callback: ResponseCallback<MineRankSubRespEntity>
        )
    }

    interface View : IBaseView {
        /**
         * isRefresh is not among the request arguments, so whoever calls this method must work it
         * out.
         */
        fun requestSuccess(datas: MineRankSubRespEntity, isRefresh: Boolean)
        fun requestFail(msg: String?)
    }

    interface Presenter {
        fun requestData(page: Int, id: String, styleID: String, activity: BaseFragment)
    }
}
