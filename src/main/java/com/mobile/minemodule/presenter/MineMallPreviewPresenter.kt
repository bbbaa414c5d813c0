/*
 * Presenter for the store item preview screen, with three requests keyed by an item id: load
 * preview data, exchange and receive. Each one passes the activity and a callback to the model.
 * Successes go to a view method specific to the operation. Every failure goes to the shared
 * operateFail, so that call alone does not tell the view which operation failed.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.contract.MineMallPreviewContract
import com.mobile.minemodule.entity.MineMallPreviewRespEntity
import com.mobile.minemodule.model.MineMallPreviewModel

class MineMallPreviewPresenter :
    BasePresenter<MineMallPreviewContract.Model, MineMallPreviewContract.View>(),
    MineMallPreviewContract.Presenter {
    override fun createModule(): MineMallPreviewContract.Model {
        return MineMallPreviewModel()
    }

    /**
     * 兑换
     */
    override fun exchangeOperate(id: String, activity: BaseActivity) {
        module?.exchangeOperate(id, activity, object : EmptyResponseCallback<String>() {
            override fun success(response: String?) {
                super.success(response)
                // The response string is passed on even when it is null, together with the id that
                // was requested.
                view?.exchangeSuccess(response, id)
            }

            override fun fail(s: String?) {
                super.fail(s)
                view?.operateFail(s)
            }
        })
    }

    /**
     * 领取
     */
    override fun receiveOperate(id: String, activity: BaseActivity) {
        module?.receiveOperate(id, activity, object : EmptyResponseCallback<String>() {
            override fun success(response: String?) {
                super.success(response)
                // Only the id reaches the view; the response body is ignored.
                view?.receiveSuccess(id)
            }

            override fun fail(s: String?) {
                super.fail(s)
                view?.operateFail(s)
            }

        })
    }

    /**
     * 预览数据
     */
    override fun requestData(id: String, activity: BaseActivity) {
        module?.requestData(id, activity, object : EmptyResponseCallback<MineMallPreviewRespEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.operateFail(s)
            }

            override fun success(response: MineMallPreviewRespEntity?) {
                super.success(response)
                // A null preview response calls no view method.
                response?.let { view?.requestDataSuccess(it) }
            }

        })
    }
}
