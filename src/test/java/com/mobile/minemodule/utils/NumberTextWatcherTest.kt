/*
 * Types keys one at a time into an EditText that carries a NumberTextWatcher with a set range,
 * then reads the text the watcher leaves. Values inside the range stay as typed, a value that can
 * no longer reach the minimum is raised to it, and a value above the maximum is lowered to it.
 */
package com.mobile.minemodule.utils

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NumberTextWatcherTest {

    /**
     * Each append reaches the watcher, so it sees every intermediate value, for example "1", then
     * "15", then "150".
     */
    private fun type(min: Int, max: Int, vararg keys: String): String {
        val editText = EditText(RuntimeEnvironment.getApplication())
        editText.addTextChangedListener(NumberTextWatcher(editText).apply { setRange(min, max) })
        keys.forEach { editText.append(it) }
        return editText.text.toString()
    }

    @Test
    fun aValueInRangeCanBeTypedDigitByDigit() {
        assertEquals("55", type(10, 100, "5", "5"))
        assertEquals("150", type(10, 500, "1", "5", "0"))
    }

    @Test
    fun aValueThatCanNoLongerReachTheRangeIsRaisedAndOneAboveItLowered() {
        // With range 10..15, "5" can't grow into range, since "5x" is already past 15, so it
        // becomes "10"; with range 10..100, "150" exceeds 100 and becomes "100".
        assertEquals("10", type(10, 15, "5"))
        assertEquals("100", type(10, 100, "1", "5", "0"))
    }
}
