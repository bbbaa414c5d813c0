/*
 * Starts the BackendStandIn server on port 8765 and creates MessengerService in process. It then
 * sends the service a message whose what is 4096 and whose bundle holds id "game-7". The test
 * polls until the backend has received the event request, then checks that the request body
 * carries gid=game-7.
 */
package com.mobile.cloudgames.service

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.Messenger
import backend.BackendStandIn
import backend.StandInAppRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The game process tells the main process through MessengerService that a game has started; the
 * service reports it with the game's id to the game event record.
 */
@RunWith(RobolectricTestRunner::class)
class MessengerServiceTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun gameStartUpMessageReportsTheGameEvent() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event", "{}")
            val service = Robolectric.buildService(MessengerService::class.java).create().get()
            // Wrapping the binder returned by onBind in a Messenger delivers messages to the
            // service's handler, just as a client in another process would.
            val messenger = Messenger(service.onBind(Intent()))

            messenger.send(Message.obtain(null, 4096).apply {
                data = Bundle().apply { putString("id", "game-7") }
            })
            // The report reaches the backend asynchronously, so one idle is not enough. Up to 400
            // turns each run queued main-looper work, then sleep 10 ms, which gives about four
            // seconds before the loop gives up.
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (backend.requests().any { it.query.contains("ac=event") }) break
                Thread.sleep(10)
            }

            // single fails both when no event request arrived and when more than one did, so a
            // duplicated report also fails the test.
            val sent = backend.requests().single { it.query.contains("ac=event") }
            assertTrue(sent.body.contains("gid=game-7"))
        }
    }
}
