/*
 * Reads and changes one yes/no setting through the model and reports the result to the view.
 * getStatus passes only the isFriendAllowed field of the response on, and setStatus turns its
 * Boolean into a code string before sending it. createModule returns a new
 * SocialApplicationSettingStatusModel on each call.
 */
package com.mobile.socialmodule.presenter

import app.social.model.SocialApplicationSettingStatusModel
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.socialmodule.contract.SocialApplicationSettingStatusContract
import com.mobile.socialmodule.entity.SocialGetApplicationSettingStatusRespEntity

class SocialApplicationSettingStatusPresenter : BasePresenter<SocialApplicationSettingStatusContract.Model, SocialApplicationSettingStatusContract.View>(),
    SocialApplicationSettingStatusContract.Presenter {

    /**
     * If module or view is null, nothing happens. Errors get no override here, so the view is
     * never told that a read failed.
     */
    override fun getStatus() {
        module?.getStatus()?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<SocialGetApplicationSettingStatusRespEntity>() {
            override fun onSuccess(response: SocialGetApplicationSettingStatusRespEntity) {
                view?.getSuccess(response.isFriendAllowed)
            }

        })
    }

    override fun setStatus(status: Boolean) {
        // true is sent as "1" and false as "2", so setStatus(false) sends "2". The String reply is
        // ignored, and only setStatusSuccess is called.
        val temp = if (status) "1" else "2"
        module?.setStatus(temp)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<String>(){
            override fun onSuccess(response: String) {
                view?.setStatusSuccess()
            }
        })
    }

    override fun createModule(): SocialApplicationSettingStatusContract.Model  = SocialApplicationSettingStatusModel()
}
