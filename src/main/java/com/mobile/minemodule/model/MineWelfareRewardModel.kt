/*
 * Provides the welfare reward page's requests against the mine API service. The tip request is
 * subscribed here, bound to a fragment through rxSchedulerHelper, and answered through a callback;
 * the reward list, point and claim requests are returned as Observables for the presenter.
 * Single-item claims use getReward and claim-all uses getRewardAll, and both yield the same point
 * entity type as getEnjoyUserPoint and getGoodOwned, so one handler can read all four.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineWelfareRewardContract
import com.mobile.minemodule.entity.MineEnjoyUserPointEntity
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import com.mobile.minemodule.entity.MineWelfareTipEntity
import io.reactivex.Observable

class MineWelfareRewardModel : MineWelfareRewardContract.Model {
    override fun getWelfareTip(
        fragment: BaseFragment,
        callback: ResponseCallback<MineWelfareTipEntity>
    ) {
        // Passing the fragment ties the subscription to it through rxSchedulerHelper, with false
        // as the second option.
        MineApiServiceHolder.apiService
            .getWelfareTip()
            .compose(RxUtil.rxSchedulerHelper<MineWelfareTipEntity>(fragment, false))
            .subscribe(object : ResponseObserver<MineWelfareTipEntity>() {
                // super.onFail keeps ResponseObserver's own failure behaviour, then the message,
                // possibly null, is passed to the callback.
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // A null body is dropped, so the callback sees only non-null entities and hears
                // nothing in that case.
                override fun onSuccess(response: MineWelfareTipEntity?) {
                    response?.let {
                        callback.success(it)
                    }
                }
            })
    }

    override fun requestData(id: String?): Observable<MineWelfareRewardEntity> {
        // A null id calls the parameterless getRewardList overload; any other id, including an
        // empty one, is passed to the one-argument overload.
        return if (id == null) {
            MineApiServiceHolder.apiService
                    .getRewardList()
        } else {
            MineApiServiceHolder.apiService
                    .getRewardList(id)
        }
    }


    override fun getGoodOwned(
        activityId: String,
        detailId: String
    ): Observable<MineEnjoyUserPointEntity> {
        return MineApiServiceHolder.apiService
            .getGoodOwned(activityId, detailId)
    }


    /**
     * Only activityId and isTip are sent; isTip goes through as an Int flag unchanged.
     */
    override fun getEnjoyUserPoint(
        activityId: String,
        isTip: Int,
        activity: BaseActivity
    ): Observable<MineEnjoyUserPointEntity> {
        return MineApiServiceHolder.apiService
            .getEnjoyUserPoint(activityId, isTip)
    }

    /**
     * Claims one reward item identified by both activityId and detailId; isNoTip is forwarded
     * unchanged.
     */
    override fun getReward(
        activityId: String,
        detailId: String,
        isNoTip: Int
    ): Observable<MineEnjoyUserPointEntity> {
        return MineApiServiceHolder.apiService
            .getReward(activityId, detailId,isNoTip)
    }

    /**
     * Claims every reward of the activity at once; isNoTip and noConvert are Int flags forwarded
     * unchanged.
     */
    override fun getRewardAll(
        activityId: String,
        isNoTip: Int,
        noConvert:Int
    ): Observable<MineEnjoyUserPointEntity> {
        return MineApiServiceHolder.apiService
            .getRewardAll(activityId, isNoTip,noConvert)
    }
}
