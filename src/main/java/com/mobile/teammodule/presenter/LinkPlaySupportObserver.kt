/*
 * Merges a like response into LinkPlayManager.mLinkPlayRoom, then asks for a room info refresh
 * whenever the response is not null.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.teammodule.entity.LinkPlayRoomStateInfo
import com.mobile.teammodule.strategy.LinkPlayManager

class LinkPlaySupportObserver : ResponseObserver<LinkPlayRoomStateInfo>() {

    override fun onSuccess(response: LinkPlayRoomStateInfo?) {
        if (response != null) {
            if (response.likeBtnState != null) {
                LinkPlayManager.mLinkPlayRoom?.likeBtnState = response.likeBtnState
            }
            // The like count only grows: with a stored "12", a response of 10 is ignored and 15 is
            // stored as "15"; with no room the comparison uses 0.
            if (response.likeCount != null && response.likeCount!!.toInt() > (LinkPlayManager.mLinkPlayRoom?.likeCount?.parseIntOrDefault(0) ?: 0)) {
                LinkPlayManager.mLinkPlayRoom?.likeCount = (response.likeCount!!.toInt()).toString()
            }

            LinkPlayManager.notifyRefreshRoomInfo()
        }
    }

}
