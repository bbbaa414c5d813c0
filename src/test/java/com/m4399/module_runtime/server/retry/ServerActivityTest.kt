/*
 * Checks that ServerActivity.start launches ServerActivity as a new task in the host application's
 * own package, and that the screen finishes itself as soon as it is created.
 */
package com.m4399.module_runtime.server.retry

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerActivityTest {

    @Test
    fun startsItselfInTheHostAsANewTaskAndClosesAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        ServerActivity.start()
        // No activity starts it, so the launch is recorded by the application's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName, started.component?.packageName)
        assertEquals(ServerActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // The screen is built from the recorded intent and only created. isFinishing already being
        // true shows it closes itself during onCreate.
        val screen = Robolectric.buildActivity(ServerActivity::class.java, started).create().get()
        assertTrue(screen.isFinishing)
    }
}
