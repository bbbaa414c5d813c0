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
                    // Posts only when the previous status exists and was closed, so a repeated
                    // open report fires no event.
                    queueResultLiveData.value?.luckyBagStatus.let {
                        if (null != queueResultLiveData.value && null != it && !it.isStatusOpen)
                            EventBusUtils.postEventWithBundle("lucky_bag_can_open", Bundle().apply {
                                putBoolean("from", false)
                                putString("type", activityStatus ?: "")
                                putString("key", status ?: "")
                                putString("param", currentProgress ?: "")
                                putString("data", maxProgress ?: "")
                            })
                    }
                }
                // Stored after the check so the next response is compared with this one.
                queueResultLiveData.value?.luckyBagStatus = response
                ZennoRioHelper.mSubject.dispatchLuckyBagStatus(response)
            }
        }
    }
}
