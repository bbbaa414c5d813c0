/*
 * Opens RouterActivity with a notification entity for /mine/task. The test checks that the screen
 * starts an activity for result with request code 5 and stays open, then closes once that start
 * comes back with RESULT_CANCELED.
 */
package com.mobile.commonmodule

import android.app.Activity
import android.content.Intent
import backend.startScreen
import com.mobile.commonmodule.entity.CommonNotificationMsgEntity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pass-through route screen, opened by a notice for a page behind the login. */
@RunWith(RobolectricTestRunner::class)
class RouterActivityTest {

    @Test
    fun aLeftLoginClosesTheRouteScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RouterActivity::class.java)
            .putExtra("param", CommonNotificationMsgEntity(path = "/mine/task"))
        val activity = startScreen(RouterActivity::class.java, intent).get()
        val shadow = shadowOf(activity)
        // Drains the recorded for-result starts until one has request code 5. If none does, the
        // sequence ends at null and first throws.
        val login = generateSequence { shadow.nextStartedActivityForResult }.first { it.requestCode == 5 }
        assertFalse(activity.isFinishing)

        // receiveResult hands the cancel back to the activity for the request that this intent
        // started.
        shadow.receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }
}
