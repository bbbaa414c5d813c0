/*
 * Restores a user into a link-play room after a room state check, then answers the caller with the
 * room and a delay flag. A positive state defers the work to LinkPluginManager.runWhenReady, which
 * may copy the host game state and then either joins the room in a float window or opens the room
 * page. Each success path replies once through reply.
 */
package com.mobile.teammodule.presenter

import android.os.Parcelable
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.LinkPluginManager
import com.mobile.teammodule.entity.LinkPlayRoomStateInfo
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.strategy.gme.RealTimeVoiceManager

class CheckLinkPlayStateObserver(
    private val callback: (roomInfo: Parcelable?, isOnMicro: Boolean) -> Unit,
    private val saveUserGameStatus: Boolean
) : ResponseObserver<LinkPlayRoomStateInfo>(false) {

    override fun onSuccess(response: LinkPlayRoomStateInfo?) {
        var isDelay = false
        if (response != null) {
            // A null state counts as 0, so only a positive state restores the room, while 0 and
            // -1000 fall to the else branch.
            if ((response.state ?: 0) > 0) {
                // The reply is made inside this block, and the return below keeps the final reply
                // from also firing.
                LinkPluginManager.runWhenReady {
                    val roomInfo = response.room
                    if (roomInfo != null) {
                        if (saveUserGameStatus) {
                            when (roomInfo.hostGameState) {
                                2 -> {
                                    GamePlayingManager.gameState.gameStatus = 2
                                }

                                1 -> {
                                    GamePlayingManager.gameState.gameStatus = 1
                                }

                                else -> {
                                    GamePlayingManager.gameState.gameStatus = 0
                                }
                            }
                        }
                        // Any exception from the overlay check counts as no permission, which
                        // leads to the room page.
                        val hasFloatPermission =
                            try {
                                PermissionHelper.checkOverlayPermission(ActivityUtils.getTopActivity(), false)
                            } catch (e: Exception) {
                                false
                            }
                        // A relay room whose uid equals ZennoRioUtils.getUid() always goes to the
                        // room page.
                        val isRelay = roomInfo.isRelayRoom() && roomInfo.uid == ZennoRioUtils.getUid()

                        RealTimeVoiceManager.setRecovering(true)
                        // The room is joined in the background with a float window only when float
                        // permission exists and the room is not a relay room; otherwise the room
                        // page opens and the reply is delayed.
                        if (hasFloatPermission && !isRelay) {
                            LinkPlayManager.initData(roomInfo)
                            LinkPlayManager.enterChatRoom()
                            ServiceRegistry.mAppService.logout()
                            ServiceRegistry.mAppService.showFloatWindow()
                        } else {
                            isDelay = true
                            Navigator.getInstance().getTeamNavigator().openLinkPlayRoom(
                                roomInfo
                            )
                        }
                    }
                    reply(response.room, isDelay)
                }
                return
            } else {
                // State -1000 shows the response content in a tip dialog when a top activity
                // exists.
                if ((response.state ?: 0) == -1000) {
                    val activity = ActivityUtils.getTopActivity()
                    if (activity != null) {
                        LinkPlayManager.mOperator.showTipDialog(activity, response.content ?: "")
                    }
                }
            }
        }
        // This is reached for a null response or a non-positive state, where isDelay is still
        // false.
        reply(response?.room, isDelay)
    }

    /**
     * When isDelay is set, the callback runs later through LinkPlayManager.mHandler with true;
     * otherwise it runs at once with false.
     */
    private fun reply(room: Parcelable?, isDelay: Boolean) {
        if (isDelay) { // 已跳转到房间页时延迟回调
            LinkPlayManager.mHandler.post {
                callback(room, true)
            }
        } else {
            callback(room, false)
        }
    }

    /**
     * On error the caller still gets one reply, with no room and false.
     */
    override fun onError(e: Throwable) {
        callback(null, false)
    }
}
