/*
 * Checks the storage permission helpers on a plain AppCompatActivity. A test makes a request,
 * answers it through answer() the way the system would, and then checks the caller's callback and,
 * on refusal, the dialog that explains why the permission is needed.
 */
package com.mobile.commonmodule.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.startScreen
import backend.texts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionsUtilsTest {

    /**
     * Both storage permissions, in the order the helper is expected to ask for them.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun activity(): AppCompatActivity {
        return startScreen(AppCompatActivity::class.java).get()
    }

    /** The user answers the system's question that the last request raised. */
    private fun answer(activity: AppCompatActivity, result: Int) {
        // Runs queued main-thread work first, so the request has reached the activity before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(storage, asked.requestedPermissions)
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Grants the permissions in the shadow application, so hasStoragePermission sees them
            // afterwards.
            shadowOf(activity.application).grantPermissions(*storage)
        }
        // Hands back the request's own code and permissions, with one result per permission.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(storage.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun storagePermissionIsAskedAndTheAnswerReachesTheCaller() {
        val activity = activity()
        var answered: Pair<Boolean, Boolean>? = null
        PermissionsUtils.requestStoragePermission(activity) { granted, never -> answered = granted to never }
        // Nothing is answered until the system question is answered.
        assertNull(answered)

        answer(activity, PackageManager.PERMISSION_GRANTED)

        // Granted is true and never is false, the second flag being the one named never in the
        // callback.
        assertEquals(true to false, answered)
        assertTrue(PermissionsUtils.hasStoragePermission(activity))
    }

    @Test
    fun refusalSkipsTheJobAndShowsWhyThePermissionIsNeeded() {
        val activity = activity()
        var started = false
        PermissionsUtils.requestPermission(activity, "Storage is needed to start the game") { started = true }

        answer(activity, PackageManager.PERMISSION_DENIED)

        assertFalse(started)
        val dialog = ShadowDialog.getLatestDialog()
        // On refusal the job is skipped and a dialog shows the reason given to requestPermission.
        assertTrue(texts(dialog.window!!.decorView).contains("Storage is needed to start the game"))
    }
}
