package com.mobile.findmodule

import android.view.ViewGroup
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.cloudgames.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** In a running MainActivity, the find tab shows the find items that the server serves. */
@RunWith(RobolectricTestRunner::class)
class FindTabInMainActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun theFindTabShowsTheServedItems() {
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            backend.answer("/?m=game&ac=find", """{"list":[
                {"id":"1","title":"Spring event","subtitle":"Play together","type":2},
                {"id":"2","title":"New games","subtitle":"This week","type":0}]}""")
            val activity = startScreen(MainActivity::class.java).get()
            val decor = activity.window.decorView
            activity.findViewById<ViewGroup>(com.mobile.cloudgames.R.id.main_ctl_tab).getChildAt(2).performClick()

            waitUntil { texts(decor).containsAll(listOf("Spring event", "New games")) }
            assertTrue(texts(decor).toString(), texts(decor).containsAll(listOf("Spring event", "Play together", "New games")))
        }
    }
}
