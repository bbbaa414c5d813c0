/*
 * Sets out the model, view and presenter roles for a paged find index screen. The model loads one
 * page and reports through a ResponseCallback, and the view gets either success or failure.
 */
package com.mobile.findmodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.findmodule.entity.FindIndexRespEntity

interface FindIndexContract {

    interface Model : BaseViewMarker {

        fun requestData(page: Int, fragment: BaseFragment, callback: ResponseCallback<FindIndexRespEntity>)
    }

    interface View: IBaseView {

        fun requestSuccess(datas: FindIndexRespEntity)

        fun requestFail(msg: String?)
    }

    interface Presenter {

        /**
         * The host parameter is a BaseFragment despite being named activity.
         */
        fun requestData(page: Int, activity: BaseFragment)
    }
}
