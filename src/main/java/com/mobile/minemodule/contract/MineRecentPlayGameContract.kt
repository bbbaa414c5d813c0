/*
 * Declares the view, model and presenter roles for a list of recently played games. The model
 * returns Observables for one page of games and for deleting a game by id, and the view receives
 * either the loaded page, a failure, or the item that was deleted.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MyGameItemEntity

import io.reactivex.Observable

/**
 * <pre>
 *     desc   : 最近游玩契约
 * </pre>
 */
interface MineRecentPlayGameContract {
    interface View : IBaseView {
        fun getSuccess(data: MineMyGameRespEntity)
        fun getFail()
        fun deleteSuccess(item: MyGameItemEntity)
    }

    interface Model : BaseViewMarker {
        fun getData(page: Int, score: String): Observable<MineMyGameRespEntity>
        fun delete(id: String): Observable<String>
    }

    interface Presenter {
        fun getData(page: Int, score: String)
        /**
         * Takes the whole item, while Model.delete takes only an id string, and View.deleteSuccess
         * receives an item of the same type back.
         */
        fun delete(item: MyGameItemEntity)
    }
}
