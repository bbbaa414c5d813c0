/*
 * Declares model, view and presenter roles for one data request. The model delivers its result
 * through a ResponseCallback rather than a return value. The view has only a success method, and
 * its data may be null.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineMallDressupRespEntity

interface MineMallDressupContract {
    interface Model: BaseViewMarker {

        fun requestData(fragment: BaseFragment, callback: ResponseCallback<MineMallDressupRespEntity>)
    }

    interface View : IBaseView {
        fun requestSuccess(data: MineMallDressupRespEntity?)
    }

    interface Presenter {
        fun requestData(fragment: BaseFragment)
    }
}
