/*
 * Checks, on a Robolectric activity, that the operate-guide dialog's "show next time" setting is
 * on before the dialog shows. One click on its check box turns the setting off in KvStore under
 * the dialog's own check key. A click on the close button then calls the listener's onClose and
 * hides the dialog.
 */
package com.mobile.commonmodule.dialog

import backend.HostActivity
import android.widget.CheckBox
import backend.startScreen
import com.mobile.basemodule.utils.KvStore
import com.mobile.commonmodule.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameOperateGuideDialogTest {

    @Test
    fun guideTurnedOffStaysOffAndClosingTellsTheListener() {
        val activity = startScreen(HostActivity::class.java).get()
        var closed = false
        val dialog = GameOperateGuideDialog(activity, "g1", "guide", listOf("file:///a.png", "file:///b.png"), activity)
        dialog.setOnBtnClickListener(object : GameOperateGuideDialog.OnBtnClickListener {
            override fun onClose() { closed = true }
        })
        // With true as the fallback, this holds both when nothing is stored yet and when true is
        // stored.
        assertTrue(KvStore.decodeBool(dialog.getCheckKey(), true))

        dialog.show()
        assertTrue(dialog.isShowing())
        dialog.mView.findViewById<CheckBox>(R.id.cb_operate_guide_next_show).performClick()
        dialog.mView.findViewById<android.view.View>(R.id.iv_operate_guide_close).performClick()

        // Read with the same fallback of true, so false here can only come from the value the
        // check box click stored.
        assertFalse(KvStore.decodeBool(dialog.getCheckKey(), true))
        assertTrue(closed)
        assertFalse(dialog.isShowing())
    }
}
