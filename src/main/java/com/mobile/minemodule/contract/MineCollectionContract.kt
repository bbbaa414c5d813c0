/*
 * MVP contract for a paged, typed collection list with removal. Two removal endpoints exist, and
 * both report through the same onRemoved callback.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.entity.MineCollectionRespEntity
import io.reactivex.Observable

interface MineCollectionContract {

    interface View : IBaseView {
        fun onSuccess(data: MineCollectionRespEntity)
        fun onFailure()
        /**
         * ids are the ones passed to whichever remove call succeeded, so the view can drop those
         * entries locally.
         */
        fun onRemoved(ids: List<String>)
    }

    interface Presenter {
        /**
         * page and type are forwarded unchanged to the model.
         */
        fun getCollectionList(page: Int, type: Int)
        fun removeFind(ids: List<String>)
        /**
         * Same input as removeFind, but it goes to a separate model endpoint.
         */
        fun removeThematic(ids: List<String>)
    }

    interface Model : BaseViewMarker {
        fun getCollectionList(page: Int, type: Int): Observable<MineCollectionRespEntity>
        fun removeFind(ids: List<String>): Observable<CommonBaseData>
        fun removeThematic(ids: List<String>): Observable<CommonBaseData>
    }

}
