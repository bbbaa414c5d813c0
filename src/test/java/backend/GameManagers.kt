@file:JvmName("GameManagers")

package backend

import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.commonmodule.cgsdkplugin.ZennoRioSdkManagerInterface
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The stream manager the game's helper hands out, as the cloud-game plug-in loads it: one that answers
 * each call through [answer] (the called method and its arguments). FreshRouter drops it before the next test.
 */
fun useZennoRioManager(answer: (Method, Array<out Any?>) -> Any?) {
    val manager = Proxy.newProxyInstance(ZennoRioSdkManagerInterface::class.java.classLoader, arrayOf(ZennoRioSdkManagerInterface::class.java)) { _, method, args ->
        answer(method, args ?: emptyArray())
    }
    ZennoRioHelper::class.java.getDeclaredField("_zennoRioManager").apply { isAccessible = true }.set(null, manager)
}
