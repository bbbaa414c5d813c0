/*
 * Sends teenager mode settings and phone verification codes to the model and turns each outcome
 * into either navigation or an error on the view. teenagerModeSet treats type 3 apart from every
 * other type: its outcome is reported as a true or false password check, while other types move to
 * the next page or show the failure message.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.minemodule.contract.MineTeenModeCommonContract
import com.mobile.minemodule.model.MineTeenModeCommonModel

class MineTeenModeCommonPresenter : BasePresenter<MineTeenModeCommonContract.Model, MineTeenModeCommonContract.View>(), MineTeenModeCommonContract.Presenter {

    override fun createModule(): MineTeenModeCommonContract.Model {
        return MineTeenModeCommonModel()
    }

    override fun teenagerModeSet(type: Int, pwd: String?, repwd: String?, device_uuid: String, old_pwd: String?) {
        module?.teenagerModeSet(type, pwd, repwd, device_uuid, old_pwd)?.subscribe(object : ResponseObserver<String>() {
            override fun onSuccess(response: String?) {
                // For type 3, both outcomes go through onPwdVerifyResult, so the view never gets
                // onNextPage or onFailresult for that type.
                if (type == 3) {
                    view?.onPwdVerifyResult(true)
                } else {
                    view?.onNextPage()
                }
            }
            override fun onFail( message: String?) {
                super.onFail(message)
                if (type == 3){
                    view?.onPwdVerifyResult(false)
                }else{
                    view?.onFailresult(message)
                }

            }

        })
    }

    override fun verifyTeenagerCode(mobile: String, mobile_code: String, device_uuid: String) {
        module?.verifyTeenagerCode(mobile, mobile_code, device_uuid)?.subscribe(object : ResponseObserver<String>() {
            override fun onSuccess(response: String?) {
                // The response text is ignored, and any success leads to the next page.
                view?.onNextPage()
            }

            override fun onFail( message: String?) {
                super.onFail(message)
                view?.onFailresult(message)
            }
        })
    }

}
