package com.mobile.gamemodule.ui

import android.content.Intent
import backend.startScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * /game/keys_introduce_show pages through the pictures it is given, opens at the given one, and a
 * tap on a picture closes it.
 */
@RunWith(RobolectricTestRunner::class)
class GameShowPicActivityTest {

    @Test
    fun pagesThroughThePicturesAndClosesOnTap() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GameShowPicActivity::class.java)
            .putExtra("param", arrayListOf("file:///a.png", "file:///b.png", "file:///c.png"))
            .putExtra("position", 1)
        val activity = startScreen(GameShowPicActivity::class.java, intent).get()

        val pager = activity.binding!!.gameVpShowImg
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)

        activity.binding!!.gameFlShowImgRoot.performClick()
        assertTrue(activity.isFinishing)
    }
}
