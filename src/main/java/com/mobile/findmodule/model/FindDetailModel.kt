/*
 * Sends collect changes and fetches a detail record and its extra info over the network, passing
 * each outcome to a ResponseCallback. Each method builds an observable from an API service,
 * applies RxUtil's scheduler helper and subscribes a ResponseObserver. Success forwards the body
 * unchanged, even when it is null, and failure forwards a message. The detail and extra requests
 * pass the activity to the scheduler helper, but collect does not. The model keeps no state, so
 * callbacks are the only way results reach the caller.
 */
package com.mobile.findmodule.model

import android.text.TextUtils
import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.findmodule.api.FindApiHolder
import com.mobile.findmodule.contract.FindDetailContract
import com.mobile.findmodule.entity.FindDetailExtraEntity
import com.mobile.findmodule.entity.FindDetailRespEntity

class FindDetailModel : FindDetailContract.Model {


    /**
     * 收藏数据
     */
    override fun collect(id: String, collectState: String, callback: ResponseCallback<CommonBaseData>) {
        // collectState is sent exactly as given; FindDetailPresenter supplies "1" to collect and
        // "2" otherwise.
        CommonApiProvider.getApiService().collectFind(id, collectState)
                .compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(object : ResponseObserver<CommonBaseData>() {
                    override fun onSuccess(response: CommonBaseData?) {
                        callback.success(response)
                    }

                    // Unlike the other two requests, collect reports failure from onError, so
                    // callback.fail receives the throwable's message, which may be null.
                    // super.onError runs first so the base observer's handling still happens.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        callback.fail(e.message)
                    }
                })
    }

    /**
     * 请求数据
     * file_url 不为空时按 file_url 请求，否则按 id 请求
     */
    override fun requestData(id: String, file_url: String, activity: BaseActivity, callback: ResponseCallback<FindDetailRespEntity>) {
        (if (!TextUtils.isEmpty(file_url)) FindApiHolder.getCommonApiService().getFindDetail(file_url) else FindApiHolder.getApiService().getFindDetail(id))
                .compose(RxUtil.rxSchedulerHelper(activity, true))
                .subscribe(object : ResponseObserver<FindDetailRespEntity>() {

                    // The body may be null here; the presenter filters that case out.
                    override fun onSuccess(response: FindDetailRespEntity?) {
                        callback.success(response)
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }
                })
    }

    /**
     * This always requests by id through getApiService, whereas requestData switches to the common
     * service when file_url is set.
     */
    override fun requestExtraData(id: String, activity: BaseActivity, callback: ResponseCallback<FindDetailExtraEntity>) {
        FindApiHolder.getApiService().getFindDetailExtraInfo(id)
                .compose(RxUtil.rxSchedulerHelper(activity, true))
                .subscribe(object : ResponseObserver<FindDetailExtraEntity>() {

                    override fun onSuccess(response: FindDetailExtraEntity?) {
                        callback.success(response)
                    }

                    // Only onFail is overridden, so a failure that reaches onException instead
                    // never calls the callback here.
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }
                })

    }
}
