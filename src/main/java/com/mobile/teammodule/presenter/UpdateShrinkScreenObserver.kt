/*
 * Reacts to the server's video state after a shrink-screen update, but only while the user is in a
 * link-play room. State "1" may start live, state "-1" stops it, and any other value does nothing.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.entity.UpdateShrinkScreenRespEntity
import com.mobile.teammodule.strategy.LinkPlayManager

class UpdateShrinkScreenObserver: ResponseObserver<UpdateShrinkScreenRespEntity>() {

    override fun onSuccess(response: UpdateShrinkScreenRespEntity) {

        if (ServiceRegistry.mTeamService.isInLinkPlayRoom()) {

            when (response.videoState) {
                "1" -> {
                    /**
                     * 开始直播
                     */
                    if (LinkPlayManager.mInfo.memberCount >= 2) {
                        // Starting also needs at least two members, a room that is live but not
                        // playing, and a started game; for example, a memberCount of 1 does
                        // nothing.
                        LinkPlayManager.mLinkPlayRoom?.let {
                            if (it.isLiveNotPlaying() && GamePlayingManager.gameState.isGameStarted) {
                                LinkPlayManager.mOperator.startLive(isCancelBlock = false, isActiveOpen = false)
                            }
                        }
                    }
                }
                "-1" -> { // 停止直播
                    // Stopping has no member or game condition.
                    LinkPlayManager.mOperator.stopLive()
                }
            }
        }

    }

}
