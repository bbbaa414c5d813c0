/*
 * Loads chat bubbles and saves the chosen bubble. Loading uses a model callback and marks the
 * selected entry as checked before the view gets the list. Saving goes through an Rx chain with
 * RxUtil.rxSchedulerHelper(true). Neither method forwards failures to the view.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.contract.MineChangBubbleContract
import com.mobile.minemodule.entity.MineChangeChatBubbleRespEntity
import com.mobile.minemodule.model.MineChangBubbleModel

class MineChangBubblePresenter : BasePresenter<MineChangBubbleContract.Model, MineChangBubbleContract.View>(), MineChangBubbleContract.Presenter {

    override fun requestData(score: String, activity: BaseActivity) {
        // The score is passed to the model unchanged. Only success is overridden, so a failed load
        // reaches the view through no callback.
        getModule()?.requestData(score, activity, object : EmptyResponseCallback<MineChangeChatBubbleRespEntity>() {
            override fun success(response: MineChangeChatBubbleRespEntity?) {
                super.success(response)
                response?.let {
                    // Only the first entry with selected true is checked. With no selected entry
                    // the list is passed on unchanged.
                    it.list?.find { item -> item.selected }?.isChecked = true
                    getView()?.requestDataSuccess(it)
                }
            }
        })
    }

    override fun updateChatBubble(id: String, activity: BaseActivity) {
        // This goes through an Rx chain rather than a callback, unlike requestData. The activity
        // is passed to the model, not to the scheduler helper.
        getModule()?.updateChatBubble(id, activity)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<CommonBaseData>() {
            override fun onSuccess(response: CommonBaseData?) {
                // The CommonBaseData response, which may be null, is ignored; success alone
                // triggers updateSuccess.
                getView()?.updateSuccess()
            }
        })
    }

    override fun createModule(): MineChangBubbleContract.Model {
        return MineChangBubbleModel()
    }
}
