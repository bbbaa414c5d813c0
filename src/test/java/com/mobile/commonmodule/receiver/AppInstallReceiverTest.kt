/*
 * Feeds package broadcasts straight to AppInstallReceiver and collects what it posts to EventBus
 * under the GAME_APP_INSTALL tag. The Page subscriber records each bundle as the package name and
 * a type number, so the order and count of posts can be compared with one list.
 */
package com.mobile.commonmodule.receiver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@RunWith(RobolectricTestRunner::class)
class AppInstallReceiverTest {

    class Page {
        val events = mutableListOf<String>()

        /**
         * ThreadMode.MAIN delivers through the main looper, so events arrive only after the looper
         * is idled.
         */
        @Subscriber(tag = "GAME_APP_INSTALL", mode = ThreadMode.MAIN)
        fun onAppInstallReceiver(bundle: Bundle) {
            events.add("${bundle.getString("package_Name")} ${bundle.getInt("type")}")
        }
    }

    /**
     * The data URI carries the package name after "package:"; EXTRA_REPLACING marks the broadcasts
     * that belong to an update.
     */
    private fun intent(action: String, replacing: Boolean = false) =
        Intent(action, Uri.parse("package:com.example.game")).putExtra(Intent.EXTRA_REPLACING, replacing)

    @Test
    fun packageBroadcastsReachThePagesAsInstallUninstallAndUpdate() {
        val page = Page()
        // Unregistered in finally, so a failed assertion does not leave the page subscribed on the
        // shared default bus.
        EventBus.getDefault().register(page)
        try {
            val context = RuntimeEnvironment.getApplication()
            val receiver = AppInstallReceiver()
            receiver.onReceive(context, intent(Intent.ACTION_PACKAGE_ADDED))
            receiver.onReceive(context, intent(Intent.ACTION_PACKAGE_REMOVED))
            // An update: the removal and the add marked as replacing, then the replace.
            receiver.onReceive(context, intent(Intent.ACTION_PACKAGE_REMOVED, true))
            receiver.onReceive(context, intent(Intent.ACTION_PACKAGE_ADDED, true))
            receiver.onReceive(context, intent(Intent.ACTION_PACKAGE_REPLACED, true))
            shadowOf(Looper.getMainLooper()).idle()
            // Five broadcasts give three events: a plain add gives 1, a plain removal 2 and the
            // replace 3. The removal and the add marked as replacing give none.
            assertEquals(listOf("com.example.game 1", "com.example.game 2", "com.example.game 3"), page.events)
        } finally {
            EventBus.getDefault().unregister(page)
        }
    }
}
