/*
 * Builds a FloatWindow tagged t around a plain view, with PlayingActivity filtered out, then
 * starts activities to see where it shows: attached under a host screen's content view, hidden on
 * the filtered screen. The listener records show, hide and dismiss, and destroy ends that
 * sequence.
 */
package com.mobile.commonmodule.widget.floats

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FloatWindowTest {

    /**
     * Two separate Activity subclasses, so the filter can tell the screens apart by class.
     */
    class HostActivity : Activity()
    class PlayingActivity : Activity()

    @Test
    fun floatsOverScreensButNotOverFilteredOnes() {
        val events = mutableListOf<String>()
        val view = View(RuntimeEnvironment.getApplication())
        FloatWindow.with(RuntimeEnvironment.getApplication()).setView(view).setTag("t")
            .setFilter(false, PlayingActivity::class.java)
            .setViewStateListener(object : FloatViewStateListener {
                override fun onShow() { events.add("show") }
                override fun onHide() { events.add("hide") }
                override fun onDismiss() { events.add("dismiss") }
                override fun onBackToDesktop() {}
                override fun onTouchDown(x: Float, y: Float) {}
                override fun onTouchMove(x: Float, rawX: Float, y: Float, rawY: Float) {}
                override fun onTouchUp(x: Float, y: Float) = false
            }).build()

        /**
         * There is no explicit show call: starting a host activity is enough for the window to
         * appear.
         */
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        assertTrue(FloatWindow.get("t")!!.isShowing)
        /**
         * The view's grandparent, not its parent, is the content view, so the window puts a
         * container of its own between them.
         */
        assertSame(host.findViewById<View>(android.R.id.content), (view.parent as View).parent)

        Robolectric.buildActivity(PlayingActivity::class.java).setup()
        assertFalse(FloatWindow.get("t")!!.isShowing)

        FloatWindow.destroy("t")
        /**
         * Exactly one event per step, in this order; a repeated show or hide would fail the check.
         */
        assertEquals(listOf("show", "hide", "dismiss"), events)
    }
}
