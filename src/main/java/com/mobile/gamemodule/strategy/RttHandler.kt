/*
 * Handler on the given looper that passes the Int payload of messages whose what is 1 to the
 * owner's checkRtt, ignoring all other messages.
 */
package com.mobile.gamemodule.strategy

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class RttHandler(
    private val owner: GameStartManager,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 1) {
            (msg.obj as? Int)?.let { rtt ->
                owner.checkRtt(rtt)
            }
        }
    }
}
