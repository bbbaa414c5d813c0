/*
 * Drives the permission screen from start to finish under Robolectric. A plain activity asks for
 * two permissions through requestPermission, which must start PermissionRequestActivity for a
 * result. The screen built from that intent must request exactly those permissions. Answering them
 * must leave the screen holding the game's package and finishing.
 */
package com.pm.api.activities

import android.app.Activity
import com.pm.api.AppManagerHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequestActivityTest {

    @Test
    fun asksForTheGamesPermissionsThenStartsItAndCloses() {
        AppManagerHelper.INSTANCE.attachBaseContext(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val permissions = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        PermissionRequestActivity.requestPermission(caller, permissions, "Game", 0, "com.example.game", 7)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(7, started.requestCode)

        val screen = Robolectric.buildActivity(PermissionRequestActivity::class.java, started.intent).create().get()
        val request = shadowOf(screen).lastRequestedPermission
        assertArrayEquals(permissions, request.requestedPermissions)

        // The values 0 and -1 are PackageManager's granted and denied results. The screen must
        // therefore finish even when one of the two permissions is refused.
        screen.onRequestPermissionsResult(request.requestCode, permissions, intArrayOf(0, -1))
        assertEquals("com.example.game", screen.pkg)
        assertTrue(screen.isFinishing)
    }
}
