/*
 * Declares the roles for an update check: the model reports an UpdateResponEntity through a
 * callback, and the presenter starts the check with only an activity.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.UpdateResponEntity

/**
 * des:更新检查协议约束类
 **/
interface UpdateCheckContract {
    interface View : IBaseView {

        /**
         * This method has no default body, so every view must implement it, while checkUpdateFail
         * is optional.
         */
        fun update(entity: UpdateResponEntity)

        /**
         * 获取数据失败
         */
        fun checkUpdateFail() {
            //没必要提示
        }
    }

    interface Model : BaseViewMarker {
        fun updateCheck(activity: BaseActivity, callback: ResponseCallback<UpdateResponEntity>)
    }

    interface Presenter {
        fun updateCheck(activity: BaseActivity)
    }
}
