/*
 * Declares roles for a grade screen with level rewards. Loading grade data goes through a
 * ResponseCallback, while claiming a level's award returns an Observable; getAwardSuccess receives
 * the level string back so the view knows which level the award belongs to.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineGradeRespEntity
import com.mobile.minemodule.entity.MineLevelAwardGetRespEntity
import io.reactivex.Observable

interface MineGradeContract {
    interface Presenter {
        fun requestData(activity: BaseActivity)
        fun getAward(activity: BaseActivity, level: String)
    }

    interface View : IBaseView {
        fun requestSuccess(data: MineGradeRespEntity?)
        fun requestFail(data: String?)

        fun getAwardSuccess(entity:MineLevelAwardGetRespEntity,level:String)
    }

    interface Model : BaseViewMarker {
        fun requestData(activity: BaseActivity, callback: ResponseCallback<MineGradeRespEntity>)

        fun getAward(level: String): Observable<MineLevelAwardGetRespEntity>
    }
}
