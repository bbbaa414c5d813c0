/*
 * Checks RadiusFrameLayout's delegate: with half-height radius on, the background's corner radius
 * follows the laid-out height instead of the radius that was set.
 */
package com.mobile.basemodule.widget.radius

import android.graphics.drawable.GradientDrawable
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RadiusDelegateTest {

    @Test
    fun halfHeightRadiusRoundsTheCornersToHalfTheLaidOutHeight() {
        val frame = RadiusFrameLayout(RuntimeEnvironment.getApplication())
        frame.delegate.setBackgroundColor(0xFF112233.toInt()).setRadius(4).setHalfHeightRadius(true)
        frame.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        // A layout of 200 x 40 px gives a corner radius of 40 / 2 = 20, taking the place of the
        // radius of 4 set above.
        frame.layout(0, 0, 200, 40)

        assertEquals(20f, (frame.background as GradientDrawable).cornerRadius, 0f)
    }
}
