/*
 * Checks that RedPointLayout.blink(5000) shows its point at once and hides it only after those
 * 5000 ms pass on the main looper's clock, which moves only when idled.
 */
package com.mobile.commonmodule.widget

import android.os.Looper
import android.app.Activity
import org.robolectric.Robolectric
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RedPointLayoutTest {

    @Test
    fun blinkShowsThePointForItsDurationOnly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = RedPointLayout(activity)
        activity.setContentView(layout)
        layout.blink(5000L)
        assertTrue(layout.isShowing())

        // At 4000 ms, 1000 ms short of the duration, the point must still show; another 1500 ms
        // reaches 5500 ms, past the end, so the hide has run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        assertTrue(layout.isShowing())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(layout.isShowing())
    }
}
