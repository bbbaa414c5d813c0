/*
 * Calls toggleIme twice on a new AliCGGameOperator and collects each Boolean the listener gets.
 * The expected false then true requires one onResponse per toggle, each flipping the state.
 */
package com.zennorio.paas.engine.ali

import com.zennorio.paas.listener.OnCGGameInfoListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Toggling the input method tells the caller whether the cloud input method is now in use. */
@RunWith(RobolectricTestRunner::class)
class AliCGGameOperatorTest {

    @Test
    fun toggleImeReportsTheNewState() {
        val results = ArrayList<Boolean>()
        val callback = object : OnCGGameInfoListener<Boolean> {
            override fun onResponse(info: Boolean) {
                results.add(info)
            }

            // Errors are ignored, so a failing toggle shows up only as a missing entry in results.
            override fun onError(errorCode: String, errorMsg: String) {
            }
        }
        val operator = AliCGGameOperator()
        operator.toggleIme(callback)
        operator.toggleIme(callback)
        assertEquals(listOf(false, true), results)
    }
}
