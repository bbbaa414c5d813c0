/*
 * Declares model, view and presenter roles for a preview screen with three operations keyed by an
 * id string: loading data, exchange and receive. Each model call reports through a
 * ResponseCallback bound to an activity. The view has one success method per operation and a
 * single operateFail, its only failure method.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineMallPreviewRespEntity

interface MineMallPreviewContract {
    interface Model: BaseViewMarker {
        fun requestData(id: String, activity: BaseActivity, callback: ResponseCallback<MineMallPreviewRespEntity>)

        fun exchangeOperate(id: String, activity: BaseActivity, callback: ResponseCallback<String>)

        fun receiveOperate(id: String, activity: BaseActivity, callback: ResponseCallback<String>)
    }

    interface View : IBaseView {
        fun requestDataSuccess(s: MineMallPreviewRespEntity)
        /**
         * Gets the nullable data from the exchange together with the id of the item it was applied
         * to.
         */
        fun exchangeSuccess(data: String?, id: String)
        fun receiveSuccess(id: String)
        fun operateFail(s: String?)
    }

    interface Presenter {
        fun requestData(id: String,  activity: BaseActivity)
        fun exchangeOperate(id: String, activity: BaseActivity)
        fun receiveOperate(id: String, activity: BaseActivity)
    }
}
