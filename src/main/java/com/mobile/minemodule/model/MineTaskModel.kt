/*
 * Gathers the daily task calls: loading all tasks, finishing one task, fetching one task's
 * details, and claiming all task awards. The first three subscribe themselves, tie the request to
 * the given activity through RxUtil.rxSchedulerHelper and report through a ResponseCallback;
 * getAllTaskAward instead returns the bare API Observable. None of the subscribed calls override
 * onException, so only server failures reach callback.fail.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MineGetAllTaskRespEntity
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineTaskContract
import com.mobile.minemodule.entity.MineTaskItemEntity
import com.mobile.minemodule.entity.MineTaskRespEntity
import io.reactivex.Observable

class MineTaskModel : MineTaskContract.Model {
    /**
     * Returns the API Observable without rxSchedulerHelper, so the caller must apply scheduling
     * and lifecycle handling and subscribe itself.
     */
    override fun getAllTaskAward(id: String): Observable<MineGetAllTaskRespEntity> {
        return MineApiServiceHolder.instance.getApiService()
            .getAllDailyTaskAward(id)
    }

    override fun requestData(activity: BaseActivity, callback: ResponseCallback<MineTaskRespEntity>) {
        MineApiServiceHolder.instance.getApiService().getTaskDatas()
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<MineTaskRespEntity>() {
                override fun onSuccess(response: MineTaskRespEntity?) {
                    // A null task list is dropped, so the callback gets neither success nor fail.
                    response?.let { callback.success(it) }
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

    override fun finishTask(
        id: String,
        type: String,
        status: String,
        activity: BaseActivity,
        callback: ResponseCallback<MineTaskRespEntity>
    ) {
        // Passes true to rxSchedulerHelper, unlike the two read calls here that pass false, and
        // forwards the response to success even when it is null.
        MineApiServiceHolder.instance.getApiService().finishTask(id, type, status)
            .compose(RxUtil.rxSchedulerHelper(activity, true))
            .subscribe(object : ResponseObserver<MineTaskRespEntity>() {
                override fun onSuccess(response: MineTaskRespEntity?) {
                    callback.success(response)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

    override fun getItemTaskInfo(id: String, activity: BaseActivity, callback: ResponseCallback<MineTaskItemEntity>) {
        MineApiServiceHolder.instance.getApiService().getItemTaskInfo(id).compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<MineTaskItemEntity>() {
                override fun onSuccess(response: MineTaskItemEntity?) {
                    // The item response is passed through unchanged, null included.
                    callback.success(response)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

}
