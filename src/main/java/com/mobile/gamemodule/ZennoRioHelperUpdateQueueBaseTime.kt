/*
 * Merges a non-null base-time response into the stored queue time, then notifies
 * ZennoRioHelper.mSubject.
 */
package com.mobile.gamemodule

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.gamemodule.entity.BaseQueueTimeEntity
import com.mobile.gamemodule.strategy.GamePlayingManager

internal class ZennoRioHelperUpdateQueueBaseTime : ResponseObserver<BaseQueueTimeEntity>() {

    override fun onSuccess(response: BaseQueueTimeEntity?) {
        if (null != response) {
            GamePlayingManager.apply {
                // If the result, queueTime or merged value is null, nothing is stored, but the
                // dispatch below still runs.
                queueState.result?.queueTime?.merge(response).let {
                    if (null != it) queueState.result?.queueTime = it
                }
                ZennoRioHelper.mSubject.dispatchUpdateQueueBaseTime()
            }
        }
    }
}
