/*
 * Drives a 300 by 300 StickView with touch events and records each axis pair it sends to its
 * listener. A push straight to the right must report 500 on x and 0 on y, and losing window focus
 * in the middle of that push must send 0,0.
 */
package com.mobile.commonmodule.widget

import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StickViewTest {

    @Test
    fun losingFocusWhilePushedStraightRightSendsTheCentre() {
        val stick = StickView(RuntimeEnvironment.getApplication())
        stick.setDrawable(null, null, null, android.R.layout.simple_list_item_1)
        val sent = mutableListOf<Pair<Int, Int>>()
        stick.setStickEventListener(object : StickView.IRcStickEventListener {
            override fun onUpdateAxis(button: View, rx: Int, ry: Int, isTouch: Boolean) { sent += rx to ry }
            override fun vibrateIf() {}
        })
        // Measuring and laying out at 300 px gives the view the size the axis values are worked
        // out from; its centre is at 150,150.
        val spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        stick.measure(spec, spec)
        stick.layout(0, 0, 300, 300)
        stick.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150f, 150f, 0))
        // 50 px right of centre with no vertical move must give 500 on x and 0 on y.
        stick.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200f, 150f, 0))
        assertEquals(500 to 0, sent.last())

        // No up event is sent; the focus loss alone must bring the stick back to centre.
        stick.onWindowFocusChanged(false)
        assertEquals(0 to 0, sent.last())
    }
}
