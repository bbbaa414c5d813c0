/*
 * Adds fixed-size children to a ColumnFirstLayout, then measures it with an AT_MOST 1000 spec for
 * both width and height and lays it out at its measured size. The tests then compare child
 * positions and the measured height: three children fill a column top to bottom before the next
 * column starts, and the height is the column plus the vertical padding.
 */
package com.mobile.minemodule.widget

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColumnFirstLayoutTest {

    @Test
    fun fillsAColumnWithThreeItemsBeforeStartingTheNext() {
        val context = RuntimeEnvironment.getApplication()
        val layout = ColumnFirstLayout(context)
        // Each child is 100 wide and 40 tall, and its MarginLayoutParams carry zero margins.
        val children = List(4) {
            View(context).also { child ->
                layout.addView(child, ViewGroup.MarginLayoutParams(100, 40))
            }
        }
        // AT_MOST lets the layout size itself to its content, up to 1000, so measuredWidth and
        // measuredHeight come from its children.
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        layout.measure(spec, spec)
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)

        // The first three stack in column 0; the fourth opens column 1 at the top.
        assertEquals(children[0].left, children[1].left)
        assertEquals(children[0].left, children[2].left)
        assertTrue(children[1].top > children[0].top)
        assertTrue(children[2].top > children[1].top)
        // The fourth child opens a second column to the right of the first and starts at the first
        // child's top.
        assertTrue(children[3].left > children[0].left)
        assertEquals(children[0].top, children[3].top)
    }

    @Test
    fun aTopPaddedLayoutIsAsTallAsItsTallestColumnPlusItsPadding() {
        val context = RuntimeEnvironment.getApplication()
        val layout = ColumnFirstLayout(context)
        // 10 px of top padding and 6 px of bottom padding.
        layout.setPadding(0, 10, 0, 6)
        val children = List(3) {
            View(context).also { child ->
                layout.addView(child, ViewGroup.MarginLayoutParams(100, 40))
            }
        }
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        layout.measure(spec, spec)
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)

        // The column starts under the top padding and the bottom padding follows its last item.
        assertEquals(10, children[0].top)
        // If items sat without gaps, the last child would end at 10 + 3 × 40 = 130 and the height
        // would be 136; the test checks only this relation, so any spacing between items still
        // passes.
        assertEquals(children[2].bottom + 6, layout.measuredHeight)
    }
}
