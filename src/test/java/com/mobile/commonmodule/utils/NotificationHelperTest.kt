/*
 * Checks that NotificationHelper posts a notification under the given id, with the given title and
 * text, to the system NotificationManager.
 */
package com.mobile.commonmodule.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {

    @Test
    fun notificationIsRaisedWithItsTitleAndText() {
        NotificationHelper.showNotification(7, "Queue done", "Your game is ready")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The Robolectric shadow keeps posted notifications by id, so id 7 finds the one just
        // raised.
        val notification = shadowOf(manager).getNotification(7)
        assertEquals("Queue done", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your game is ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
