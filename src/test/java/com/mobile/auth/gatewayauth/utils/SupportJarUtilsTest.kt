/*
 * Checks that SupportJarUtils.startActivityForResult starts the intent for a result with its
 * request code unchanged, when it is given an empty animation name and null as its last argument.
 */
package com.mobile.auth.gatewayauth.utils

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportJarUtilsTest {

    @Test
    fun startsTheAuthPageForResultWhenNoAnimationIsNamed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Intent("com.mobile.auth.LOGIN")

        SupportJarUtils.startActivityForResult(activity, intent, 7, "", null)

        // The shadow records the launch together with its intent and request code, so the action
        // and code 7 can both be compared.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.mobile.auth.LOGIN", started.intent.action)
        assertEquals(7, started.requestCode)
    }
}
