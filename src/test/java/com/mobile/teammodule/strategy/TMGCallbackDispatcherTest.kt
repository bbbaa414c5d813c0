/*
 * Sets TMGCallbackDispatcher's delegate on the TMG engine and registers two listeners by event
 * type: one for enter-room that removes itself from within its callback, and one for user updates.
 * EnterRoom is called twice and the main looper drained. The result list then shows whether
 * removal during dispatch holds and whether events stay with their own type.
 */
package com.mobile.teammodule.strategy

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.mobile.teammodule.listener.ItmgEventListener
import com.tencent.TMG.ITMGContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TMGCallbackDispatcherTest {

    private val enterRoom = ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM

    @Test
    fun enterRoomResultReachesTheListenerThatAwaitsIt() {
        val engine = ITMGContext.GetInstance(RuntimeEnvironment.getApplication())
        val dispatcher = TMGCallbackDispatcher.getInstance()
        // Events reach the dispatcher through this delegate.
        engine.SetTMGDelegate(dispatcher.delegate)
        val results = mutableListOf<Int>()
        val userUpdates = mutableListOf<Intent>()
        dispatcher.addListener(enterRoom, object : ItmgEventListener {
            override fun onEvent(type: ITMGContext.ITMG_MAIN_EVENT_TYPE, data: Intent) {
                results.add(ItmgIntentParser.getResultCode(data))
                // a one-shot listener leaves while it is being called
                dispatcher.removeListener(type, this)
            }
        })
        dispatcher.addListener(ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE, object : ItmgEventListener {
            override fun onEvent(type: ITMGContext.ITMG_MAIN_EVENT_TYPE, data: Intent) {
                userUpdates.add(data)
            }
        })

        engine.EnterRoom("room-1", 1, ByteArray(0))
        // The second call arrives after the one-shot listener has left, so it must add nothing.
        engine.EnterRoom("room-1", 1, ByteArray(0))
        // Runs what the calls queued on the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // the stand-in never enters a room: the failing code arrives once, to the ENTER_ROOM listener only
        assertEquals(listOf(ITMGContext.NOT_AVAILABLE), results)
        assertEquals(0, userUpdates.size)
    }
}
