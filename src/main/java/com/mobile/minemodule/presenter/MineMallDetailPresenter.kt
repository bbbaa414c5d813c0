/*
 * Serves the mall item detail page: getDetail loads one item by id and type, and action submits an
 * operation on it with a goContinue flag. Both run through the scheduler helper with the activity.
 * On failure the base observer's onError runs first, then the view is told through getFail or
 * actionFail.
 */
package com.mobile.minemodule.presenter

import android.os.SystemClock
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineMallDetailContract
import com.mobile.minemodule.entity.MineMallActionRespEntity
import com.mobile.minemodule.entity.MineMallDressDetailRespEntity
import com.mobile.minemodule.model.MineMallDetailModel

/**
 * @Description 商城详情页
 */
class MineMallDetailPresenter : BasePresenter<MineMallDetailContract.Model, MineMallDetailContract.View>(), MineMallDetailContract.Presenter {

    override fun getDetail(id: String, type: String, activity: BaseActivity) {
        module?.getDetail(id, type)?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object : ResponseObserver<MineMallDressDetailRespEntity>() {
            override fun onSuccess(response: MineMallDressDetailRespEntity) {
                // 记录详情返回时的开机时长
                response.body?.btn?.startPollingTime = SystemClock.elapsedRealtime()
                // id is passed back alongside the response.
                view?.getDetailSuccess(id, response)
            }

            /**
             * 处理相关异常
             */
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.getFail()
            }
        })
    }

    override fun action(id: String, type: String, goContinue: Boolean, activity: BaseActivity) {
        module?.action(id, type, goContinue)?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object : ResponseObserver<MineMallActionRespEntity>() {
            override fun onSuccess(response: MineMallActionRespEntity) {
                view?.actionSuccess(response)
            }

            /**
             * 处理相关异常
             */
            override fun onError(e: Throwable) {
                super.onError(e)
                // The failure message here is always empty; the error itself is seen only by the
                // base onError.
                view?.actionFail("")
            }
        })
    }

    override fun createModule(): MineMallDetailContract.Model {
        return MineMallDetailModel()
    }
}
