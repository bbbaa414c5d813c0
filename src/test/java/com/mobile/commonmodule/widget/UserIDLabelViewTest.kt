/*
 * Checks the visibility each label view chooses in checkShow: the VIP label is GONE for null and
 * INVISIBLE for an empty string with false, and the lifelong label is VISIBLE for true and GONE
 * for false.
 */
package com.mobile.commonmodule.widget

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserIDLabelViewTest {

    @Test
    fun labelsShowOnlyForVipIconOrLifelongMembers() {
        val context = RuntimeEnvironment.getApplication()
        val vip = UserIDLabelView(context)
        vip.checkShow(null)
        assertEquals(View.GONE, vip.visibility)
        // An empty value with false keeps the label's space, unlike null, which removes it.
        vip.checkShow("", false)
        assertEquals(View.INVISIBLE, vip.visibility)

        val lifelong = UserIDLabelLifelongView(context)
        lifelong.checkShow(true)
        assertEquals(View.VISIBLE, lifelong.visibility)
        lifelong.checkShow(false)
        assertEquals(View.GONE, lifelong.visibility)
    }
}
