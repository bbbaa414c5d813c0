/*
 * Declares the view, model and presenter roles for a paged recharge-detail list. The model reports
 * through a ResponseCallback rather than an Observable. The presenter takes the same filters as
 * the model but no callback.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineRechargeDetailRespEntity

interface MineRechargeDetailContract {

    interface View : IBaseView {
        fun requestSuccess(datas: MineRechargeDetailRespEntity)
        /**
         * The message is nullable, so implementers must handle a failure that has no text.
         */
        fun requestFail(msg: String?)
    }

    interface Model : BaseViewMarker {
        fun requestData(page: Int, scope: String,type:String,status:String, callback: ResponseCallback<MineRechargeDetailRespEntity>)
    }

    interface Presenter {
        fun requestData(page: Int, scope: String,type:String,status:String)
    }
}
