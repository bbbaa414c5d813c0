/*
 * Checks two key pickers with hand-driven layout and touches. KeyBoardShowView is laid out 2100 px
 * wide, scrolled to its last key and clicked. That key must reach the name-and-code callback as
 * "." with 158, and the combo callback as a single ComboItemInfo with the same code and text.
 * After setData(false) its first key is invisible. JoyStickBothwayButton, bound to 19 and 20,
 * sends the code of the half pressed down, for both the down and the matching up.
 */
package com.mobile.gamemodule.widget

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.mobile.gamemodule.entity.ComboItemInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The key editor's pickers: the keyboard reports the tapped key (and hands it on as a combo key),
 * the two-way key sends the code of the half that was pressed, down and up.
 */
@RunWith(RobolectricTestRunner::class)
class KeyPickViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun keyboardReportsTheTappedKeyAndHidesMouseKeys() {
        val keyboard = KeyBoardShowView(context)
        val picked = ArrayList<Pair<String, Int>>()
        val combos = ArrayList<ComboItemInfo>()
        keyboard.setCallBack { name, code -> picked.add(name to code) }
        keyboard.setComboCallBack { combos.add(it) }
        keyboard.setData(false)
        // Width fixed at 2100; the unspecified height lets the keyboard take its own.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(2100, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        keyboard.layout(0, 0, 2100, keyboard.measuredHeight)

        val keys = keyboard.getChildAt(0) as RecyclerView
        // With setData(false) the first key is laid out but invisible.
        assertEquals(View.INVISIBLE, keys.getChildAt(0).visibility)
        val lastKey = keys.adapter!!.itemCount - 1
        keys.scrollToPosition(lastKey)
        // A second layout after the scroll, so the RecyclerView binds the last position and
        // findViewHolderForAdapterPosition finds it.
        keyboard.layout(0, 0, 2100, keyboard.measuredHeight)
        keys.findViewHolderForAdapterPosition(lastKey)!!.itemView.performClick()

        assertEquals(listOf("." to 158), picked)
        assertEquals(158, combos.single().code)
        assertEquals(".", combos.single().showText)
    }

    @Test
    fun twoWayKeySendsTheCodeOfThePressedHalf() {
        val key = JoyStickBothwayButton(context)
        val sent = ArrayList<Pair<Int?, Int>>()
        key.bindCode(Pair(19, 20))
        key.setCallback { code, action -> sent.add(code to action) }
        // A 100 by 200 view: y 30 is in the upper half, bound to 19, and y 170 in the lower, bound
        // to 20.
        key.layout(0, 0, 100, 200)

        key.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 30f, 0))
        // The up lands in the lower half yet still reports 19, the code chosen at the down.
        key.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50f, 170f, 0))
        // A new down in the lower half picks 20.
        key.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 50f, 170f, 0))

        assertEquals(listOf<Pair<Int?, Int>>(19 to MotionEvent.ACTION_DOWN, 19 to MotionEvent.ACTION_UP, 20 to MotionEvent.ACTION_DOWN), sent)
    }
}
