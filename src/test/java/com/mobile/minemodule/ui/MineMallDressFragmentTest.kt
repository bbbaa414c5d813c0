package com.mobile.minemodule.ui

import android.content.Intent
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The mall's dress page (the second page of /mine/mall) shows the served dress types as tabs, opens
 * on the type the route asks for, and that tab's page asks for the goods of its type.
 */
@RunWith(RobolectricTestRunner::class)
class MineMallDressFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun opensOnTheRequestedDressType() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=goods&ac=itemConfig", """{"items":[{"title":"Frames","item_type":"3"},{"title":"Bubbles","item_type":"5"}]}""")
            backend.answer("/?m=goods&ac=storeList", """{"list":[]}""")
            val intent = Intent(RuntimeEnvironment.getApplication(), MineMallActivity::class.java).putExtra("type", "5")
            val activity = startScreen(MineMallActivity::class.java, intent).get()
            val dress = activity.fragmentList[1] as MineMallDressFragment
            waitUntil { dress.isAdded && dress.rcvAdapter.data.size == 2 }

            assertEquals(listOf("Frames", "Bubbles"), dress.rcvAdapter.data.map { it.title })
            assertEquals(listOf(false, true), dress.rcvAdapter.data.map { it.isSelect })
            assertEquals(1, dress.binding!!.mineVpMallDressSubVp.currentItem)
            waitUntil { backend.requests().any { it.query.contains("ac=storeList") && it.body.contains("item_type=5") } }
            assertTrue(backend.requests().any { it.query.contains("ac=storeList") && it.body.contains("item_type=5") })
        }
    }
}
