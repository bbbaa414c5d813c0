/*
 * Declares the MVP roles for a welfare-task screen, where each presenter call takes the hosting
 * fragment. The model mixes Observable calls, for claiming task points and all task awards, with
 * ResponseCallback calls, for loading data and finishing a task. Only some View callbacks have
 * defaults, so requestSuccess, requestFail and getAllTaskAwardSuccess must be implemented.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.MineGetAllTaskRespEntity
import com.mobile.minemodule.entity.MineWelfareTaskEntity
import com.mobile.minemodule.entity.MineWelfareTaskGetEntity
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import io.reactivex.Observable

interface MineWelfareTaskContract {
    interface View : IBaseView {
        fun requestSuccess(datas: MineWelfareTaskEntity)
        fun requestFail(msg: String?)
        /**
         * data is nullable here even though Model.getTaskPoint emits a non-null type, so a view
         * must handle a success that has no payload.
         */
        fun onGetTaskPointSuccess(taskInfo: MineWelfareTaskItemEntity, data: MineWelfareTaskGetEntity?) {}
        fun onGetTaskPointFail(msg: String?){}
        /**
         * Reports only the finished task's id, while Model.finishTask's callback carries a full
         * item entity.
         */
        fun finishTaskSuccess(id: String) {}
        fun finishTaskFail(msg: String?) {}
        /**
         * The interface has no matching failure callback for getAllTaskAward.
         */
        fun getAllTaskAwardSuccess(entity: MineGetAllTaskRespEntity)
    }

    interface Presenter {
        fun requestData(fragment: BaseFragment)
        fun getTaskPoint(taskInfo: MineWelfareTaskItemEntity, rewardId: String, fragment: BaseFragment)
        fun finishTask(id: String, fragment: BaseFragment)
        fun getAllTaskAward(rewardId: String, fragment: BaseFragment)
    }

    interface Model : BaseViewMarker {
        fun requestData(fragment: BaseFragment, callback: ResponseCallback<MineWelfareTaskEntity>)
        fun getTaskPoint(taskId: String, rewardId: String): Observable<MineWelfareTaskGetEntity>
        fun finishTask(id: String, fragment: BaseFragment, callback: ResponseCallback<MineWelfareTaskItemEntity>)
        fun getAllTaskAward(rewardId: String): Observable<MineGetAllTaskRespEntity>
    }
}
