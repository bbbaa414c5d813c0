/*
 * MVP contract for saving a homepage choice, identified by id and type. The model returns an
 * Observable, and only success is reported to the view.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonBaseData
import io.reactivex.Observable

interface MineChangeHomepageContract {

    interface View : IBaseView {

        fun saveSuccess()

    }

    interface Presenter {

        fun save(id: String, type: String, activity: BaseActivity)

    }


    interface Model : BaseViewMarker {

        /**
         * Unlike the presenter method, the model call takes no activity.
         */
        fun save(id: String, type: String): Observable<CommonBaseData>

    }

}
