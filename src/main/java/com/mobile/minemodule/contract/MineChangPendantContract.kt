/*
 * MVP contract for listing homepage pendants and choosing one. Like the bubble contract, the list
 * load uses a ResponseCallback, and the update returns an Observable of CommonBaseData.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.entity.MineChangeHomePendantEntity
import io.reactivex.Observable

interface MineChangPendantContract {

    interface View : IBaseView {

        fun requestDataSuccess(s: MineChangeHomePendantEntity)

        /**
         * Neither operation has a failure callback in this view.
         */
        fun updateSuccess()

    }

    interface Presenter {

        fun requestData(activity: BaseActivity)

        fun updateHomePendant(id: String, activity: BaseActivity)

    }


    interface Model : BaseViewMarker {

        fun requestData(
            activity: BaseActivity,
            callback: ResponseCallback<MineChangeHomePendantEntity>
        )

        /**
         * The activity is passed in even though the result comes back as an Observable rather than
         * through a callback.
         */
        fun updateHomePendant(id: String, activity: BaseActivity): Observable<CommonBaseData>

    }

}
