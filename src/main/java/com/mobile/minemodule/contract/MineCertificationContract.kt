/*
 * MVP contract for identity verification and phone binding. The model uses a ResponseCallback with
 * the activity rather than an Observable.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback

interface MineCertificationContract {

    interface View : IBaseView {

        /**
         * Both presenter operations report through this one pair of callbacks, so the view cannot
         * tell which operation finished unless it tracks that itself.
         */
        fun operateSuccess()

        fun operateFail(msg: String?)

    }

    interface Presenter {

        /**
         * name and idCard are forwarded unchanged to Model.identityCertification.
         */
        fun identityCertification(name: String, idCard: String, activity: BaseActivity)

        fun bindPhone(mobile: String, code: String, activity: BaseActivity)

    }


    interface Model : BaseViewMarker {

        fun identityCertification(
            name: String,
            idCard: String,
            activity: BaseActivity,
            callback: ResponseCallback<String>
        )

        fun bindPhone(
            mobile: String,
            code: String,
            activity: BaseActivity,
            callback: ResponseCallback<String>
        )

    }

}
