/*
 * Button handler for the queue-interrupt dialog, built with the link-play flag, game id, user
 * level and Ali flag. Left handles the interrupt cancel in GamePlayingManager and cancels
 * reconnection. Right restarts queuing for a normal game. For link play, it returns to the
 * link-play room, either at once when this user has control or after the room-state check returns
 * a room.
 */
package com.mobile.gamemodule.strategy

import android.app.Activity
import android.app.Dialog
import android.os.Parcelable
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.navigator.Navigator
import alert.DialogDismisser

/**
 * 排队中断对话框的取消/确认按钮监听
 */
internal class GamePlayingQueuingInterruptListener(
    private val linkPlay: Boolean,
    private val gameId: String,
    private val userLevel: Int,
    private val fromAli: Boolean
) : DialogDismisser() {

    /**
     * 启动连接播放流程
     * - 如果当前已在 LinkPlayRoomActivity，直接 startGame2
     * - 否则先关闭 LinkPlayRoomActivity，再跳转到联机房间
     */
    private fun startLinkPlay(roomInfo: Parcelable?, gameId: String) {
        // The top activity is matched by a substring of its class name, so any activity whose name
        // contains LinkPlayRoomActivity takes this path and just starts the game there.
        if (ActivityUtils.getTopActivity().javaClass.name.contains("LinkPlayRoomActivity")) {
            ServiceRegistry.mTeamService.startGame2(userLevel.toString())
        } else {
            // 反射关闭旧的联机房间 Activity，失败时忽略
            try {
                // Any exception here, such as the class not being found, is swallowed and the room
                // is opened anyway.
                ActivityUtils.finishActivity(
                        Class.forName("com.mobile.teammodule.ui.LinkPlayRoomActivity").asSubclass(Activity::class.java)
                )
            } catch (e: Exception) {
            }
            Navigator.getInstance().teamNavigator.openLinkPlayRoom(
                roomInfo,
                true,
                userLevel.toString(),
                gameId
            )
        }
    }

    /**
     * 左侧点击：处理中断并取消重连
     */
    override fun onLeft(dialog: Dialog?) {
        super.onLeft(dialog)
        GamePlayingManager.handleInterruptCancel(gameId, fromAli)
        ServiceRegistry.mTeamService.cancelReconnect()
    }

    /**
     * 右侧点击：确认进入游戏
     * - 如果当前不是连接播放，直接走 GameNavigator
     * - 如果是连接播放：
     *   - 已有控制权 → 直接返回连接播放房间
     *   - 否则 → 检查房间状态后返回
     */
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        if (!linkPlay) {
            Navigator.getInstance().gameNavigator.startQueueGame(
                "",
                true,
                true,
                gameId = gameId,
                userLevel = userLevel.toString()
            )
        } else {
            if (ServiceRegistry.mTeamService.isMeHasControl2) {
                // 直接跳转连接播放
                startLinkPlay(null, gameId)
                // This path skips the room-state check, so roomInfo is passed as null.
                return
            }

            // A null room shows a toast instead of navigating.
            ServiceRegistry.mTeamService.checkLinkPlayRoomState { item, _ ->
                item?.let {
                    // 直接跳转连接播放
                    startLinkPlay(item, gameId)
                }?: ToastHelper.showText("无法返回联机房间")
            }
        }
    }
}
