/*
 * Declares roles for loading mall dress data from a fragment: the model returns an Observable, and
 * the view has only a success callback, with no failure method declared.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.MineMallDressRespEntity
import io.reactivex.Observable

interface MineMallDressContract {
    interface Presenter {
        fun getData(fragment: BaseFragment)
    }

    interface View : IBaseView {
        fun getSuccess(data: MineMallDressRespEntity)
    }

    interface Model : BaseViewMarker {
        fun getData(): Observable<MineMallDressRespEntity>
    }
}
