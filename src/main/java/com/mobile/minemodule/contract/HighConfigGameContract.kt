/*
 * MVP contract for a paged high-config game list: the model fetches by scope only, so the
 * presenter must hand the requested page back to the view on success.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.HighConfigGameBean
import io.reactivex.Observable

interface HighConfigGameContract {
    interface View : IBaseView {
        fun loadFail()
        /**
         * The empty default body lets implementers skip this callback, and info may be null.
         */
        fun loadDataSuccess(info: HighConfigGameBean?, page: Int) {

        }
    }

    interface Model :BaseViewMarker{
        fun loadData(scope: String): Observable<HighConfigGameBean>
    }
    interface Presenter{
        fun loadData(scope: String, page:Int)
    }
}
