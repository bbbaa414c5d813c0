/*
 * Sends phone-binding and real-name certification requests to the certification model, and routes
 * both results through one shared callback that posts an UpdateSuccessEvent on success before
 * telling the view, or hands the failure message to the view.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.contract.MineCertificationContract
import com.mobile.minemodule.model.MineCertificationModel
import org.simple.eventbus.EventBus
import app.model.UpdateSuccessEvent

class MineCertificationPresenter : BasePresenter<MineCertificationContract.Model, MineCertificationContract.View>(), MineCertificationContract.Presenter {

    /**
     * Built lazily once and shared by both requests, so both kinds of result reach the same view
     * handlers; the view calls are skipped when no view is attached.
     */
    val callback: EmptyResponseCallback<String> by lazy {
        object : EmptyResponseCallback<String>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.operateFail(s)
            }

            override fun success(response: String?) {
                super.success(response)
                // Notify other screens that the account data changed
                EventBus.getDefault().post(UpdateSuccessEvent())
                view?.operateSuccess()
            }
        }
    }

    override fun bindPhone(mobile: String, code: String, activity: BaseActivity) {
        // With no model, nothing is sent and the view gets neither result.
        module?.bindPhone(mobile, code, activity, callback)
    }

    override fun identityCertification(name: String, idCard: String, activity: BaseActivity) {
        module?.identityCertification(name, idCard, activity, callback)
    }

    override fun createModule(): MineCertificationContract.Model = MineCertificationModel()
}
