package com.mobile.emulatorlinkmodule.ui

import android.content.Intent
import android.view.View
import backend.StandInAppRule
import backend.startScreenUntilFailure
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Root$$emulatorlinkmodule`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The emulator link game's screen opens by its route with the game's id and shows its loading view, the controls hidden. */
@RunWith(RobolectricTestRunner::class)
class EmulatorLinkPlayingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun opensByItsPathOnTheLoadingView() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$emulatorlinkmodule`().loadInto(groups)
        val atlas = HashMap<String, RouteMeta>()
        groups["emulator_link"]!!.getDeclaredConstructor().newInstance().loadInto(atlas)
        assertEquals(EmulatorLinkPlayingActivity::class.java, atlas["/emulator_link/play"]!!.destination)

        val intent = Intent(RuntimeEnvironment.getApplication(), EmulatorLinkPlayingActivity::class.java).putExtra("id", "el3")
        // The start's join report is encrypted with a key from a native library that the JVM
        // can't load (see README): the start stops there, after the screen is laid out.
        val (controller, failure) = startScreenUntilFailure(EmulatorLinkPlayingActivity::class.java, intent)
        assertTrue(failure.toString(), failure is UnsatisfiedLinkError || failure is NoClassDefFoundError)
        val activity = controller.get()

        assertEquals("el3", activity.mGameID)
        assertEquals(View.VISIBLE, activity.binding!!.emulatorlinkLvLoangding.visibility)
        assertEquals(View.INVISIBLE, activity.binding!!.emulatorlinkCvController.visibility)
    }
}
