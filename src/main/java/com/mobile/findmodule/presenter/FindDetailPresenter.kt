/*
 * Drives the detail screen by calling the model that createModule returns and turning its callback
 * results into view calls. Every request is skipped when module is null, and every view call is
 * skipped when view is null. The detail and extra requests both report failure to the same
 * requestFail.
 */
package com.mobile.findmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.findmodule.contract.FindDetailContract
import com.mobile.findmodule.entity.FindDetailExtraEntity
import com.mobile.findmodule.entity.FindDetailRespEntity
import com.mobile.findmodule.model.FindDetailModel

class FindDetailPresenter : BasePresenter<FindDetailContract.Model, FindDetailContract.View>(), FindDetailContract.Presenter {


    /**
     * 收藏数据
     */
    override fun collect(id: String, isCollect: Boolean) {
        // The boolean maps to "1" when true and "2" when false. The view only learns whether the
        // call succeeded, not the returned CommonBaseData.
        module?.let { it.collect(id, if (isCollect) "1" else "2", object : EmptyResponseCallback<CommonBaseData>() {
            override fun success(response: CommonBaseData?) {
                super.success(response)
                view?.collectResult(true)
            }

            override fun fail(message: String?) {
                super.fail(message)
                view?.collectResult(false)
            }
        }) }
    }

    /**
     * 请求数据
     * file_url 不为空时按 file_url 请求，否则按 id 请求
     */
    override fun requestData(id: String, file_url: String, activity: BaseActivity) {
        module?.let { it.requestData(id, file_url, activity, object : EmptyResponseCallback<FindDetailRespEntity>() {

            override fun success(response: FindDetailRespEntity?) {
                super.success(response)
                // A null body leads to no view call at all, neither success nor failure.
                response?.let {
                    view?.requestSuccess(response)
                }
            }

            override fun fail(message: String?) {
                super.fail(message)
                view?.requestFail(message)
            }
        }) }
    }

    /**
     * 请求额外展示的数据
     */
    override fun requestExtraData(id: String, activity: BaseActivity) {
        module?.let { it.requestExtraData(id, activity, object : EmptyResponseCallback<FindDetailExtraEntity>() {

            override fun success(response: FindDetailExtraEntity?) {
                super.success(response)
                // As with requestData, a null extra body produces no view call.
                response?.let { view?.requestExtraSuccess(response) }

            }

            override fun fail(message: String?) {
                super.fail(message)
                // This shares requestFail with the main request, so the view cannot tell which of
                // the two failed.
                view?.requestFail(message)
            }
        }) }
    }

    /**
     * BasePresenter obtains its module from here, and the requests above read it as module.
     */
    override fun createModule(): FindDetailContract.Model {
        return FindDetailModel()
    }
}
