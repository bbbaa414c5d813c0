/*
 * Drives real-name verification: checking a mobile code, submitting a name and ID card for
 * certification, and loading the text used for the process. checkCode subscribes a
 * ResponseObserver to an observable returned by the model. The other two methods pass an
 * EmptyResponseCallback to the model instead. Each outcome goes to its own view method. The calls
 * share no state and can be made in any order.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.minemodule.contract.MineRealNameContract
import com.mobile.minemodule.entity.MineRealNameEntity
import com.mobile.minemodule.entity.MineRealNameResultEntity
import com.mobile.minemodule.model.MineRealNameModel

class MineRealNamePresenter: BasePresenter<MineRealNameContract.Model, MineRealNameContract.View>(),
    MineRealNameContract.Presenter {
    override fun createModule(): MineRealNameContract.Model {
        return MineRealNameModel()
    }

    override fun checkCode(mobile: String, mobile_code: String) {
        // If module is null, observable is null and nothing is subscribed, so the view hears
        // nothing.
        val observable = module?.checkCode(mobile, mobile_code)
        observable?.subscribe(object : ResponseObserver<String>() {
            override fun onFail(message: String?) {
                super.onFail(message)
                view?.onCheckCodeFail(message)
            }

            // The response string is ignored and super.onSuccess is not called. The view is only
            // told that the check passed.
            override fun onSuccess(response: String?) {
                view?.onCheckCodeSuccess()
            }
        })
    }

    override fun certifyRealName(
        name: String,
        idCard: String,
        antiAddictedOpen: Int,
        activity: BaseActivity
    ) {
        // antiAddictedOpen and activity are passed to the model unchanged. A null result still
        // reaches onCertifySuccess.
        module?.certifyRealName(name, idCard, antiAddictedOpen,activity, object : EmptyResponseCallback<MineRealNameResultEntity>(){

            override fun success(response: MineRealNameResultEntity?) {
                super.success(response)
                view?.onCertifySuccess(response)
            }

            override fun fail(s: String?) {
                super.fail(s)
                view?.onCertifyCodeFail(s)
            }
        })
    }

    override fun getRealNameText(activity: BaseActivity) {
        module?.getRealNameText(activity, object : EmptyResponseCallback<MineRealNameEntity>(){

            override fun success(response: MineRealNameEntity?) {
                super.success(response)
                view?.getTextSuccess(response)
            }

            override fun fail(s: String?) {
                super.fail(s)
                view?.getTextFail(s)
            }

            // Only this request overrides error, so the view gets getTextError as a case separate
            // from getTextFail. The other methods here do not override error.
            override fun error(error: String?) {
                super.error(error)
                view?.getTextError(error)
            }
        })
    }
}
