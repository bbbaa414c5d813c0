/*
 * Declares the MVP roles for a paged integral-detail list. The presenter and the model take the
 * same page and score arguments, and the model returns an Observable. The view gets either the
 * result entity or a failure callback that carries no arguments.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.IntegralDetailRespBean
import io.reactivex.Observable

interface MinnIntegralDetailContract {

    interface View : IBaseView {
        fun getSuccess(entity: IntegralDetailRespBean)
        fun getFail()
    }

    interface Presenter {
        fun getData(page: Int, score: String)
    }

    interface Model : BaseViewMarker {
        fun getData(page: Int, score: String): Observable<IntegralDetailRespBean>
    }
}
