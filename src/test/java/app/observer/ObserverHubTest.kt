/*
 * Tests that dispatchErrorCode reaches a VirtualGameObserver with its game id and message, passes
 * over a plain AttachCallback held in the same hub, and stops reaching the game observer once its
 * key is removed, so only g1:broken is recorded.
 */
package app.observer

import callback.AttachCallback
import com.mobile.basemodule.interfaces.VirtualGameObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObserverHubTest {

    @Test
    fun dispatchReachesOnlyTheVirtualGameObserversStillAttached() {
        val errors = mutableListOf<String>()
        val hub = ObserverHub()
        hub.addObserver("plain", object : AttachCallback {})
        hub.addObserver("game", object : VirtualGameObserver {
            override fun notifyErrorCode(gameID: String?, msg: String?) {
                errors.add("$gameID:$msg")
            }
        })
        hub.dispatchErrorCode("g1", "broken")
        hub.removeObserver("game")
        hub.dispatchErrorCode("g2", "gone")
        assertEquals(listOf("g1:broken"), errors)
    }
}
