/*
 * A Handler on the given looper. Message code 1 promotes the pending gift in mTempOfflineGift to
 * mOfflineGift and puts a fresh empty entity in the temp slot. Other codes are ignored.
 */
package com.mobile.commonmodule.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.mobile.commonmodule.entity.CommonOfflineGiftEntity
import com.mobile.commonmodule.manager.AppNotificationManager.mOfflineGift
import com.mobile.commonmodule.manager.AppNotificationManager.mTempOfflineGift

class OfflineGiftHandler(looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                mOfflineGift = mTempOfflineGift
                mTempOfflineGift = CommonOfflineGiftEntity()
            }
        }
    }
}
