/*
 * Bound service that links an emulator client and the game module through Messenger messages keyed
 * by integer what codes. On bind it stores the client's reply Messenger from the "emulator" extra
 * and sends it the coin count. It also marks the emulator as bound and registers itself as a
 * prepare observer; unbind reverses these steps. MessengerServiceHandler dispatches incoming codes
 * to SDK control, user info, the event bus, toasts, lifecycle reports and menu actions. Observer
 * callbacks push queue, start, time-limit and destroy notices back to the client.
 */
package com.mobile.cloudgames.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.toSafeInt
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.GameLifeCycleManager
import com.mobile.gamemodule.interfaces.ZennoRioPrepareObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import org.simple.eventbus.EventBus

class MessengerService : Service(), ZennoRioPrepareObserver {
    /**
     * Set only in onBind and cleared in onUnbind; while it is null, sendMessage sends nothing.
     */
    private var clientMessenger: Messenger? = null
    private val tag = MessengerService::class.java.simpleName
    /**
     * Its binder is what clients receive. It is also attached as replyTo on the start and
     * time-limit messages so the client can answer this handler.
     */
    private val receiveMessenger = Messenger(MessengerServiceHandler())
    override fun onBind(intent: Intent): IBinder {
        // The client is stored and greeted only when the bind intent carries a Message with a
        // replyTo; otherwise the service binds without a way to talk back.
        intent.getParcelableExtra<Message?>("emulator")?.replyTo?.let {
            clientMessenger = it
            val emulatorMessage = Message.obtain()
            emulatorMessage.what = 8
            val bundle = Bundle()
            // If the user info or its coin value is null, 0 is sent as the param.
            bundle.putInt(
                "param",
                ZennoRioUtils.getUserInfo()?.simulatorCoin?.toSafeInt()
                    ?: 0
            )
            emulatorMessage.data = bundle
            sendMessage(emulatorMessage)
        }
        GamePlayingManager.getGameStrategy().setEmulatorBound(true)
        GamePlayingManager.addPrepareObserver(this, this)

        return receiveMessenger.binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        clientMessenger = null
        GamePlayingManager.getGameStrategy().setEmulatorBound(false)
        GamePlayingManager.removePrepareObserver(this)
        return super.onUnbind(intent)
    }

    /**
     * Handler() with no Looper argument uses the looper of the thread that creates the service.
     */
    private class MessengerServiceHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                4 -> {
                    // This is the same enter or leave switch as GameEnteringReceiver, driven by a
                    // message instead of a broadcast.
                    if (msg.data.getBoolean("param", false)) {
                        ServiceRegistry.mAppService.initSdk()
                    } else {
                        ServiceRegistry.mAppService.releaseResources()
                    }
                }
                16 -> {
                    // -1 marks a missing value, so a real count of -1 is never stored; for
                    // example, param 30 sets simulatorCoin to "30".
                    val coin = msg.data.getInt("param", -1)
                    if (coin != -1) {
                        ZennoRioUtils.getUserInfo()?.simulatorCoin = coin.toString()
                    }
                }
                32 -> {
                    // Posts a fresh Message with what 1 on the default EventBus for subscribers in
                    // this process.
                    EventBus.getDefault().post(Message().apply {
                        this.what = 1
                    })
                }
                64 -> {
                    ToastHelper.showText(msg.data.getString("param", ""))
                }
                4096 -> {
                    // An empty or missing id is ignored rather than reported.
                    msg.data.getString("id", "").takeIf { !it.isNullOrEmpty() }?.let {
                        GameLifeCycleManager.reportGameStartUp(it)
                    }
                }
                8192 -> {
                    msg.data.getString("id", "").takeIf { !it.isNullOrEmpty() }?.let {
                        GameLifeCycleManager.reportGameEvent(it, "2", status = "0")
                    }
                }
                16384 -> {
                    // Unlike the two cases above, an empty id is passed on unchecked.
                    val id = msg.data.getString("id", "")
                    val visible = msg.data.getBoolean("param", false)
                    GameLifeCycleManager.onAppStatusChanged(id, visible)
                }
                256 -> {
                    // Both menu codes run their app action first, then let the emulator controller
                    // handle the menu action.
                    ServiceRegistry.mAppService.logout()
                    GamePlayingManager.getEmulatorController().handleMenuAction()
                }
                512 -> {
                    ServiceRegistry.mAppService.showFloatWindow()
                    GamePlayingManager.getEmulatorController().handleMenuAction()
                }
            }
        }
    }

    private fun sendMessage(msg: Message) {
        // Send failures, such as a dead client process, are logged and swallowed, so no caller
        // sees them.
        try {
            clientMessenger?.send(msg)
        } catch (exception: Exception) {
            LogUtils.dTag(tag, exception)
        }
    }

    /**
     * Only the position reaches the client; waitTime and from are not sent.
     */
    override fun notifyQueueInfo(position: Int, waitTime: Int, from: Boolean) {
        val queueInfoMessage = Message.obtain()
        queueInfoMessage.what = 1
        queueInfoMessage.data = Bundle().apply {
            this.putInt("param", position)
        }
        sendMessage(queueInfoMessage)
    }

    override fun notifyStartFormSdk() {
        val startRollMessage = Message.obtain()
        startRollMessage.what = 2
        startRollMessage.data = Bundle().apply {
            this.putString("param", "")
        }
        startRollMessage.replyTo = receiveMessenger
        sendMessage(startRollMessage)
    }

    override fun notifyTimeLimitDialog(msg: String?) {
        super.notifyTimeLimitDialog(msg)
        Message.obtain().apply {
            what = 1024
            data = Bundle().apply {
                // msg may be null, in which case the client reads a null param.
                this.putString(
                    "param",
                    msg
                )
            }
            replyTo = receiveMessenger
            sendMessage(this)
        }
    }

    override fun notityMameDestroy() {
        super.notityMameDestroy()
        Message.obtain().apply {
            what = 2048
            // Carries no data, only the 2048 code.
            sendMessage(this)
        }
    }

}
