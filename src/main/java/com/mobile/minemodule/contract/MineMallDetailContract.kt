/*
 * Declares roles for a mall item detail screen: fetching an item's detail by id and type, and
 * performing an action on it. Both model calls return Observables, and getDetailSuccess receives
 * the id back with the entity.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.MineMallActionRespEntity
import com.mobile.minemodule.entity.MineMallDressDetailRespEntity
import io.reactivex.Observable

interface MineMallDetailContract {
    interface Presenter {
        fun getDetail(id: String, type: String, activity: BaseActivity)
        /**
         * goContinue reaches the model's action as well, alongside id and type.
         */
        fun action(id: String, type: String, goContinue: Boolean, activity: BaseActivity)
    }

    //  四种状态
    interface View : IBaseView {
        fun getDetailSuccess(id: String, entity: MineMallDressDetailRespEntity)
        fun getFail()
        fun actionSuccess(entity: MineMallActionRespEntity)
        fun actionFail(msg: String)
    }

    interface Model : BaseViewMarker {
        fun getDetail(id: String, type: String): Observable<MineMallDressDetailRespEntity>
        fun action(id: String, type: String, goContinue: Boolean): Observable<MineMallActionRespEntity>
    }
}
