/*
 * Presenter for the welfare task screen: it loads the task list, marks tasks finished and claims
 * task rewards, and sends results to the view. Loading and finishing use the model's callback API
 * with the fragment; claiming uses Rx streams through RxUtil.rxSchedulerHelper. When a single
 * claim fails, WelfareUtils shows a dialog or toast; a failed claim-all has no handler here.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MineGetAllTaskRespEntity
import com.mobile.minemodule.contract.MineWelfareTaskContract
import com.mobile.minemodule.entity.MineWelfareTaskEntity
import com.mobile.minemodule.entity.MineWelfareTaskGetEntity
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import com.mobile.minemodule.model.MineWelfareTaskModel
import com.mobile.minemodule.utils.WelfareUtils

class MineWelfareTaskPresenter : BasePresenter<MineWelfareTaskContract.Model, MineWelfareTaskContract.View>(),
    MineWelfareTaskContract.Presenter {

    override fun createModule(): MineWelfareTaskContract.Model = MineWelfareTaskModel()

    /**
     * 请求数据
     */
    override fun requestData(fragment: BaseFragment) {
        module?.requestData(fragment, object : EmptyResponseCallback<MineWelfareTaskEntity>() {
            override fun success(response: MineWelfareTaskEntity?) {
                super.success(response)
                // A success with a null body is dropped, so the view gets no callback at all.
                if (response != null) {
                    view?.requestSuccess(response)
                }
            }

            override fun fail(msg: String?) {
                super.fail(msg)
                view?.requestFail(msg)
            }
        })
    }

    /**
     * 任务完成
     */
    override fun finishTask(id: String, fragment: BaseFragment) {
        module?.finishTask(id, fragment, object : EmptyResponseCallback<MineWelfareTaskItemEntity>() {
            override fun fail(msg: String?) {
                super.fail(msg)
                view?.finishTaskFail(msg)
            }

            override fun success(response: MineWelfareTaskItemEntity?) {
                super.success(response)
                // The view gets the id passed in, not the response, which may be null and is
                // ignored.
                view?.finishTaskSuccess(id)
            }
        })
    }

    /**
     * 根据奖励id领取奖励 全部领取
     */
    override fun getAllTaskAward(rewardId: String, fragment: BaseFragment) {
        // Only success is handled here; failures are left to ResponseObserver's defaults and never
        // reach the view.
        module?.getAllTaskAward(rewardId)
            ?.compose(RxUtil.rxSchedulerHelper(fragment, true))
            ?.subscribe(object : ResponseObserver<MineGetAllTaskRespEntity>() {
                override fun onSuccess(response: MineGetAllTaskRespEntity) {
                    view?.getAllTaskAwardSuccess(response)
                }
            })
    }

    /**
     * 根据任务id领取奖励（单个）
     */
    override fun getTaskPoint(taskInfo: MineWelfareTaskItemEntity, rewardId: String, fragment: BaseFragment) {
        // A null task id becomes an empty string, and the request is still sent.
        module?.getTaskPoint(taskInfo.id?: "", rewardId)
            ?.compose(RxUtil.rxSchedulerHelper(fragment, false))
            ?.subscribe(object : ResponseObserver<MineWelfareTaskGetEntity>() {
                override fun onSuccess(response: MineWelfareTaskGetEntity) {
                    // taskInfo is passed back so the view can update the task that was claimed.
                    view?.onGetTaskPointSuccess(taskInfo, response)
                }

                override fun onFail(status: Int, msg: String?) {
                    // The failure is shown through WelfareUtils with the fragment root view's
                    // context and is not passed to the view.
                    WelfareUtils.showDialogOrToast(status, msg, fragment.rootView.context)
                }
            })
    }

}
