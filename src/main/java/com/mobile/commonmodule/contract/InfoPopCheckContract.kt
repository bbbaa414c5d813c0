/*
 * Defines a single check request whose Model call reports an InfoPopCheckRespEntity. The View has
 * separate handlers taking load-finish, verified, preload, maintain and anti-addicted entities,
 * plus a pass handler and a failure handler. Every View handler except infoPopCheckFail has an
 * empty default body, so an implementer overrides only the outcomes it shows but must always
 * handle failure.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.InfoPopAntiAddictedEntity
import com.mobile.commonmodule.entity.InfoPopCheckRespEntity
import com.mobile.commonmodule.entity.InfoPopLoadFinishEntity
import com.mobile.commonmodule.entity.InfoPopMaintainEntity
import com.mobile.commonmodule.entity.InfoPopPreLoadEntity
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.mobile.commonmodule.entity.TimeLimitEntity

interface InfoPopCheckContract {
    interface Model : BaseViewMarker {
        /**
         * Here every request argument is a non-null String, while the matching Presenter
         * parameters are nullable and default to null; the two also order showLoading and activity
         * differently.
         */
        fun check(site: String, gid: String, loadfinish: String, type: String, huid: String, activity: BaseActivity, showLoading: Boolean, callback: ResponseCallback<InfoPopCheckRespEntity>)
    }

    interface View : IBaseView {
        fun showLoadFinish(item: InfoPopLoadFinishEntity?) {}
        fun showVerified(item: InfoPopVerifiedEntity) {}
        fun showPreLoad(item: InfoPopPreLoadEntity, isDownComplete: Boolean) {} // isDownComplete:下载是否完成，true：下载完成 false：下载未完成
        fun showMaintain(item: InfoPopMaintainEntity) {}
        fun showAntiAddicted(item: InfoPopAntiAddictedEntity) {}
        fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) {} // isDownComplete:下载是否完成，true：下载完成 false：下载未完成
        fun infoPopCheckFail(msg: String?)
    }

    interface Presenter {
        /**
         * @param showLoading 是否显示loading
         */
        fun check(site: String? = null, gid: String? = null, loadfinish: String? = null, type: String? = null, huid: String? = null, showLoading: Boolean, activity: BaseActivity, isDownComplete: Boolean = false)
    }
}
