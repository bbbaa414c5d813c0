/*
 * Receives broadcasts carrying an "event" string plus "data" and other extras, and turns each one
 * into work in this process. The work is recording a game start or exit, reacting to a game page
 * being shown or hidden, opening a game or closing the mini-game loader when a game finishes, or
 * posting a transfer-list bus event. A main-looper Handler holds the delayed steps: a one-second
 * delayed logout and float-window display when a page shows, cancelled if the page hides first. It
 * also holds a half-second delayed reset when a game starts without a login. Unknown or null
 * events are ignored.
 */
package com.mobile.cloudgames.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.GsonUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.entity.GameCheckRespEntity
import com.mobile.commonmodule.entity.VirtualGameEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.GameLifeCycleManager
import com.mobile.virtualmodule.miniGame.MiniGameLoadingActivity

class MainProcessReceiver : BroadcastReceiver() {

    /**
     * Message code for the delayed logout-and-float-window step; removeMessages also uses it to
     * cancel that step.
     */
    private val msgWhat = 1

    /**
     * Bound to the main looper, so the queued logout and float-window calls run on the main
     * thread.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                msgWhat -> {
                    // Exceptions from either service call are caught and printed so they do not
                    // propagate out of handleMessage.
                    try {
                        ServiceRegistry.mAppService.logout()
                        ServiceRegistry.mAppService.showFloatWindow(ServiceRegistry.mTeamService.isChatVisible())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val event = intent.getStringExtra("event")
        val data = intent.getStringExtra("data")
        // Selects between the normal and mini-game branches of the finish event; a missing extra
        // means false.
        val isMiniGame = intent.getBooleanExtra("isMiniGame", false)
        LogUtils.dTag("VirtualGame", "收到广播：$event")
        when (event) {
            "event_virtual_game_state" -> {
                LogUtils.dTag("VirtualGame", "主线程接收到的游戏状态：$data")
                // data is compared as text: "false" records an exit and "true" a start, while any
                // other value, including null, does nothing.
                if ("false" == data) {
                    GameLifeCycleManager.exitGame(ServiceRegistry.mVirtualService.currentGameId())
                    // The "param" extra defaults to true, so the virtual service is reset unless
                    // the sender passes false.
                    val isStopGame = intent.getBooleanExtra("param", true)
                    if (isStopGame) {
                        ServiceRegistry.mVirtualService.reset()
                    }
                } else if ("true" == data) {
                    val isLoggedIn = ZennoRioUtils.isLoggedIn()
                    if (isLoggedIn) {
                        val isType = intent.getBooleanExtra("type", false)
                        // The "type" extra picks the second argument: true sends "7", while false
                        // or missing sends "4"; room_type is always "0".
                        GameLifeCycleManager.startGame(ServiceRegistry.mVirtualService.currentGameId(), if (isType) "7" else "4", room_type = "0")
                    } else {
                        // Without a login the start is not recorded; 500 ms later every virtual
                        // game is stopped and the service reset.
                        mHandler.postDelayed({
                            resetVirtualGame()
                        }, 500)

                    }
                }
            }
            "event_virtual_game_show_float_window" -> {
                LogUtils.dTag("VirtualGame", "主线程接收到的游戏页面状态：$data")
                // A null data extra returns from onReceive before any parsing.
                val virtualGameEntity = GsonUtils.fromJson(data ?: return, VirtualGameEntity::class.java)
                if (virtualGameEntity.isShowing()) {
                    // A visible page reports status false for its game id (empty string when
                    // absent) and schedules the message one second later.
                    GameLifeCycleManager.onAppStatusChanged(virtualGameEntity.getGameId() ?: "", false)
                    mHandler.sendEmptyMessageDelayed(msgWhat, 1000)
                } else {
                    // A hidden page reports true, logs out at once and cancels any pending
                    // message, so a show followed by a hide within one second never shows the
                    // float window.
                    GameLifeCycleManager.onAppStatusChanged(virtualGameEntity.getGameId() ?: "", true)
                    ServiceRegistry.mAppService.logout()
                    mHandler.removeMessages(msgWhat)
                }
            }
            "event_virtual_game_finish_game" -> {
                LogUtils.dTag("VirtualGame", "主线程接收到的游戏gameID：$data")
                if (!isMiniGame) {
                    val virtualGameEntity = GsonUtils.fromJson(data ?: return, VirtualGameEntity::class.java)
                    val checkJson: String? = virtualGameEntity.getCheckJson()
                    val checkGameRespEntity: GameCheckRespEntity? = if (checkJson != null) {
                        try {
                            // The TypeToken subclass gives Gson the target type; a syntax or IO
                            // failure is printed and yields null, so the game still opens without
                            // check data.
                            Gson().fromJson(checkJson, object : TypeToken<GameCheckRespEntity>() {

                            }.getType())
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            null
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }

                    } else {
                        null
                    }
                    Navigator.instance.getRouter().openGame(true, virtualGameEntity.getGameId(), checkGameRespEntity, virtualGameEntity.getExtra())
                } else {
                    // The loading activity is closed first, whether or not the launch failed.
                    ActivityUtils.finishActivity(MiniGameLoadingActivity::class.java)
                    val isLaunchError = intent.getBooleanExtra("launch_error", false)
                    // On a launch error the tip is shown and the error uploaded under the game id,
                    // with null extras sent as empty strings.
                    if (isLaunchError) {
                        val error = intent.getStringExtra("error")
                        val tip = intent.getStringExtra("tip")
                        val gid = intent.getStringExtra("gid")
                        ToastHelper.showText(tip)
                        AnalyticEventUploadUtils.uploadError(gid ?: "", error ?: "")
                    }
                }
            }
            "event_virtual_start_transfer_list" -> {
                val bundle = Bundle()
                // False here marks the transfer list as being started rather than cancelled.
                bundle.putBoolean("virtual_is_cancel_transfer", false)
                EventBusUtils.postEventWithBundle("VIRTUAL_TRANSFER_LIST", bundle)
            }
        }
    }

    companion object {

        /**
         * Stops all virtual games before resetting the service; it uses no receiver state.
         */
        private fun resetVirtualGame() {
            ServiceRegistry.mVirtualService.stopAll()
            ServiceRegistry.mVirtualService.reset()
        }
    }


}
