/*
 * Fetches the chat-bubble list for a given score and exposes the bubble update as a raw
 * Observable. The fetch is scheduled and subscribed here, and it forwards non-null results to the
 * callback. updateChatBubble returns the service's Observable<CommonBaseData> untouched, which
 * leaves threading, subscription and error handling to the caller.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineChangBubbleContract
import com.mobile.minemodule.entity.MineChangeChatBubbleRespEntity

import io.reactivex.Observable

/**
 * 更换聊天气泡 - 实体模块
 */
class MineChangBubbleModel : MineChangBubbleContract.Model {

    override fun requestData(
        score: String,
        activity: BaseActivity,
        callback: ResponseCallback<MineChangeChatBubbleRespEntity>
    ) {
        MineApiServiceHolder.instance.getApiService().getChatBubbleList(score)
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<MineChangeChatBubbleRespEntity>() {

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: MineChangeChatBubbleRespEntity?) {
                    // Null results are skipped without calling fail.
                    if (response != null) {
                        callback.success(response)
                    }
                }
            })
    }

    /**
     * No scheduler transformer is applied and nothing subscribes here. The request's threads and
     * outcome depend on how the caller composes and subscribes the result.
     */
    override fun updateChatBubble(id: String, activity: BaseActivity): Observable<CommonBaseData> {
        return MineApiServiceHolder.instance.getApiService().updateChatBubble(id)
    }
}
