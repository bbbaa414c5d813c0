/*
 * Drives the task screen: it loads daily and other tasks, signs in, completes a single task,
 * refreshes one task and claims all daily rewards, relaying each result to the view. Loaded lists
 * and refreshed tasks are changed in place before the view sees them. Tasks with no reward are
 * dropped, and titles get a progress suffix. Each request goes through the model only when it is
 * non-null.
 */
package com.mobile.minemodule.presenter

import android.text.TextUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MineGetAllTaskRespEntity
import com.mobile.minemodule.contract.MineTaskContract
import com.mobile.minemodule.entity.MineTaskItemEntity
import com.mobile.minemodule.entity.MineTaskRespEntity
import com.mobile.minemodule.model.MineTaskModel

class MineTaskpPresenter : BasePresenter<MineTaskContract.Model, MineTaskContract.View>(), MineTaskContract.Presenter {

    override fun createModule(): MineTaskContract.Model {
        return MineTaskModel()
    }

    override fun requestData(activity: BaseActivity) {
        module?.requestData(activity, object : EmptyResponseCallback<MineTaskRespEntity>() {
            override fun success(response: MineTaskRespEntity?) {
                super.success(response)
                // The result goes through deaiWith rather than straight to the view, so the view
                // only receives filtered lists.
                response?.let {
                    deaiWith(it)
                }
            }

            override fun fail(s: String?) {
                super.fail(s)
                view?.requestFail(s)
            }
        })
    }

    override fun sign(type: String, activity: BaseActivity) {
        // Signing reuses the finishTask call with an empty id and status, so only the type varies.
        // Only signEntity is passed on, so a response without it produces no view callback.
        module?.finishTask("", type, "", activity, object : EmptyResponseCallback<MineTaskRespEntity>() {
            override fun success(response: MineTaskRespEntity?) {
                super.success(response)
                response?.signEntity?.let {
                    view?.signSuccess(it)
                }
            }

            override fun fail(s: String?) {
                super.fail(s)
                view?.signFail(s)
            }
        })
    }

    private fun deaiWith(datas: MineTaskRespEntity) {
        // Keeps only tasks whose rewardValue is non-empty and not exactly "0". This is a string
        // compare, so "0.0" is kept. Null lists stay null.
        datas.dailyTasks = datas.dailyTasks?.filter { !TextUtils.isEmpty(it.rewardValue) }?.filter { "0" != it.rewardValue }?.toMutableList()
        datas.otherTasks = datas.otherTasks?.filter { !TextUtils.isEmpty(it.rewardValue) }?.filter { "0" != it.rewardValue }?.toMutableList()
        datas.dailyTasks?.forEach {
            // Progress is appended only when a target exists and is not "0": with userValue "2"
            // and taskValue "5", the title "Invite" becomes "Invite (2/5)". The title is changed
            // in place, so running this again on the same entity appends a second suffix.
            if (!TextUtils.isEmpty(it.taskValue) && "0" != it.taskValue && !TextUtils.isEmpty(it.userValue)) {
                it.title += "${" (${it.userValue}/${it.taskValue})"}"
            }
        }
        datas.otherTasks?.forEach {
            if (!TextUtils.isEmpty(it.taskValue) && "0" != it.taskValue && !TextUtils.isEmpty(it.userValue)) {
                it.title += "${" (${it.userValue}/${it.taskValue})"}"
            }
        }
        view?.requestSuccess(datas)
    }

    override fun finishTask(id: String, type: String, status: String, activity: BaseActivity) {
        module?.finishTask(id, type, status, activity, object : EmptyResponseCallback<MineTaskRespEntity>() {
            override fun success(response: MineTaskRespEntity?) {
                super.success(response)
                // response may be null here and is passed on anyway, together with id and type so
                // the view can tell which task finished.
                view?.finishTaskSuccess(response, id, type)
            }

            override fun fail(s: String?) {
                super.fail(s)
                view?.finishTaskFail(s)
            }
        })
    }

    override fun getItemTaskInfo(id: String, activity: BaseActivity) {
        module?.getItemTaskInfo(id, activity, object : EmptyResponseCallback<MineTaskItemEntity>() {
            override fun success(response: MineTaskItemEntity?) {
                super.success(response)
                response?.let {
                    // Uses the same progress suffix rule as deaiWith, applied to the single
                    // refreshed task.
                    if (!TextUtils.isEmpty(it.taskValue) && "0" != it.taskValue && !TextUtils.isEmpty(it.userValue)) {
                        it.title += "${" (${it.userValue}/${it.taskValue})"}"
                    }
                    view?.getItemTaskSuccess(it)
                }
            }

            override fun fail(s: String?) {
                super.fail(s)
                // Failure shares requestFail with the full list load.
                view?.requestFail(s)
            }
        })
    }

    override fun getAllTaskAward(id: String, activity: BaseActivity) {
        // Only success is handled here, and the id is echoed back with the response.
        module?.getAllTaskAward(id)?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object : ResponseObserver<MineGetAllTaskRespEntity>() {
            override fun onSuccess(response: MineGetAllTaskRespEntity) {
                view?.getAllDailyTaskAwardSuccess(id, response)
            }
        })
    }

}
