/*
 * Drives the splash ads made by AdProductFactory inside a HostActivity. The product for "3" adds a
 * CustomAdView to its container straight away. After the product for "2" runs and the main looper
 * idles, the listener must have seen one success followed by one failure, and id "9" gives no
 * product.
 */
package com.mobile.commonmodule.ad

import backend.HostActivity
import android.os.Looper
import android.widget.FrameLayout
import backend.startScreen
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.listener.CustomAdListener
import com.mobile.commonmodule.widget.CustomAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdProductFactoryTest {

    @Test
    fun splashAdOfEachAdvertiserReportsToTheSplash() {
        val activity = startScreen(HostActivity::class.java).get()
        val events = mutableListOf<String>()
        val listener = object : CustomAdListener {
            override fun onLoadSuccess() { events.add("loaded") }
            override fun onLoadFailed(failMessage: String?) { events.add("failed") }
        }
        val ad = SplashAdEntity(advertiserId = "a1", img = "file:///ad.webp", show_time = "3", skip_time = "1")
        val container = FrameLayout(activity)

        AdProductFactory().getAd("3")!!.loadSplashAd(ad, container, activity, listener)
        // The check runs right after the call, with no idle, so the view must be added
        // synchronously.
        assertTrue(container.getChildAt(0) is CustomAdView)

        AdProductFactory().getAd("2")!!.loadSplashAd(ad, FrameLayout(activity), activity, listener)
        // Idling runs the callbacks the ads posted to the main looper before the events are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The events from both ads share one list, so the expected order covers both calls
        // together.
        assertEquals(listOf("loaded", "failed"), events)
        assertNull(AdProductFactory().getAd("9"))
    }
}
