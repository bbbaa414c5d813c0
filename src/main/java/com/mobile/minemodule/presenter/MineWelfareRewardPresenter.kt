/*
 * Presenter for the welfare reward screen: each request goes to the model, and the result comes
 * back to the view. Most calls use an Rx stream that is passed through RxUtil.rxSchedulerHelper
 * and handled by a ResponseObserver, while the tip popup uses the model's callback API. When a
 * claim fails, the code shows a dialog or toast through WelfareUtils and does not tell the view.
 * The model comes from createModule through the base class, and every call reaches it through a
 * nullable module, so a missing model means no request and no callback.
 */
package com.mobile.minemodule.presenter

import android.content.Context
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineWelfareRewardContract
import com.mobile.minemodule.entity.MineEnjoyUserPointEntity
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import com.mobile.minemodule.entity.MineWelfareRewardSubItemEntity
import com.mobile.minemodule.entity.MineWelfareTipEntity
import com.mobile.minemodule.model.MineWelfareRewardModel
import com.mobile.minemodule.utils.WelfareUtils

class MineWelfareRewardPresenter : BasePresenter<MineWelfareRewardContract.Model, MineWelfareRewardContract.View>(),
    MineWelfareRewardContract.Presenter {

    /**
     * BasePresenter uses this model instance for all the calls below; they read it through module
     * with safe calls.
     */
    override fun createModule(): MineWelfareRewardContract.Model = MineWelfareRewardModel()

    /**
     * 请求数据
     */
    override fun requestData(activity: BaseActivity, id: String?) {
        // id may be null and is passed on as is; a server failure reaches the view with the
        // server's own status code.
        module?.requestData(id)
            ?.compose(RxUtil.rxSchedulerHelper(activity, false))
            ?.subscribe(object : ResponseObserver<MineWelfareRewardEntity>() {
                override fun onSuccess(response: MineWelfareRewardEntity) {
                    view?.requestSuccess(response)
                }

                override fun onFail(status: Int, msg: String?) {
                    view?.requestFail(status, msg)
                }

                // The super call runs first, and then the view gets a fixed status 999 and a fixed
                // message, so network exceptions reach the view through the same requestFail path
                // as server failures.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    view?.requestFail(999, "网络异常")
                }
            })
    }

    /**
     * 小福利弹窗 （判断是否要弹弹窗）
     */
    override fun getWelfareTip(fragment: BaseFragment) {
        // Unlike the other calls, this one uses the model's callback API with the fragment rather
        // than an Rx stream.
        module?.getWelfareTip(fragment, object : EmptyResponseCallback<MineWelfareTipEntity>() {
            override fun success(response: MineWelfareTipEntity?) {
                super.success(response)
                // If the call succeeds with a null body, nothing is passed on, so the view gets
                // neither a success nor a fail callback.
                if (response != null) {
                    view?.onGetWelfareTipSuccess(response)
                }
            }

            override fun fail(msg: String?) {
                super.fail(msg)
                view?.onGetWelfareTipFail(msg)
            }
        })
    }

    /**
     * 领取奖励 全部领取（单个活动）
     */
    override fun getRewardAll(activityId: String, isNoTip: Int, noConvert: Int, fragment: BaseFragment) {
        // isNoTip and noConvert are passed to the model unchanged.
        module?.getRewardAll(activityId, isNoTip, noConvert)
            ?.compose(RxUtil.rxSchedulerHelper(fragment, true))
            ?.subscribe(object : ResponseObserver<MineEnjoyUserPointEntity>() {
                override fun onSuccess(response: MineEnjoyUserPointEntity) {
                    view?.onGetRewardAllSuccess(response)
                }

                // A failed claim is shown to the user through WelfareUtils, using the fragment
                // root view's context, and the view is never told.
                override fun onFail(status: Int, msg: String?) {
                    WelfareUtils.showDialogOrToast(status, msg, fragment.rootView.context)
                }

                // This only delegates to super, so a stream error gives the view no callback.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * 领取奖励 卡片物品领取
     */
    override fun getReward(subItem: MineWelfareRewardSubItemEntity, isNoTip: Int, fragment: BaseFragment, context: Context) {
        // A null rewardId or id becomes an empty string, and the request is still sent.
        module?.getReward(subItem.rewardId?: "", subItem.id?: "", isNoTip)
            ?.compose(RxUtil.rxSchedulerHelper(fragment, true))
            ?.subscribe(object : ResponseObserver<MineEnjoyUserPointEntity>() {
                override fun onSuccess(response: MineEnjoyUserPointEntity) {
                    // subItem is passed back with the response so the view knows which card was
                    // claimed.
                    view?.onGetRewardSuccess(subItem, response)
                }

                override fun onFail(status: Int, msg: String?) {
                    // This uses the separate context parameter, not the fragment's root view
                    // context used by getRewardAll.
                    WelfareUtils.showDialogOrToast(status, msg, context)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * 领取奖励 卡片物品获取商品拥有状态
     */
    override fun getGoodOwned(subItem: MineWelfareRewardSubItemEntity) {
        // Only success is handled here, so failures go to ResponseObserver's default handling and
        // the view is not told; the scheduler helper gets no fragment or activity.
        module?.getGoodOwned(subItem.rewardId?: "", subItem.id?: "")
            ?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<MineEnjoyUserPointEntity>() {
                override fun onSuccess(response: MineEnjoyUserPointEntity) {
                    view?.onGetGoodOwnedSuccess(response)
                }
            })
    }

    /**
     * 获取活动积分，isTip 随结果回传给 View
     */
    override fun getEnjoyUserPoint(activityId: String, isTip: Int, activity: BaseActivity) {
        // isTip goes to the model and is also captured by the observer, so the same value comes
        // back to the view with the result.
        module?.getEnjoyUserPoint(activityId, isTip, activity)
            ?.compose(RxUtil.rxSchedulerHelper(activity, true))
            ?.subscribe(object : ResponseObserver<MineEnjoyUserPointEntity>() {
                override fun onSuccess(response: MineEnjoyUserPointEntity) {
                    view?.getEnjoyUserPointSuccess(response, isTip)
                }

                override fun onFail(status: Int, msg: String?) {
                    // A failure shows a dialog or toast with the activity as the context.
                    WelfareUtils.showDialogOrToast(status, msg, activity)
                }
            })
    }
}
