/*
 * Declares the view, model and presenter roles for a task screen: loading tasks, finishing a task,
 * claiming all daily rewards, refreshing a single task and signing. The model mixes two styles.
 * Most calls take a BaseActivity and a ResponseCallback, while getAllTaskAward returns an
 * Observable and takes no activity. The view has success methods for each of these actions, but
 * failure methods only for loading, signing and finishing.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.MineGetAllTaskRespEntity
import com.mobile.minemodule.entity.MineTaskItemEntity
import com.mobile.minemodule.entity.MineTaskRespEntity
import com.mobile.minemodule.entity.MineTaskSignEntity

import io.reactivex.Observable

interface MineTaskContract {

    interface View : IBaseView {
        fun requestSuccess(datas: MineTaskRespEntity)
        fun requestFail(msg: String?)
        fun signSuccess(datas: MineTaskSignEntity)
        fun signFail(msg: String?)
        /**
         * Echoes the id and type passed to finishTask alongside a nullable response, so the view
         * can tell which task the result belongs to even when the entity is null.
         */
        fun finishTaskSuccess(entity: MineTaskRespEntity?, id: String, type: String)
        fun finishTaskFail(msg: String?)
        /**
         * Carries the id given to getAllTaskAward next to the response.
         */
        fun getAllDailyTaskAwardSuccess(id:String,data: MineGetAllTaskRespEntity)
        fun getItemTaskSuccess(item: MineTaskItemEntity)
    }

    interface Model : BaseViewMarker {
        /**
         * 我的-任务-数据
         */
        fun requestData(activity: BaseActivity, callback: ResponseCallback<MineTaskRespEntity>)

        /**
         * 完成任务
         */
        fun finishTask(
            id: String,
            type: String,
            status: String,
            activity: BaseActivity,
            callback: ResponseCallback<MineTaskRespEntity>
        )


        /**
         * 每日任务领取所有奖励
         */
        fun getAllTaskAward(id: String): Observable<MineGetAllTaskRespEntity>

        /**
         * 获取单个任务的信息
         */
        fun getItemTaskInfo(
            id: String,
            activity: BaseActivity,
            callback: ResponseCallback<MineTaskItemEntity>
        )

    }

    interface Presenter {
        fun requestData(activity: BaseActivity)
        fun finishTask(id: String, type: String, status: String, activity: BaseActivity)
        fun getAllTaskAward(id: String,activity: BaseActivity)
        fun getItemTaskInfo(id: String,activity: BaseActivity)
        /**
         * Signing is the only presenter action that has no method of the same name on Model. Its
         * result reaches View.signSuccess or View.signFail.
         */
        fun sign(type:String,activity: BaseActivity)
    }
}
