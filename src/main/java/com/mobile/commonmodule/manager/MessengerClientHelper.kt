package com.mobile.commonmodule.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.blankj.utilcode.util.LogUtils

/**
 * Binds a screen of another process to the main process's MessengerService. The service answers
 * through the handler given to register, which also gets 128 once the binding is made.
 */
class MessengerClientHelper {
    private var serviceMessenger: Messenger? = null
    private var replyMessenger: Messenger? = null
    private var replyHandler: Handler? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            serviceMessenger = Messenger(service)
            replyHandler?.sendEmptyMessage(128)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            serviceMessenger = null
        }
    }

    fun register(context: Context, key: String, handler: Handler) {
        replyHandler = handler
        val reply = Messenger(handler)
        replyMessenger = reply
        val intent = Intent().setComponent(ComponentName(context.packageName, "com.mobile.cloudgames.service.MessengerService"))
            .putExtra(key, Message.obtain().apply { replyTo = reply })
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    fun unregister(context: Context) {
        if (replyHandler != null) {
            context.unbindService(connection)
        }
        serviceMessenger = null
        replyMessenger = null
        replyHandler = null
    }

    /**
     * Sent only while bound; a message sent before the binding is made is dropped.
     */
    fun sendMessage(msg: Message) {
        val messenger = serviceMessenger ?: return
        msg.replyTo = replyMessenger
        try {
            messenger.send(msg)
        } catch (e: RemoteException) {
            LogUtils.e(e)
        }
    }
}
