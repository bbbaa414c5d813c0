/*
 * Fetches the level page data and claims a level award. requestData subscribes with the activity
 * and reports through the callback. getAward returns the raw Observable, leaving scheduling and
 * subscription to the caller.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineGradeContract
import com.mobile.minemodule.entity.MineGradeRespEntity
import com.mobile.minemodule.entity.MineLevelAwardGetRespEntity
import io.reactivex.Observable

/**
 * function:等级页
 */
class MineGradeModel : MineGradeContract.Model {

    /**
     * 获取等级任务
     */
    override fun requestData(activity: BaseActivity, callback: ResponseCallback<MineGradeRespEntity>) {
        val apiService = MineApiServiceHolder.instance.apiService
        apiService
                .getGradeInfo()
                .compose(RxUtil.rxSchedulerHelper(activity, false))
                .subscribe(object : ResponseObserver<MineGradeRespEntity>() {
                    // Only server failures reach the callback here; errors routed to onException
                    // are left to the ResponseObserver base and never call the callback.
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: MineGradeRespEntity?) {
                        // If the body is null, neither callback method runs.
                        response?.apply { callback.success(this) }
                    }
                })
    }

    /**
     * 领取奖励
     */
    override fun getAward(level: String): Observable<MineLevelAwardGetRespEntity> {
        return MineApiServiceHolder.instance.apiService.getAward(level)
    }
}
