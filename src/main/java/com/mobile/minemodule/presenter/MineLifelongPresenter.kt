/*
 * Backs the lifelong-level screen with three model requests: loading the page data, claiming a
 * reward by id, and changing the lifelong switch. Each runs through the scheduler helper with the
 * activity and reports to the view on success; only the switch update also reports failure. The
 * caller's arguments are passed back to the view unchanged so it can match each result to the
 * action that started it.
 */
package com.mobile.minemodule.presenter

import android.annotation.SuppressLint
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.contract.MineLifelongContract
import com.mobile.minemodule.entity.MineLifelongAwardGetSuccessResp
import com.mobile.minemodule.entity.MineLifelongRespEntity
import com.mobile.minemodule.model.MineLifelongModel

/**
 * @Description 终身等级
 */
class MineLifelongPresenter : BasePresenter<MineLifelongContract.Model, MineLifelongContract.View>(), MineLifelongContract.Presenter {

    @SuppressLint("CheckResult")
    override fun loadData(activity: BaseActivity) {
        module?.loadData()?.compose(RxUtil.rxSchedulerHelper(activity, false))?.subscribe(object : ResponseObserver<MineLifelongRespEntity>() {
            override fun onSuccess(response: MineLifelongRespEntity) {
                view?.loadDataSuccess(response)
            }
        })
    }

    override fun getAward(activity: BaseActivity, id: String, isGetAll: Boolean) {
        module?.getAward(id)?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object : ResponseObserver<MineLifelongAwardGetSuccessResp>() {
            override fun onSuccess(response: MineLifelongAwardGetSuccessResp) {
                // isGetAll is never sent to the model; it only travels back to the view with id.
                view?.getAwardSuccess(id, isGetAll, response)
            }
        })
    }

    override fun updateLifelongSwitch(activity: BaseActivity, currentStatus: Boolean) {
        // currentStatus true sends "2" and false sends "1".
        module?.updateLifelongSwitch(if (currentStatus) "2" else "1")?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object : ResponseObserver<CommonBaseData>() {
            override fun onSuccess(response: CommonBaseData) {
                view?.updateLifelongSwitchSuccess(currentStatus)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Both callbacks receive the original currentStatus, not the value that was sent,
                // so success and failure handlers read the same input.
                view?.updateLifelongSwitchFail(currentStatus)
            }
        })
    }

    override fun createModule(): MineLifelongContract.Model {
        return MineLifelongModel()
    }
}
