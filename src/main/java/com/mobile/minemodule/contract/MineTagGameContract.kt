/*
 * Declares the view, model and presenter roles for loading the games under one tag id. The model
 * reports through a ResponseCallback, and the presenter forwards only the id.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineTagGameRespEntity

interface MineTagGameContract {

    interface View : IBaseView {
        /**
         * The data is nullable, so a success may still carry no content to show.
         */
        fun requestSuccess(data: MineTagGameRespEntity?)
        fun requestFail(msg: String?)
    }

    interface Model : BaseViewMarker {
        fun requestData(id: String, callback: ResponseCallback<MineTagGameRespEntity>)
    }

    interface Presenter {
        fun requestData(id: String)
    }
}
