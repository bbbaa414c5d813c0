/*
 * Declares model, view and presenter roles for a single unpaged request. The model answers through
 * a ResponseCallback tied to a fragment. The view gets either success with nullable data or
 * failure with a nullable string.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineRankIndexRespEntity

interface MineRankIndexContract {
    interface Model : BaseViewMarker {
        fun requestData(fragment: BaseFragment, callback: ResponseCallback<MineRankIndexRespEntity>)
    }

    interface View : IBaseView {

        fun requestSuccess(data: MineRankIndexRespEntity?)

        fun requestFail(data: String?)
    }

    interface Presenter {
        fun requestData(fragment: BaseFragment)
    }
}
