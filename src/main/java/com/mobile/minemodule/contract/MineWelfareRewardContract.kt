/*
 * Declares the view, presenter and model roles for a welfare-reward screen. Presenter calls take a
 * hosting activity, fragment or context, while the model returns RxJava Observables except
 * getWelfareTip, which reports through a ResponseCallback. The view receives the outcome as
 * success and failure callbacks. Each View method has an empty default body, so an implementer
 * overrides only the callbacks it uses.
 */
package com.mobile.minemodule.contract

import android.content.Context
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineEnjoyUserPointEntity
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import com.mobile.minemodule.entity.MineWelfareRewardSubItemEntity
import com.mobile.minemodule.entity.MineWelfareTipEntity
import io.reactivex.Observable

interface MineWelfareRewardContract {
    interface View : IBaseView {
        fun requestSuccess(datas: MineWelfareRewardEntity) {}
        /**
         * msg defaults to an empty string, so a caller may pass only the status code, yet it stays
         * nullable and an explicit null can still arrive.
         */
        fun requestFail(status: Int, msg: String? = "") {}
        fun onGetRewardPointFail(status: Int, msg: String? = "") {}
        fun onGetRewardAllPointFail(status: Int, msg: String? = "") {}
        /**
         * Gets the claimed sub-item back along with the resulting points, so the view knows which
         * item the result belongs to.
         */
        fun onGetRewardSuccess(subItem: MineWelfareRewardSubItemEntity, data: MineEnjoyUserPointEntity) {}
        fun onGetRewardAllSuccess(data: MineEnjoyUserPointEntity) {}
        /**
         * Carries an isTip value with the points, the same flag that Presenter.getEnjoyUserPoint
         * and Model.getEnjoyUserPoint take.
         */
        fun getEnjoyUserPointSuccess(data: MineEnjoyUserPointEntity, isTip: Int) {}
        fun getEnjoyUserPointFail(msg: String?) {}
        fun onGetWelfareTipSuccess(data: MineWelfareTipEntity) {}
        fun onGetWelfareTipFail(msg: String?) {}
        fun onGetGoodOwnedSuccess(data: MineEnjoyUserPointEntity) {}
    }

    interface Presenter {
        fun requestData(activity: BaseActivity, id: String? = null)
        /**
         * Takes the whole sub-item, whereas Model.getReward takes separate activityId and detailId
         * strings, so the values must be pulled out between the two layers.
         */
        fun getReward(subItem: MineWelfareRewardSubItemEntity, isNoTip: Int, fragment: BaseFragment, context: Context)
        fun getRewardAll(activityId: String, isNoTip: Int, noConvert: Int, fragment: BaseFragment)
        fun getEnjoyUserPoint(activityId: String, isTip: Int, activity: BaseActivity)
        fun getWelfareTip(fragment: BaseFragment)
        fun getGoodOwned(subItem: MineWelfareRewardSubItemEntity)
    }

    interface Model : BaseViewMarker {
        fun requestData(id: String? = null): Observable<MineWelfareRewardEntity>
        fun getReward(activityId: String, detailId: String, isNoTip: Int): Observable<MineEnjoyUserPointEntity>
        fun getRewardAll(activityId: String, isNoTip: Int, noConvert: Int): Observable<MineEnjoyUserPointEntity>
        fun getEnjoyUserPoint(activityId: String, isTip: Int, activity: BaseActivity): Observable<MineEnjoyUserPointEntity>
        /**
         * Unlike the other model methods, this returns nothing and delivers its result through the
         * callback, and it needs the fragment as well.
         */
        fun getWelfareTip(fragment: BaseFragment, callback: ResponseCallback<MineWelfareTipEntity>)
        fun getGoodOwned(activityId: String, detailId: String): Observable<MineEnjoyUserPointEntity>
    }
}
