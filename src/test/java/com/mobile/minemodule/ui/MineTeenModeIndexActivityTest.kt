/*
 * Starts the teen-mode index page with the mode stored off, and checks the turn-on label, the
 * hidden change-password button and the content list's three items. It then stores the mode on and
 * pauses and resumes the same activity. This checks that the page re-reads the store on resume,
 * without being recreated.
 */
package com.mobile.minemodule.ui

import android.view.View
import backend.startScreen
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The teen-mode page reads the stored mode each time it shows: off offers turning it on, on offers
 * turning it off and changing its password.
 */
@RunWith(RobolectricTestRunner::class)
class MineTeenModeIndexActivityTest {

    @Test
    fun showsTheStoredModeEachTimeItResumes() {
        BaseDaoMmkv.setTeenagerMode(false)
        val controller = startScreen(MineTeenModeIndexActivity::class.java)
        val activity = controller.get()
        val binding = activity.binding!!
        assertEquals(activity.getString(R.string.mine_teen_open_action), binding.mineTvTeenIndexAction.text.toString())
        assertEquals(View.GONE, binding.mineTvTeenIndexChangPwd.visibility)
        assertEquals(3, binding.mineIvTeenIndexContentList.adapter!!.itemCount)

        BaseDaoMmkv.setTeenagerMode(true)
        // Only pause and resume run here, and the same binding is read afterwards, so the new
        // texts can only come from resuming.
        controller.pause().resume()
        assertEquals(activity.getString(R.string.mine_teen_already_open), binding.mineIvTeenIndexStatusMsg.text.toString())
        assertEquals(activity.getString(R.string.mine_teen_close_action), binding.mineTvTeenIndexAction.text.toString())
        assertEquals(View.VISIBLE, binding.mineTvTeenIndexChangPwd.visibility)
    }
}
