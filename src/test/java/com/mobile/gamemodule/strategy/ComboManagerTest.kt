/*
 * Replaces the game engine's manager with a proxy that records each sendKeyboardEvent call as its
 * first two arguments, then plays a two-step macro through ComboManager. The steps are timed on
 * the main looper, so the test advances Robolectric's paused clock by hand and checks what was
 * sent after each span.
 */
package com.mobile.gamemodule.strategy

import android.os.Looper
import backend.useZennoRioManager
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.KeyInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A keyboard macro key presses each step after its start delay and lets it go after its duration.
 */
@RunWith(RobolectricTestRunner::class)
class ComboManagerTest {

    @Test
    fun playsTheStepsOfAKeyboardMacroInTime() {
        val sent = mutableListOf<String>()
        // Every other method of the proxy does nothing and returns null.
        useZennoRioManager { method, args ->
            if (method.name == "sendKeyboardEvent") sent += "${args[0]}:${args[1]}"
            null
        }
        val macro = GameKeyAdapterInfo().apply {
            keyType = KeyInfo.KEY_TYPE_MACRO_C
            keyInfo = KeyInfo().apply {
                // Step one starts at 0 and ends at 50 ms; step two starts at 80 and ends at 80 +
                // 50 = 130 ms.
                combo = mutableListOf(
                    ComboItemInfo().apply { code = 29; startDelay = 0; duration = 50 },
                    ComboItemInfo().apply { code = 30; startDelay = 80; duration = 50 }
                )
            }
        }

        ComboManager.instance.handleCombo(macro)

        // At 60 ms step one has both its events, at 0 and 50, while step two is not due until 80.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        assertEquals(listOf("29:0", "29:1"), sent)
        // 100 ms more reaches 160, past both of step two's times, 80 and 130.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("29:0", "29:1", "30:0", "30:1"), sent)
    }
}
