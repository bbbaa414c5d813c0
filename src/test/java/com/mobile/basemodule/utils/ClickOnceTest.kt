package com.mobile.basemodule.utils

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickOnceTest {

    /** A second tap inside the interval is dropped: one click at a time, per view. */
    @Test
    fun aQuickSecondClickIsDropped() {
        val first = View(RuntimeEnvironment.getApplication())
        val second = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        first.setDebouncedClick { clicks++ }
        second.setThrottledClick { clicks++ }

        first.performClick()
        first.performClick()
        assertEquals(1, clicks)

        // The interval is kept per view, so another view's first click still goes through.
        second.performClick()
        assertEquals(2, clicks)
    }
}
