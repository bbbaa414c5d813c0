/*
 * Presenter that relays each request to CommonMsgTypeModel and maps the callback outcome onto View
 * methods. The module and view are both nullable, so a call made while either is absent does
 * nothing. Failed reads and failed deletes both go to operateFail. A failed list load goes to
 * requestFail.
 */
package com.mobile.commonmodule.msg

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback

class CommonMsgTypePresenter : BasePresenter<CommonMsgTypeContract.Model,
        CommonMsgTypeContract.View>(),
    CommonMsgTypeContract.Presenter {
    /**
     * Builds the model that the base presenter keeps as module.
     */
    override fun createModule(): CommonMsgTypeContract.Model = CommonMsgTypeModel()

    override fun requestData(type: String, score: String, page: Int) {
        module?.requestData(type, score, page, object : EmptyResponseCallback<MsgListEntity>() {
            override fun success(response: MsgListEntity?) {
                response?.run {
                    view?.requestSuccess(this)
                }
            }

            override fun fail(msg: String?) {
                view?.requestFail(msg)
            }
        })
    }

    override fun deleteMsg(id: String, type: String) {
        module?.deleteMsg(id, type, object : EmptyResponseCallback<String>() {
            override fun success(response: String?) {
                super.success(response)
                // The view gets the id the caller passed in, not the server's response string.
                view?.deleteSuccess(id)
            }

            override fun fail(msg: String?) {
                super.fail(msg)
                view?.operateFail(msg)
            }
        })
    }

    override fun readMsg(id: String?, type: String) {
        module?.readMsg(id, type, object : EmptyResponseCallback<String>() {
            override fun success(response: String?) {
                super.success(response)
                // The id may be null, and it is passed to the view unchanged.
                view?.readSuccess(id)
            }

            override fun fail(msg: String?) {
                super.fail(msg)
                view?.operateFail(msg)
            }
        })
    }
}
