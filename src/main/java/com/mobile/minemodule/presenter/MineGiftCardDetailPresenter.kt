/*
 * Loads a gift card's details and sends activation requests. Each request is built by the model as
 * an observable, scheduled through RxUtil and subscribed here. Detail loading reports either
 * getDataSuccess or getFail. Activation maps the response's code field onto different failure
 * dialogs or onto the success callback.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineGiftCardDetailContract
import com.mobile.minemodule.entity.MineGiftCardActivationRespEntity
import com.mobile.minemodule.entity.MineGiftCardDetailEntity
import com.mobile.minemodule.model.MineGiftCardDetailModel

class MineGiftCardDetailPresenter : BasePresenter<MineGiftCardDetailContract.Model, MineGiftCardDetailContract.View?>(), MineGiftCardDetailContract.Presenter {
    override fun getData(order_sn: String, type: String) {
        module?.getData(order_sn, type)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<MineGiftCardDetailEntity?>() {
            override fun onSuccess(response: MineGiftCardDetailEntity?) {
                // Only the inner data object is handed on. A null response, null data and a thrown
                // error all end in getFail.
                response?.data?.let {
                    view?.getDataSuccess(it)
                } ?: let {
                    view?.getFail()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.getFail()
            }
        })
    }

    override fun activation(sign: String, extra: String) {
        module?.activation(sign, extra)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<MineGiftCardActivationRespEntity?>() {
            override fun onSuccess(response: MineGiftCardActivationRespEntity?) {
                response?.let {
                    // A null response, or any code other than "1", "2", "3" and "9999", reaches no
                    // view method. Errors fall to ResponseObserver's default handling.
                    when (it.code) {
                        "1" -> {
                            // Codes "1" and "2" call the same dialog with sign and message, and
                            // differ only in the final boolean.
                            view?.activationFailDialog(sign, it.msgContent, false)
                        }
                        "2" -> {
                            view?.activationFailDialog(sign, it.msgContent, true)
                        }
                        "3" -> {
                            // Code "3" uses the dialog overload that takes subtitle and color,
                            // with each null field replaced by an empty string.
                            view?.activationFailDialog(sign, it.msgContent?:"", it.subtitle?:"", it.color?:"")
                        }
                        "9999" -> {
                            view?.activationSuccess(it, it.msgContent)
                        }
                    }
                }
            }
        })
    }

    override fun createModule(): MineGiftCardDetailContract.Model {
        return MineGiftCardDetailModel()
    }
}
