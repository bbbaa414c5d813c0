/*
 * Declares the view, model and presenter roles for a paged, filtered game list under one tag. The
 * model reports through a ResponseCallback. The presenter declares the same four filter arguments,
 * in the same order, but no callback.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineTagGameSubRespEntity

interface MineTagGameSubContract {

    interface View : IBaseView {
        /**
         * Nullable like the tag-level contract, so success may arrive without data.
         */
        fun requestSuccess(data: MineTagGameSubRespEntity?)
        fun requestFail(msg: String?)
    }

    interface Model : BaseViewMarker {
        fun requestData(
            page: Int,
            type: String,
            tagID: String,
            score: String,
            callback: ResponseCallback<MineTagGameSubRespEntity>
        )
    }

    interface Presenter {
        fun requestData(
            page: Int,
            type: String,
            tagID: String,
            score: String
        )
    }
}
