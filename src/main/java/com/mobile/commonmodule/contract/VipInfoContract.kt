/*
 * Declares the roles for fetching VIP info and claiming a trial VIP. Each model call takes the
 * same string as its presenter counterpart, plus a callback typed to the result that the view hook
 * receives.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.MineVipRespEntity

interface VipInfoContract {

    /**
     * No failure hooks are declared, and both success hooks default to doing nothing.
     */
    interface View : IBaseView {


        /**
         * 获取vip信息成功--
         */
        fun getVipInfoSuccess(entity: MineVipRespEntity) {

        }

        /**
         * 领取成功--
         */
        fun getExperienceVipSuccess(msg: String) {

        }
    }

    interface Model : BaseViewMarker {

        fun getVipInfo(from: String, callback: ResponseCallback<MineVipRespEntity>)

        fun getExperienceVip(type: String, callback: ResponseCallback<String>)

    }

    interface Presenter {

        fun getVipInfo(from: String)

        fun getExperienceVip(type: String)

    }
}
