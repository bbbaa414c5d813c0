/*
 * Declares the View, Presenter and Model for a paged data request by id, plus a collect toggle.
 * Requests carry the page and the hosting BaseActivity, and results return through the three View
 * methods.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.gamemodule.entity.GameTypeThematicRespEntity

interface GameThematicContract {

    interface View : IBaseView {
        fun requestSuccess(datas: GameTypeThematicRespEntity)

        fun requestFail(msg: String?)

        fun collectResult(success: Boolean)
    }

    interface Presenter {
        fun requestData(id: String, page: Int, activity: BaseActivity)
        /**
         * Takes collect as a Boolean, while Model.collect takes collectState as a String, so the
         * Presenter implementation converts between them. View.collectResult reports back only a
         * Boolean.
         */
        fun collect(id: String, collect: Boolean)
    }

    interface Model : BaseViewMarker {
        fun requestData(
            id: String,
            page: Int,
            activity: BaseActivity,
            callback: ResponseCallback<GameTypeThematicRespEntity>
        )

        fun collect(
            id: String,
            collectState: String,
            callback: ResponseCallback<CommonBaseData>
        )
    }

}
