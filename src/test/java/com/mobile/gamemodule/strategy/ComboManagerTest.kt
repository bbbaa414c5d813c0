package com.mobile.gamemodule.strategy

import android.os.Looper
import com.mobile.commonmodule.cgsdkplugin.ZennoRioSdkManagerInterface
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.KeyInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * A keyboard macro key presses each step after its start delay and lets it go after its duration.
 */
@RunWith(RobolectricTestRunner::class)
class ComboManagerTest {

    private val managerField = ZennoRioHelper::class.java.getDeclaredField("_zennoRioManager").apply { isAccessible = true }

    @After
    fun tearDown() {
        managerField.set(null, null)
    }

    @Test
    fun playsTheStepsOfAKeyboardMacroInTime() {
        val sent = mutableListOf<String>()
        managerField.set(null, Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(ZennoRioSdkManagerInterface::class.java)
        ) { _, method, args ->
            if (method.name == "sendKeyboardEvent") sent += "${args[0]}:${args[1]}"
            null
        })
        val macro = GameKeyAdapterInfo().apply {
            keyType = KeyInfo.KEY_TYPE_MACRO_C
            keyInfo = KeyInfo().apply {
                combo = mutableListOf(
                    ComboItemInfo().apply { code = 29; startDelay = 0; duration = 50 },
                    ComboItemInfo().apply { code = 30; startDelay = 80; duration = 50 }
                )
            }
        }

        ComboManager.instance.handleCombo(macro)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        assertEquals(listOf("29:0", "29:1"), sent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("29:0", "29:1", "30:0", "30:1"), sent)
    }
}
