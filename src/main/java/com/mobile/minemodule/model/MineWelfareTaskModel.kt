/*
 * Supplies the welfare task page: the task list and task completion are subscribed here and
 * reported through callbacks, while claiming one task's points and claiming all task awards come
 * back as Observables. Both subscribed requests are bound to the given fragment through
 * rxSchedulerHelper, and on failure they run ResponseObserver's own onFail before passing the
 * message to the callback.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MineGetAllTaskRespEntity
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineWelfareTaskContract
import com.mobile.minemodule.entity.MineWelfareTaskEntity
import com.mobile.minemodule.entity.MineWelfareTaskGetEntity
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import io.reactivex.Observable

class MineWelfareTaskModel : MineWelfareTaskContract.Model {
    /**
     * Both the task id and the reward id are needed to claim a single task's points.
     */
    override fun getTaskPoint(
        taskId: String,
        rewardId: String
    ): Observable<MineWelfareTaskGetEntity> {
        return MineApiServiceHolder.apiService
            .getTaskPoint(taskId, rewardId)
    }

    override fun requestData(
        fragment: BaseFragment,
        callback: ResponseCallback<MineWelfareTaskEntity>
    ) {
        // The list request passes false to rxSchedulerHelper, unlike finishTask, which passes
        // true.
        MineApiServiceHolder.apiService
            .getWelfareTaskList()
            .compose(RxUtil.rxSchedulerHelper<MineWelfareTaskEntity>(fragment, false))
            .subscribe(object : ResponseObserver<MineWelfareTaskEntity>() {
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // A null list response is dropped, so the caller hears neither success nor failure
                // for it.
                override fun onSuccess(response: MineWelfareTaskEntity?) {
                    response?.let {
                        callback.success(it)
                    }
                }
            })

    }

    /**
     * Claims all task awards for one reward id in a single request.
     */
    override fun getAllTaskAward(rewardId: String): Observable<MineGetAllTaskRespEntity> {
        return MineApiServiceHolder.apiService
            .getTaskAll(rewardId)
    }

    override fun finishTask(
        id: String,
        fragment: BaseFragment,
        callback: ResponseCallback<MineWelfareTaskItemEntity>
    ) {
        // Subscribing here ties the completion request to the fragment and reports through the
        // callback rather than returning an Observable.
        MineApiServiceHolder.apiService
                .finishWelfareTask(id)
                .compose(RxUtil.rxSchedulerHelper<MineWelfareTaskItemEntity>(fragment, true))
                .subscribe(object : ResponseObserver<MineWelfareTaskItemEntity>() {
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    // Unlike requestData, a null response is passed straight to the callback, so
                    // callers of finishTask must accept null.
                    override fun onSuccess(response: MineWelfareTaskItemEntity?) {
                        callback.success(response)
                    }
                })
    }
}
