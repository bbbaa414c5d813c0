package com.mobile.emulatorlinkmodule.ui

import android.content.Intent
import android.view.View
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreenUntilFailure
import backend.texts
import backend.waitUntil
import com.mobile.emulatorlinkmodule.R
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Root$$emulatorlinkmodule`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The emulator link game's screen opens by its route with the game's id and shows its loading view, the controls hidden
 * (its side menu's point folds the menu's entries away);
 * the link's network trouble shows until it clears, and the game's start is recorded once the loading ends.
 */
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

        // the side menu's point folds its entries away and unfolds them
        val menu = activity.binding!!.emulatorlinkOperateMenu
        val line = menu.findViewById<View>(R.id.emulator_link_v_menu_line)
        assertEquals(View.VISIBLE, line.visibility)
        menu.findViewById<View>(R.id.emulator_link_menu_point).performClick()
        assertEquals(View.GONE, line.visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.emulator_link_tv_menu_continue).visibility)
    }

    @Test
    fun theLinksNetworkTroubleShowsItsMessageUntilTheLinkRecovers() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EmulatorLinkPlayingActivity::class.java).putExtra("id", "el3")
        val activity = startScreenUntilFailure(EmulatorLinkPlayingActivity::class.java, intent).first.get()

        activity.notifyOnInfo(2005, "The link is unstable")
        waitUntil { activity.netErrorPop?.isShow == true }
        assertTrue(texts(activity.netErrorPop!!).contains("The link is unstable"))
        activity.notifyOnInfo(2007, null)
        waitUntil { activity.netErrorPop?.isShow == false }
        assertFalse(activity.netErrorPop!!.isShow)
    }

    @Test
    fun theGameIsRecordedAsStartedOnceItsLoadingEnds() {
        BackendStandIn.start(8765).use { backend ->
            val intent = Intent(RuntimeEnvironment.getApplication(), EmulatorLinkPlayingActivity::class.java).putExtra("id", "el3")
            val activity = startScreenUntilFailure(EmulatorLinkPlayingActivity::class.java, intent).first.get()

            activity.notifyPlaying()
            waitUntil { backend.requests().any { it.query.contains("ac=event") } }
            assertTrue(backend.requests().single { it.query.contains("ac=event") }.body.contains("gid=el3"))
            assertEquals(View.VISIBLE, activity.binding!!.emulatorlinkCvController.visibility)
        }
    }
}
