/*
 * Declares roles for a paged game time detail list shown in a fragment, plus a list of timed-out
 * entries. The two model methods use different styles: requestData delivers its result through a
 * ResponseCallback, while getTimeOutList returns an Observable.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineGameTimeDetailRespEntity
import com.mobile.minemodule.entity.MineGameTimeOutTempGoldEntity
import io.reactivex.Observable

interface MineGameTimeDetailContract {
    interface Presenter {
        fun requestData(page: Int, scope: String, fragment: BaseFragment)
        fun getTimeOutList(fragment: BaseFragment)
    }

    interface View : IBaseView {
        /**
         * Receives a MutableList of Any rather than the typed response entity, so an implementing
         * presenter has to turn the response into this list before handing it over.
         */
        fun requestSuccess(data: MutableList<Any>)
        fun requestFail(msg: String?)

        fun requestTimeOutListSuccess(entity: MineGameTimeOutTempGoldEntity)

        fun requestTimeOutListFail()
    }

    interface Model : BaseViewMarker {
        fun requestData(
            page: Int,
            scope: String,
            fragment: BaseFragment,
            callback: ResponseCallback<MineGameTimeDetailRespEntity>
        )

        fun getTimeOutList(fragment: BaseFragment): Observable<MineGameTimeOutTempGoldEntity>
    }
}
