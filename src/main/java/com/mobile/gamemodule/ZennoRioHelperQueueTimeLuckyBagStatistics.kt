/*
 * Handles a lucky-bag status response. If the response is open and the stored bag is not, it posts
 * a lucky_bag_can_open event. It then stores the response in the queue result and dispatches it to
 * ZennoRioHelper.mSubject.
 */
package com.mobile.gamemodule

import android.os.Bundle
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.gamemodule.entity.LuckyBagStatusEntity
import com.mobile.gamemodule.strategy.GamePlayingManager

internal class ZennoRioHelperQueueTimeLuckyBagStatistics : ResponseObserver<LuckyBagStatusEntity>() {

    override fun onSuccess(response: LuckyBagStatusEntity) {
        GamePlayingManager.apply {
            with(response) {
                if (playConfig.isLuckyBagEnabled() && isStatusOpen()) {
                    queueState.result?.luckyBag.let {
                        // The event needs a stored bag that is still closed; for example, stored
                        // closed with an open response posts once, and a second open response
                        // posts nothing.
                        if (null != queueState.result && null != it && !it.isStatusOpen())
                            EventBusUtils.postEventWithBundle("lucky_bag_can_open", Bundle().apply {
                                putBoolean("from", false)
                                putString("type", activityStatus ?: "")
                                putString("key", status ?: "")
                                putString("param", currentProgress ?: "")
                                putString("data", maxProgress ?: "")
                            })
                    }
                }
                // The response is stored after the comparison so the check above sees the earlier
                // status; with a null result nothing is stored, but the dispatch still runs.
                queueState.result?.luckyBag = response
                ZennoRioHelper.mSubject.dispatchLuckyBagStatus(response)
            }
        }
    }
}
